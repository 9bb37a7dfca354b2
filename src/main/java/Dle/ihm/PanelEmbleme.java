/*
 * Runs the emblem guessing screen: it shows the emblem of the day, blurred, above a search field
 * built from every emblem name. Each validated guess is added to the controller's emblem table and
 * shown as a tile, green when it equals the emblem of the day and red otherwise. A correct guess
 * ends the input, activates the navigation bar and calls updateUser(3). The blur gets lighter as
 * the guess count reaches 5, 10 and 15.
 */
package Dle.ihm;

import Dle.Controleur;
import Dle.metier.Embleme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public class PanelEmbleme extends JPanel implements ActionListener {
	private Controleur ctrl;
	private FrameApp frame;
	
	private JLabel lblEmbleme;
	
	private PanelSuggestion panelSuggestion;
	private JButton btnVald;
	private JScrollPane spT;
	private JPanel techniqueContainer;
	private JScrollBar verticalScrollBar;
	
	private PanelNav panelNav;
	
	public PanelEmbleme(Controleur ctrl, FrameApp frame) {
		this.ctrl = ctrl;
		this.frame = frame;
		this.setLayout(null);
		this.setOpaque(false); // Rendre le panneau transparent

		//Ajout de l'image
        try {
			// The image comes from the controller's emblem of the day, so getDayE must already be
			// set when the panel is built.
			URL url = new URL(this.ctrl.getDayE().getUrlEmbleme());
			BufferedImage image = ImageIO.read(url);
			if (image != null) {
				// Starts at 5 blur passes. Guess counts 5, 10 and 15 drop this to 3, 1 and 0
				// passes; a rebuilt panel starts at the level its stored guesses reached.
				int n = this.ctrl.getLstETable().size();
				BufferedImage blurredImage = blurImage(image, n >= 15 ? 0 : n >= 10 ? 1 : n >= 5 ? 3 : 5);
				Image scaledImage = blurredImage.getScaledInstance(80, 80, Image.SCALE_SMOOTH);
				this.lblEmbleme = new JLabel(new ImageIcon(scaledImage));
			} else {
				this.lblEmbleme = new JLabel("Image non trouvée");
			}
		} catch (IOException ex) {
			this.lblEmbleme = new JLabel("Erreur de chargement de l'image");
		}
		this.lblEmbleme.setBounds(310,10,80,80);

		//// TEXT FIELD SEARCH
		this.panelSuggestion = new PanelSuggestion(this.ctrl.getNameListE(this.ctrl.getLstE()));
		this.panelSuggestion.setBounds(100,100,500,100);
		
		
	    // BTN VALIDER
		this.btnVald = new JButton(new ImageIcon(getClass().getClassLoader().getResource("valider.png")));
		this.btnVald.setBounds(300,200,100,35);
		
		// One column with as many rows as tiles, 10 pixels apart, so each guess gets a full-width
		// row.
		this.techniqueContainer = new JPanel(new GridLayout(0, 1, 10, 10));
        this.spT = new JScrollPane(techniqueContainer);
        this.spT.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
 		this.spT.setBounds(150,250,400,300);
        verticalScrollBar = this.spT.getVerticalScrollBar();
		
 		this.panelNav = new PanelNav(frame,'e');
 		this.panelNav.setBounds(15, 600, 650,40);
 		
 		// When modeValid(3) is true, the panel opens already finished. Its input is ended, the
 		// navigation is active, the button is disabled, and the tiles are rebuilt from the stored
 		// guesses, or from the emblem of the day alone when there are none.
 		if(this.ctrl.modeValid(3)) {
 			this.panelSuggestion.endSearchField();
 			this.panelNav.activation();
 			this.btnVald.setEnabled(false);
 			if(this.ctrl.getLstETable().size() != 0) {
 		        for(Embleme e : this.ctrl.getLstETable()) {
 		        	majList(e);
 		        }		
 			}
 			else {
 				majList(this.ctrl.getDayE());
 			}

 		}
 		this.add(lblEmbleme);
		this.add(panelSuggestion);		
		this.add(btnVald);
		this.add(spT);
		this.add(panelNav);

		btnVald.addActionListener(this);
	}
	
	
	//Lorsque une action est réaliser
	@Override
	public void actionPerformed(ActionEvent e) {
	    //Si le bouton valider est réaliser 
        if (this.btnVald == e.getSource()) {
        	String selectedText = panelSuggestion.getSearchField();
        	// Both sides are lowercased, so "abc" and "ABC" count as the same emblem, like the
        	// ignore-case lookup in addLstETable.
        	if(selectedText.toLowerCase().equals(this.ctrl.getDayE().getName().toLowerCase())) {
        		this.panelNav.activation();
        		this.btnVald.setEnabled(false);
        		this.panelSuggestion.endSearchField();
				this.ctrl.updateUser(3);
        	}
            this.panelSuggestion.supprSuggestion(selectedText);
        	// The guess is added to the table whether it is right or wrong, so the tile colour in
        	// majList tells the two apart.
        	Embleme t = this.ctrl.addLstETable(selectedText);
        	this.majList(t);
        	verticalScrollBar.setValue(verticalScrollBar.getMaximum());
            this.panelSuggestion.resetSearchField();
            // Exact equality makes each threshold fire once, when the count first hits 5, 10 or
            // 15.
            if(this.ctrl.getLstETable().size() == 5) {
            	updateBlurredImage(3);
            }
            if(this.ctrl.getLstETable().size() == 10) {
            	updateBlurredImage(1);
            }
            if(this.ctrl.getLstETable().size() == 15) {
            	updateBlurredImage(0);
            }

        }	    
    }
	
    /**
     * Blurs by repeated 9x9 box filtering, each output pixel being the mean of 81 neighbours. The
     * image is first drawn into a frame with a 5-pixel transparent margin. EDGE_NO_OP leaves only
     * the outer 4 pixels unfiltered, so every original pixel is filtered, and edge pixels blend
     * with the transparent margin. A 100x100 image becomes 110x110, is filtered, then the 100x100
     * region at (5,5) is cut out. Zero passes gives back the original pixels.
     */
    private BufferedImage blurImage(BufferedImage image, int passes) {
        int w = image.getWidth();
        int h = image.getHeight();
        
        // Créer une nouvelle image avec des dimensions étendues
        BufferedImage extendedImage = new BufferedImage(w + 10, h + 10, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = extendedImage.createGraphics();
        g2.drawImage(image, 5, 5, null);
        g2.dispose();
        
        // Appliquer le flou sur l'image étendue
        float[] matrix = new float[81];
        for (int i = 0; i < 81; i++) {
            matrix[i] = 1f / 81f;
        }

        Kernel kernel = new Kernel(9, 9, matrix);
        ConvolveOp op = new ConvolveOp(kernel, ConvolveOp.EDGE_NO_OP, null);
        
        BufferedImage blurredImage = extendedImage;
        for (int i = 0; i < passes; i++) {
            blurredImage = op.filter(blurredImage, null);
        }
        
        // Redécouper l'image floutée pour obtenir la taille originale sans bords
        return blurredImage.getSubimage(5, 5, w, h);
    }
    
    /**
     * Downloads the emblem again on each call instead of reusing the first image. A read error
     * only sets the label text and leaves the current icon in place.
     */
    private void updateBlurredImage(int blurLevel) {
        try {
            URL url = new URL(ctrl.getDayE().getUrlEmbleme());
            BufferedImage image = ImageIO.read(url);
            if (image != null) {
                BufferedImage blurredImage = blurImage(image, blurLevel);
                lblEmbleme.setIcon(new ImageIcon(blurredImage.getScaledInstance(80, 80, Image.SCALE_SMOOTH)));
                revalidate();
                repaint();
            }
        } catch (IOException ex) {
            lblEmbleme.setText("Erreur de chargement de l'image");
        }
    }
	
	/**
	 * Builds one tile with the emblem scaled to 100x100 and its name below it. Red is the default
	 * colour, and equals against the emblem of the day turns it green. The container and scroll
	 * pane are revalidated so that the new row is shown at once.
	 */
	public void majList(Embleme t) {
		JPanel panel = new JPanel(new BorderLayout());
		
		try {
			URL url = new URL(t.getUrlEmbleme());
			BufferedImage image = ImageIO.read(url);
			if (image != null) {
				Image scaledImage = image.getScaledInstance(100, 100, Image.SCALE_SMOOTH);
				panel.add(new JLabel(new ImageIcon(scaledImage)));
			} else {
				panel.add(new JLabel("Image non trouvée"));
			}
		} catch (IOException ex) {
			panel.add(new JLabel("Erreur de chargement de l'image"));
		}
		
		panel.setBackground(Color.RED);
		if(t.equals(this.ctrl.getDayE())) {
			panel.setBackground(Color.GREEN);
		}
	    JLabel label = new JLabel(t.getName(), JLabel.CENTER);
	    panel.add(label, BorderLayout.SOUTH);
		this.techniqueContainer.add(panel); 
		this.techniqueContainer.revalidate();
		this.techniqueContainer.repaint();
		this.spT.revalidate();
		this.spT.repaint();
	}

	
}
