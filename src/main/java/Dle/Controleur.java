package Dle;

import Dle.ihm.FrameApp;
import Dle.metier.DataDay;
import Dle.metier.Embleme;
import Dle.metier.EspritGuerrier;
import Dle.metier.Metier;
import Dle.metier.Personnage;
import Dle.metier.Technique;
import Dle.metier.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the window, the business layer and four lists of guesses shown in the tables, one list per
 * game mode.
 */
public class Controleur {
	private FrameApp frame;
	private Metier metier;
	
	private List<Personnage> lstPTable;
	private List<Technique> lstTTable;
	private List<EspritGuerrier> lstEGTable;
	private List<Embleme> lstETable;


	//Constructeur du controleur
	public Controleur() {
		// The frame is built and shown before metier and the four lists exist. This works only
		// because the first panel it creates is the connection panel, whose constructor never
		// calls back into the controller.
		this.frame = new FrameApp(this);
		this.metier = new Metier(this);
		
		this.lstPTable = new ArrayList<Personnage>();
		this.lstTTable = new ArrayList<Technique>();
		this.lstEGTable = new ArrayList<EspritGuerrier>();
		this.lstETable = new ArrayList<Embleme>();
	}
	
	/**
	 * These getters return the live lists rather than copies, and panels read and append to them
	 * directly.
	 */
	public List<Personnage> getLstPTable() {
		return lstPTable;
	}
	public List<Technique> getLstTTable() {
		return lstTTable;
	}
	public List<EspritGuerrier> getLstEGTable() {
		return lstEGTable;
	}
	public List<Embleme> getLstETable() {
		return lstETable;
	}
	
	//Permet de recup l'utilisateur pour l'afficher
	public User getUser() {
		return metier.getUser();
	}
	
	//Permet de recup si l'utilisateur existe déjà
	public boolean getUserI(String name,String mdp) {
		return metier.getUserI(name, mdp);
	}
	//Permet de verifier les identifiants de l'utilisateur
	public boolean getUserVerif(String name,String mdp) {
		return metier.getUserVerif(name, mdp);
	}
	//Permet de recup la liste des perso
	public List<Personnage> getLstP(){
		return metier.getLstP();
	}
	//Permet de recup la liste des technique
	public List<Technique> getLstT(){
		return metier.getLstT();
	}
	//Permet de recup la liste des embleme
	public List<Embleme> getLstE(){
		return metier.getLstE();
	}
	//Permet de recup la liste des esprit
	public List<EspritGuerrier> getLstEG(){
		return metier.getLstEG();
	}
	//Permet de recup la liste des perso pour la table
	public List<Personnage> getLstPT(){
		return metier.getLstP();
	}
	//Permet de recup la liste des data
	public List<DataDay> getLstData(){
		return metier.getLstData();
	}
	//Perme de recup les occurence du jour
	public Personnage getDayP() {
		return metier.getDayP();
	}
	public Technique getDayT() {
		return metier.getDayT();
	}
	public Embleme getDayE() {
		return metier.getDayE();
	}
	public EspritGuerrier getDayEG() {
		return metier.getDayEG();
	}
	
	//Delegation du controleur
	public boolean addUser(String name,String mdp) {
		return metier.addUser(name, mdp);
	}
	//Delegation du controleur
	public void setUser(String name,String mdp) {
		metier.setUser(name, mdp);
	}
	//Delegation du controleur
	public void addLst(String oeuvre) {
		metier.addLstP(oeuvre);
		metier.addLstT(oeuvre);
		metier.addLstE(oeuvre);
		metier.addLstEG();
	}
	//Delegation du controleur
	public void init() {
		metier.init();
	}
	
	//Delegation du metier
	public boolean checkDay() {
		return metier.checkDay();
	}
	//Delegation du metier
	public boolean modeValid(int ind) {
		return metier.modeValid(ind);
	}
	//Delegation du metier
	public void updateUser(int ind) {
		metier.updateUser(ind);
	}
	//Delegation du controleur
	public void setLstInd(int ind) {
		metier.setLstInd(ind);
	}
	//Delegation du metier
	public void resetLst() {
		metier.resetLst();
	}
	//Delegation du controleur
	public void ramdom() {
		metier.ramdom();
	}

	//Delegation du metier
	public List<String> getNameListP(List<Personnage> lst) {
		return metier.getNameListP(lst);
	}
	//Delegation du metier
	public List<String> getNameListT(List<Technique> lst) {
		return metier.getNameListT(lst);
	}
	//Delegation du metier
	public List<String> getNameListEG(List<EspritGuerrier> lst) {
		return metier.getNameListEG(lst);
	}
	//Delegation du metier
	public List<String> getNameListE(List<Embleme> lst) {
		return metier.getNameListE(lst);
	}
	
	/**
	 * Takes only the first character whose name matches, ignoring case. It is inserted
	 * at index 0, so the newest guess becomes the first table row. An unknown name adds nothing.
	 */
	public void addLstPTable(String name) {
		for(int i=0;i<metier.getLstP().size() ;i++) {
			if(name.equalsIgnoreCase(metier.getLstP().get(i).getName())) {
				lstPTable.add(0, metier.getLstP().get(i));
				break;
			}
		}
	}
	
	/**
	 * Appends the first match, ignoring case, and returns it, or returns null when no name
	 * matches.
	 */
	public Technique addLstTTable(String name) {
		for(int i=0;i<metier.getLstT().size() ;i++) {
			if(name.equalsIgnoreCase(metier.getLstT().get(i).getName())) {
				lstTTable.add(metier.getLstT().get(i));
				return metier.getLstT().get(i);
			}
		}
		return null;
	}
	public EspritGuerrier addLstEGTable(String name) {
		for(int i=0;i<metier.getLstEG().size() ;i++) {
			if(name.equalsIgnoreCase(metier.getLstEG().get(i).getName())) {
				lstEGTable.add(metier.getLstEG().get(i));
				return metier.getLstEG().get(i);
			}
		}
		return null;
	}
	public Embleme addLstETable(String name) {
		for(int i=0;i<metier.getLstE().size() ;i++) {
			if(name.equalsIgnoreCase(metier.getLstE().get(i).getName())) {
				lstETable.add(metier.getLstE().get(i));
				return metier.getLstE().get(i);
			}
		}
		return null;
	}	
	
	
	//Main
	public static void main(String[] args) {
		// Building the controller opens the window, and the Swing event thread keeps the program
		// running afterwards.
		new Controleur();
	}
}
