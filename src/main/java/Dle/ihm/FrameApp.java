package Dle.ihm;

import Dle.Controleur;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class FrameApp extends JFrame {
	private Controleur ctrl;
	private CardLayout cardLayout;
	private JPanel mainPanel;
	
	//Constructeur de la Frame
	public FrameApp(Controleur ctrl) {
		this.ctrl = ctrl;
		// icon.png and fond.jpg are looked up at the classpath root, so they must be packaged next
		// to the classes.
		ImageIcon icon = new ImageIcon(getClass().getClassLoader().getResource("icon.png"));
        this.setTitle("Inazuma Eleven Wordle");
		this.setIconImage(icon.getImage());

        this.setSize(700, 700);
        this.setResizable(false);
        
        // Charger et ajouter l'image de fond
        BackgroundPanel backgroundPanel = new BackgroundPanel("fond.jpg");
        backgroundPanel.setLayout(new BorderLayout());

        // CardLayout pour changer de panneau
        cardLayout = new CardLayout();
        mainPanel = new JPanel(cardLayout);
        
        // Rendre le panneau principal transparent pour voir l'image de fond
        mainPanel.setOpaque(false);

        // Ajouter le panneau principal au panneau de fond
        backgroundPanel.add(mainPanel, BorderLayout.CENTER);

        // Ajouter le panneau de fond à la fenêtre
        this.setContentPane(backgroundPanel);

        // Afficher le panneau de connexion par défaut
        showPanel("Connection");

        // Closing the window ends the whole JVM.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        this.setVisible(true);
	}
	
	// Méthode pour afficher un panneau spécifique
	public void showPanel(String panelName) {
		JPanel panel = null;
		switch (panelName) {
		case "Personnage":
			panel = new PanelPersonnage(ctrl, this);
			break;
		case "Technique":
			panel = new PanelTechnique(ctrl, this);
			break;
		case "Embleme":
			panel = new PanelEmbleme(ctrl, this);
			break;
		case "EspritGuerrier":
			panel = new PanelEspritGuerrier(ctrl, this);
			break;
		case "Mode":
			panel = new PanelMode(this);
			break;
		case "Connection":
			panel = new PanelConnection(ctrl, this);
			break;
		}
		// An unknown name adds nothing and leaves the current card on screen.
		if (panel != null) {
			mainPanel.add(panel, panelName);
			cardLayout.show(mainPanel, panelName);
		}
	}

    // Classe interne pour le panneau de fond avec image
    private class BackgroundPanel extends JPanel {
        private Image backgroundImage;

        public BackgroundPanel(String imagePath) {
        	backgroundImage = new ImageIcon(getClass().getClassLoader().getResource(imagePath)).getImage();

        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            // The image is stretched to the panel's current size on every repaint, whatever the
            // file's dimensions.
            g.drawImage(backgroundImage, 0, 0, getWidth(), getHeight(), this);
        }
    }
}
