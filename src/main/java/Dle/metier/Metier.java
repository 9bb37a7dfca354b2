/*
 * Central model between the controller and the database. It holds the loaded lists of characters,
 * techniques, emblems and warrior spirits, the day's picks through ObjetDay, the logged-in User
 * and the GestionTime scheduler. The addLst methods replace whole lists, while lstPTable
 * accumulates character guesses. Game modes are numbered 1 to 4 and map to positions 0 to 3 of the
 * user's flag list. init must run after the lists are loaded, because the picks are resolved
 * against them.
 */
package Dle.metier;

import Dle.Controleur;

import java.util.ArrayList;
import java.util.List;

public class Metier{
    private Controleur ctrl;
    private GestionTime time;
    private GestionBD bd;
    private ObjetDay day;
    private User user;

    private List<Personnage> lstP;
    private List<Technique> lstT;
    private List<Embleme> lstE;
    private List<EspritGuerrier> lstEG;
    private List<Personnage> lstPTable;

    /**
     * The order matters. bd must exist before ObjetDay, whose constructor reads the daily rows
     * through getLstData. day must exist before GestionTime, whose task starts at once on another
     * thread and may call ramdom and updateDataDay.
     */
    public Metier(Controleur ctrl){
        this.ctrl = ctrl;
        lstP = new ArrayList<>();
        lstT = new ArrayList<>();
        lstE = new ArrayList<>();
        lstEG = new ArrayList<>();
        bd = new GestionBD();
        user = new User();
        day = new ObjetDay(this);
        time = new GestionTime(this);
        lstPTable = new ArrayList<>();
    }

    public User getUser(){
        return user;
    }

    public boolean getUserI(String name, String mdp){
        return bd.getUserI(name, mdp);
    }

    public boolean getUserVerif(String name, String mdp){
        return bd.getUserVerif(name, mdp);
    }

    public List<Personnage> getLstP(){
        return lstP;
    }

    public List<Technique> getLstT(){
        return lstT;
    }

    public List<Embleme> getLstE(){  
        return lstE;
    }

    public List<EspritGuerrier> getLstEG(){
        return lstEG;
    }

    public List<Personnage> getLstPT(){
        return lstPTable;
    }

    /**
     * Queries the database on every call rather than returning a held list.
     */
    public List<DataDay> getLstData(){
        return bd.getAllDataDay();
    }

    public Personnage getDayP(){
        return day.getDayP();
    }

    public Technique getDayT(){
        return day.getDayT();
    }

    public Embleme getDayE(){
        return day.getDayE();
    }

    public EspritGuerrier getDayEG(){
        return day.getDayEG();
    }

    /**
     * Despite its name, this replaces the whole list with the database result for the given work.
     */
    public void addLstP(String oeuvre){
        lstP = bd.getAllPersonnages(oeuvre);
    }

    public void addLstT(String oeuvre){
        lstT = bd.getAllTechnique(oeuvre);
    }

    public void addLstE(String oeuvre){
        lstE = bd.getAllEmblemes(oeuvre);
    }

    public void addLstEG(){
        lstEG = bd.getAllEspritGuerriers();
    }

    /**
     * ind is a position in lstP, not a character id.
     */
    public void addLstTable(int ind){
        lstPTable.add(lstP.get(ind));
    }

    public boolean addUser(String name, String mdp){
        user.setName(name);
        user.setMdp(mdp);
        return bd.addUser(user);
    }

    public void init(){
        day.init();
    }
    
    /**
     * Saves the four current picks for the given day, one row per key. GestionTime calls this
     * right after ramdom when the stored day differs from today.
     */
    public void updateDataDay(int date){
        bd.updateDataDay(date, day.getDayP().getId(), "P");
        bd.updateDataDay(date, day.getDayT().getId(), "T");
        bd.updateDataDay(date, day.getDayE().getId(), "E");
        bd.updateDataDay(date, day.getDayEG().getId(), "EG");
    }

    /**
     * Copies the stored fields into the existing user object, so every holder of getUser sees the
     * logged-in values. The name and password come from the arguments.
     */
    public void setUser(String name, String mdp){
        User u = bd.getUser(name, mdp);
        user.setName(name);
        user.setMdp(mdp);
        user.setScore(u.getScore());
        user.setLstBok(u.getLstBok());
        user.setConnectionD(u.getConnectionD());
        user.setConnectionM(u.getConnectionM());
    }

    public boolean checkDay(){
        return time.checkDay();
    }

    /**
     * For example, index 2 reads flag 1; any index outside 1 to 4 returns false.
     */
    public boolean modeValid(int ind){
        if(ind == 1){
            return user.getLstBok().get(0);
        }
        if(ind == 2){
            return user.getLstBok().get(1);
        }
        if(ind == 3){
            return user.getLstBok().get(2);
        }
        if(ind == 4){
            return user.getLstBok().get(3);
        }
        return false;
    }

    /**
     * The user is saved even when ind is outside 1 to 4 and nothing changed.
     */
    public void updateUser(int ind){
        if(ind == 1){
            user.getLstBok().set(0, true);
        }
        if(ind == 2){
            user.getLstBok().set(1, true);
        }
        if(ind == 3){
            user.getLstBok().set(2, true);
        }
        if(ind == 4){
            user.getLstBok().set(3, true);
        }
        bd.updateUser(user);
    }

    public void setLstInd(int ind){
        user.setLstInd(ind);
    }

    public void resetLst(){
        user.resetLst();
        bd.updateUser(user);
    }

    /**
     * Each pick first reloads its list from the database, so lstP, lstT, lstE and lstEG are all
     * replaced.
     */
    public void ramdom(){
        day.ramdomP();
        day.ramdomT();
        day.ramdomE();
        day.ramdomEG();
    }

    public List<String> getNameListP(List<Personnage> lst){
        List<String> lstName = new ArrayList<>();
        for(Personnage item : lst){
            lstName.add(item.getName());
        }
        return lstName;
    }

    /**
     * The names keep the order of the given list, which is the order the suggestion field
     * receives.
     */
    public List<String> getNameListT(List<Technique> lst){
        List<String> lstName = new ArrayList<>();
        for(Technique item : lst){
            lstName.add(item.getName());
        }
        return lstName;
    }

    public List<String> getNameListEG(List<EspritGuerrier> lst){
        List<String> lstName = new ArrayList<>();
        for(EspritGuerrier item : lst){
            lstName.add(item.getName());
        }
        return lstName;
    }

    public List<String> getNameListE(List<Embleme> lst){
        List<String> lstName = new ArrayList<>();
        for(Embleme item : lst){
            lstName.add(item.getName());
        }
        return lstName;
    }

}
