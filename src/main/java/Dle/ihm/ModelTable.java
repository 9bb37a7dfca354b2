package Dle.ihm;

import Dle.Controleur;
import Dle.metier.Personnage;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

/**
 * Copies the controller's character table list once, at construction. Later guesses appear only in
 * a newly built model.
 */
public class ModelTable extends AbstractTableModel{
	private Controleur ctrl;
	private String[] tabEntete;
	private Object[][] taObjects;
    private final int imageWidth = 50; // Largeur souhaitée de l'image
    private final int imageHeight = 50; // Hauteur souhaitée de l'image

	
	//Constructeur du model
	public ModelTable(Controleur ctrl) {
		this.ctrl = ctrl ;
		// The header order fixes the column indices filled below: 0 is the photo and 7 is the
		// race.
		this.tabEntete = new String[] { "Photo", "Name", "Sexe", "Poste", "Equipe", "Saison", "Élement", "Race"};
	
		
		taObjects =  new Object[this.ctrl.getLstPTable().size()][this.tabEntete.length];

		List<Personnage> lstP = this.ctrl.getLstPTable();

		for (int i = 0; i< lstP.size();i++) {
			try {
	            // Each row downloads its photo synchronously, so construction costs one network
	            // read per guessed character.
	            URL url = new URL(lstP.get(i).getUrl());
	            Image image = ImageIO.read(url);
	            // ImageIO.read renvoie null si aucun lecteur ne décode l'image : image par défaut
	            if (image == null) {
	                throw new IOException("Format d'image non reconnu");
	            }
	            Image scaledImage = image.getScaledInstance(imageWidth, imageHeight, Image.SCALE_SMOOTH);
	            taObjects[i][0] = new ImageIcon(scaledImage);
	        } catch (IOException e) {
	            // Si une erreur se produit lors du chargement de l'image, utiliser une image par défaut
	            Image defaultImage = Toolkit.getDefaultToolkit().getImage("path/to/default_image.png");
	            Image scaledDefaultImage = defaultImage.getScaledInstance(imageWidth, imageHeight, Image.SCALE_SMOOTH);
	            taObjects[i][0] = new ImageIcon(scaledDefaultImage);
	        }

			taObjects[i][1] = lstP.get(i).getName();
			taObjects[i][2] = lstP.get(i).getSexe();
			taObjects[i][3] = lstP.get(i).getRole();
			taObjects[i][4] = lstP.get(i).getLieu();
			taObjects[i][5] = lstP.get(i).getApparition();
			taObjects[i][6] = lstP.get(i).getElement();
			taObjects[i][7] = lstP.get(i).getRace();
		}
		
	}

	//Recup le tableau des entetes
	public String[] getTabEntetes() {
		return tabEntete;
	}
	//Recup le tableau des donnees
	public Object[][] getTabDonnees() {
		return taObjects;
	}
	
	//Fonction pour configurer le tableau
	@Override
	public int getColumnCount() {
		return tabEntete.length;
	}
	@Override
	public int getRowCount() {
		return taObjects.length;
	}
	@Override
	public String getColumnName(int col) {
		return tabEntete[col];
	}
	@Override
	public Object getValueAt(int row, int col) {
		return taObjects[row][col];
	}

	// Type de chaque colonne, d'apres la premiere ligne (permet d'afficher les images)
	@Override
	public Class getColumnClass(int c) {
		// Column 0 holds ImageIcon objects, so JTable draws them as images instead of text.
		return getValueAt(0, c).getClass();
	}



}
