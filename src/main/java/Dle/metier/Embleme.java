/*
 * Immutable record of an emblem with its id, display name and image URL, loaded in lists by Metier
 * and picked daily by ObjetDay.
 */
package Dle.metier;

public class Embleme {
    private int id;
    private String name;
    private String urlEmbleme;

    public Embleme(int id, String name, String urlEmbleme){
        this.id = id;
        this.name = name;
        this.urlEmbleme = urlEmbleme;
    }

    public int getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String getUrlEmbleme(){
        return urlEmbleme;
    }
}
