/*
 * Runs the daily guessing game for one mode: the player reads a description and types or picks a
 * name, and each validated guess is added below as an image tile, green when it is the day's entry
 * and red otherwise. The constructor builds the widgets once, and actionPerformed handles the hint
 * buttons and the validate button. Validation records the guess through ctrl.addLstEGTable, draws
 * it with majList, and unlocks the role hint at 5 guesses and the element hint at 10. A correct
 * guess locks input, enables navigation and calls ctrl.updateUser(4). When ctrl.modeValid(4)
 * already holds, the constructor rebuilds that solved state by replaying the stored guesses
 * through majList.
 */
package Dle.ihm;

import Dle.Controleur;
import Dle.metier.EspritGuerrier;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class PanelEspritGuerrier extends JPanel implements ActionListener {
    private Controleur ctrl;
    private FrameApp frame;
    private JButton btnRole;
    private JButton btnElement;
    private PanelSuggestion panelSuggestion;
    private JButton btnVald;
    private JScrollPane spT;
    private JPanel techniqueContainer;
    private JScrollBar verticalScrollBar;
    private PanelNav panelNav;


    /**
     * constructeur panel Esprit Guerrier
     * @param ctrl contrôleur principal
     * @param frame application frame
     */
    public PanelEspritGuerrier(Controleur ctrl, FrameApp frame){
        this.ctrl = ctrl;
        this.frame = frame;
        // With a null layout nothing is arranged automatically, so every child is placed by its
        // own setBounds call in absolute pixels.
        setLayout(null);
        setOpaque(false);

        JLabel lblObjectif = new JLabel("Quel Esprit Guerrier possède cette description ?");
        lblObjectif.setBounds(220,10,400,50);
        lblObjectif.setForeground(Color.BLACK);

        // The description is read once here, so the label does not change afterwards even if the
        // controller's day entry does.
        JLabel lblEG = new JLabel(this.ctrl.getDayEG().getDescription());
        lblEG.setBounds(230,30,400,50);
        lblEG.setForeground(Color.BLACK);

        // Both hint buttons start disabled, and actionPerformed enables them once enough guesses
        // have been made.
        btnRole = new JButton("indice : role");
        btnRole.setEnabled(false);
        btnElement = new JButton("indice : élement");
        btnElement.setEnabled(false);

        JPanel panelIndice = new JPanel(new GridLayout(1, 2, 50, 50));
        panelIndice.setBounds(150,70,400,20);
        panelIndice.setOpaque(false);
        panelIndice.add(btnRole);
        panelIndice.add(btnElement);

        // The suggestions draw on the names of the full list, and each validated name is then
        // removed from them through supprSuggestion.
        panelSuggestion = new PanelSuggestion(this.ctrl.getNameListEG(this.ctrl.getLstEG()));
        panelSuggestion.setBounds(100,100,500,100);


        btnVald = new JButton(new ImageIcon(getClass().getClassLoader().getResource("valider.png")));
        btnVald.setBounds(300,200,100,35);

        // table
        techniqueContainer = new JPanel(new GridLayout(0, 1, 10, 10));
        spT = new JScrollPane(techniqueContainer);
        spT.setBounds(150,250,400,300);
        // The scroll bar is kept so that after each guess the view can be scrolled to the newest
        // tile.
        verticalScrollBar = spT.getVerticalScrollBar();

        panelNav = new PanelNav(frame, 'a');
        panelNav.setBounds(10,600, 650, 40);
        // reapparition
        if(this.ctrl.modeValid(4)){
            panelSuggestion.endSearchField();
            panelNav.activation();
            btnVald.setEnabled(false);
            if(this.ctrl.getLstEGTable().size() != 0){
                for (EspritGuerrier eg : this.ctrl.getLstEGTable()){
                    majList(eg);
                }
            }
            else{
                // With no stored guesses, the day's entry is drawn by itself so that the solved
                // panel still shows the answer.
                majList(this.ctrl.getDayEG());
            }

        }


        add(lblObjectif);
        add(lblEG);
        add(panelIndice);
        add(panelSuggestion);
        add(btnVald);
        add(spT);
        add(panelNav);

        // listener boutons
        btnRole.addActionListener(this);
        btnElement.addActionListener(this);
        btnVald.addActionListener(this);

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if(btnRole == e.getSource()){
            // Clicking the hint puts the value in place of the button's caption, and the button
            // stays enabled, so further clicks just set the same text.
            btnRole.setText(ctrl.getDayEG().getRole());
        }
        if(btnElement == e.getSource()){
            btnElement.setText(ctrl.getDayEG().getElement());
        }
        if(btnVald == e.getSource()){
            String selectedText = panelSuggestion.getSearchField();
            // The comparison ignores case only, so "abc" matches "ABC" but a trailing space makes
            // the guess wrong.
            if (selectedText.toLowerCase().equals(ctrl.getDayEG().getName().toLowerCase())){
                panelNav.activation();
                btnVald.setEnabled(false);
                panelSuggestion.endSearchField();
                ctrl.updateUser(4);
            }
            // Right and wrong guesses alike leave the suggestions and go into the table, so a name
            // cannot be proposed twice.
            panelSuggestion.supprSuggestion(selectedText);
            EspritGuerrier t = ctrl.addLstEGTable(selectedText);
            majList(t);
            // Moving to the maximum keeps the newest tile, which is added at the bottom of the
            // grid, in view.
            verticalScrollBar.setValue(verticalScrollBar.getMaximum());
            panelSuggestion.resetSearchField();

            // The exact checks fire once, when the count reaches 5 and then 10, and nothing
            // disables the buttons afterwards, so a hint stays available from then on.
            if (ctrl.getLstEGTable().size() == 5){
                btnRole.setEnabled(true);
            }
            else if(ctrl.getLstEGTable().size() == 10){
                btnElement.setEnabled(true);
            }

        }
    }

    /**
     * méthode pour créer un panel (image) pour chaque essai
     * @param t data Esprit Guerrier
     */
    public void majList(EspritGuerrier t){
        // In the BorderLayout the image or error text goes in the centre and the name caption goes
        // south.
        JPanel panel = new JPanel(new BorderLayout());
        try {
            // ImageIO.read downloads the URL before it returns, and a malformed URL throws
            // MalformedURLException, which the IOException handler also catches.
            URL url = new URL(t.getUrlImageE());
            BufferedImage image = ImageIO.read(url);

            // ImageIO.read returns null when no installed reader can decode the data, which is
            // treated separately from a read error.
            if (image != null) {
                // Redimensionner l'image à 200x200
                Image scaledImage = image.getScaledInstance(200, 200, Image.SCALE_SMOOTH);
                panel.add(new JLabel(new ImageIcon(scaledImage)));
            } else {
                panel.add(new JLabel("Image non trouvée"));
            }
        } catch (IOException ex) {
            panel.add(new JLabel("Erreur de chargement de l'image"));
        }
        // Red is the default, and the tile becomes green only when equals matches it to the day's
        // entry.
        panel.setBackground(Color.RED);
        if(t.equals(ctrl.getDayEG())){
            panel.setBackground(Color.GREEN);
        }
        // Nom de l'image comme légende
        JLabel label = new JLabel(t.getName(), SwingConstants.CENTER);
        panel.add(label, BorderLayout.SOUTH);


        // Ajouter le panneau de l'image dans le container de grille
        techniqueContainer.add(panel);

        // Déclencher la mise à jour de l'interface graphique
        techniqueContainer.revalidate();
        techniqueContainer.repaint();
        spT.revalidate();
        spT.repaint();
    }
}
