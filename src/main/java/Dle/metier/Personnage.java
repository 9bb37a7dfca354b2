/*
 * Immutable record of a character with the attributes a player compares when guessing: sex, role,
 * place, first appearance as an int, element and race, plus its id, name and image URL. ObjetDay
 * matches the day's character by id, and Metier.getNameListP supplies the names to the suggestion
 * field.
 */
package Dle.metier;

public class Personnage {
    private int id;
    private String name;
    private String url;
    private String sexe;
    private String role;
    private String lieu;
    private int apparition;
    private String element;
    private String race;

    public Personnage(int id, String name, String url, String sexe, String role, String lieu, int apparition, String element, String race){
        this.id= id;
        this.name= name;
        this.url= url;
        this.sexe= sexe;
        this.role= role;
        this.lieu= lieu;
        this.apparition= apparition;
        this.element= element;
        this.race= race;
    }

    public int getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String getUrl(){
        return url;
    }

    public String getSexe(){
        return sexe;
    }

    public String getRole(){
        return role;
    }

    public String getLieu(){
        return lieu;
    }

    public int getApparition(){
        return apparition;
    }

    public String getElement(){
        return element;
    }

    public String getRace(){
        return race;
    }
}
