/*
 * Holds the day's character, technique, emblem and warrior spirit. init resolves them from the
 * stored daily rows. The ramdom methods pick new ones and write their ids back into those rows,
 * which are expected in the order P, T, E, EG.
 */
package Dle.metier;

import java.util.List;

public class ObjetDay {
    private Metier metier;
    private List<DataDay> lstData;

    private Personnage dayP;
    private Technique dayT;
    private Embleme dayE;
    private EspritGuerrier dayEG;


    public ObjetDay(Metier metier){
        this.metier = metier;
        dayP = null;
        dayT = null;
        dayE = null;
        dayEG = null;
        // The rows are read once here, and later changes happen only through this list.
        lstData = this.metier.getLstData();
        
    }

    public Personnage getDayP(){
        return dayP;
    }

    public Technique getDayT(){
        return dayT;
    }

    public Embleme getDayE(){
        return dayE;
    }

    public EspritGuerrier getDayEG(){
        return dayEG;
    }

    /**
     * Returns the stored id for a key, or -1 when no row has that key.
     */
    private int getTableId(String name){
        for(DataDay tmp : lstData){
            if(tmp.getNameTable().equals(name)){
                return tmp.getId();
            }
        }
        return -1;
    }

    /**
     * Characters are matched by id, but techniques, emblems and spirits are taken at position
     * id-1, so those lists must be sorted by id starting from 1; for example, id 3 gives get(2).
     * Rows with any other key leave the picks unchanged.
     */
    public void init(){
        for(DataDay tmp : lstData){
            switch (tmp.getNameTable()) {
                case "P":
                    dayP = getPersonnageById(tmp.getId());
                    break;
                case "T":
                    dayT = metier.getLstT().get(tmp.getId()-1);
                    break;
                case "E":
                    dayE = metier.getLstE().get(tmp.getId()-1);
                    break;
                case "EG":
                    dayEG = metier.getLstEG().get(tmp.getId()-1);
                    break;
                default:
            }
        }
    }

    /**
     * Returns null when no loaded character has the id, for example before addLstP has run.
     */
    public Personnage getPersonnageById(int id){
        List<Personnage> lstTmp = metier.getLstP();
        for(Personnage p : lstTmp){
            if(p.getId() == id){
                return p;
            }
        }
        return null;
    }

    public void ramdomP(){
        metier.addLstP("Inazuma Eleven");
        List<Personnage> lstTmp = metier.getLstP();
        // Math.random() is in [0, 1), so with 50 entries ind ranges from 0 to 49; an empty list
        // makes get throw.
        int ind = (int)(Math.random()*lstTmp.size());
        dayP = lstTmp.get(ind);
        // Row 0 is assumed to be the "P" row.
        this.lstData.get(0).setId(dayP.getId());
    }

    public void ramdomT(){
        metier.addLstT("Inazuma Eleven");
        List<Technique> lstTmp = metier.getLstT();
        int ind = (int)(Math.random()*lstTmp.size());
        dayT = lstTmp.get(ind);
        this.lstData.get(1).setId(dayT.getId());
    }

    public void ramdomE(){
        metier.addLstE("Inazuma Eleven");
        List<Embleme> lstTmp = metier.getLstE();
        int ind = (int)(Math.random()*lstTmp.size());
        dayE = lstTmp.get(ind);
        this.lstData.get(2).setId(dayE.getId());
    }

    public void ramdomEG(){
        metier.addLstEG();
        List<EspritGuerrier> lstTmp = metier.getLstEG();
        int ind = (int)(Math.random()*lstTmp.size());
        dayEG = lstTmp.get(ind);
        this.lstData.get(3).setId(dayEG.getId());
    }
}
