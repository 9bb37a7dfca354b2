/*
 * Holds one row of the daily selection. It stores a table key ("P", "T", "E" or "EG" as read by
 * ObjetDay), the id of the object chosen for that key, and the day of the month it was chosen,
 * which the scheduler compares with today.
 */
package Dle.metier;

public class DataDay {
    private int idDay;
    private int date;
    private String nameTable;
    private int id;

    public DataDay(int idDay, int date, String nameTable, int id){
        this.idDay =idDay;
        this.date = date;
        this.nameTable = nameTable;
        this.id = id;
    }

    public int getIdDay(){
        return idDay;
    }

    public int getDate(){
        return date;
    }

    public String getNameTable(){
        return nameTable;
    }

    public int getId(){
        return id;
    }

    public void setIdDay(int idDay){
        this.idDay = idDay;
    }

    public void setDate(int date){
        this.date = date;
    }

    public void setNameTable(String nameTable){
        this.nameTable = nameTable;
    }

    public void setId(int id){
        this.id = id;
    }
}
