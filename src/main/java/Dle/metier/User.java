/*
 * Player account state: name, password, score, one win flag per game mode, and the day and month
 * of the last connection. Metier copies stored values into a single shared instance.
 * GestionTime.checkDay compares the connection day and month with today to detect a new day, then
 * updates them.
 */
package Dle.metier;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class User {
    private String name;
    private String mdp;
    private int score;
    private List<Boolean> lstBOk;
    private int connectionD; // jour de la dernière connection
    private int connectionM; // mois de la derniere connection

    public  User(){
        Calendar now = new GregorianCalendar();
        // Calendar.MONTH counts from 0, so January is 0, and connectionM keeps that numbering.
        int monthe = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        this.name="";
        this.mdp="";
        this.score = 0;
        this.lstBOk = new ArrayList<>();
        this.connectionD = day;
        this.connectionM = monthe;
        // Four flags, one per game mode, all starting as not won.
        for(int i = 0; i<4; i++){
            lstBOk.add(false);
        }
    }

    public User(String name, String mdp, int score, List<Boolean> lstBOk, int connectionD, int connectionM){
        this.name = name;
        this.mdp = mdp;
        this.score = score;
        // The list is kept as given, so changes through getLstBok or setLstInd alter the caller's
        // list.
        this.lstBOk = lstBOk;
        this.connectionD = connectionD;
        this.connectionM = connectionM;
    }

    public String getName(){
        return name;
    }

    public String getMdp(){
        return mdp;
    }

    public int getScore(){
        return score;
    }

    public List<Boolean> getLstBok(){
        return lstBOk;
    }

    public int getConnectionD(){
        return connectionD;
    }

    public int getConnectionM(){
        return connectionM;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setMdp(String mdp){
        this.mdp = mdp;
    }

    public void setScore(int score){
        this.score = score;
    }

    public void setLstBok(List<Boolean> lstTmp){
        this.lstBOk = lstTmp;
    }

    public void setConnectionD(int connectionD){
        this.connectionD = connectionD;
    }

    public void setConnectionM(int connectionM){
        this.connectionM = connectionM;
    }

    // Pour modifier la valeur directement via l'objet User
    public void setLstInd(int ind) {
        // Indexes here count from 0, unlike Metier.modeValid, and an index outside the list is
        // ignored.
        if (ind >= 0 && ind < lstBOk.size()) {
            lstBOk.set(ind, true);
        }
    }
    public void resetLst(){
        for(int i = 0; i< lstBOk.size(); i++){
            lstBOk.set(i,false);
        }
    }
}
