/*
 * Immutable record of a warrior spirit with its id, name, image URL, description, role and
 * element. Metier loads the whole list without a work filter, and ObjetDay finds the day's spirit
 * at position id-1.
 */
package Dle.metier;

public class EspritGuerrier {
    private int id;
    private String name;
    private String urlImageE;
    private String description;
    private String role;
    private String element;

    public EspritGuerrier(int id, String name, String urlImageE, String description, String role, String element){
        this.id = id;
        this.name = name;
        this.urlImageE = urlImageE;
        this.description = description;
        this.role = role;
        this.element = element;
    }

    public int getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String getUrlImageE(){
        return urlImageE;
    }

    public String getDescription(){
        return description;
    }

    public String getRole(){
        return role;
    }

    public String getElement(){
        return element;
    }

}
