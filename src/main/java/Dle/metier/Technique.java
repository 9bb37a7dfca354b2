/*
 * Immutable record of a special technique. PanelTechnique shows joueurs as the clue, reveals role
 * and element as hints, and loads urlImage for each guess card. No equals is defined, so two
 * Technique objects compare by identity.
 */
package Dle.metier;

public class Technique {
    private int id;
    private String name;
    private String urlImage;
    private String joueurs;
    private String role;
    private String element;

    public Technique(int id, String name, String urlImage, String joueurs, String role, String element){
        this.id = id;
        this.name = name;
        this.urlImage = urlImage;
        this.joueurs = joueurs;
        this.role = role;
        this.element = element;
    }

    public int getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String geturlImage(){
        return urlImage;
    }

    public String getjoueurs(){
        return joueurs;
    }

    public String getRole(){
        return role;
    }

    public String getElement(){
        return element;
    }
}
