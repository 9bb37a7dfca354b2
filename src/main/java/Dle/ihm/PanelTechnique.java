/*
 * Builds the screen where the player guesses the day's supertechnique from the names of its
 * players. Each name typed in the suggestion field is added to the controller's guess list and
 * shown as an image card, green for the day's technique and red otherwise. The constructor places
 * fixed-position components and, if this mode is already won, replays the earlier guesses.
 * actionPerformed handles the two hint buttons and validation, and majList builds one card and
 * appends it to the scrolling column. The role and element hints unlock at five and ten guesses.
 */
package Dle.ihm;

import Dle.Controleur;
import Dle.metier.Technique;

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

public class PanelTechnique extends JPanel implements ActionListener{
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

    public PanelTechnique(Controleur ctrl, FrameApp frame){
        this.ctrl = ctrl;
        this.frame = frame;
        setLayout(null);
        setOpaque(false);
        
        JLabel lblObjectif = new JLabel("Quelle supertechnique est utilisée par ces joueurs ?");
        lblObjectif.setBounds(220, 10, 400, 50);
        lblObjectif.setForeground(Color.BLACK);

        JLabel lblT = new JLabel(ctrl.getDayT().getjoueurs());
        if(ctrl.getDayT().getjoueurs().length()>20){
            lblT.setBounds(200, 30, 400, 50);
        }else{
            lblT.setBounds(250, 30, 400, 50);
        }
        lblT.setBounds(200, 30, 400, 50);
        lblT.setForeground(Color.BLACK);

        // Both hint buttons start disabled. actionPerformed enables them when the guess count
        // reaches exactly 5 (role) and 10 (element), and a click replaces the button label with
        // the answer's value.
        btnRole = new JButton("role");
        btnRole.setEnabled(false);
        btnElement = new JButton("élement");
        btnElement.setEnabled(false);
        JPanel panelIndice = new JPanel(new GridLayout(1, 2, 50, 50));
        panelIndice.setBounds(150, 70, 400, 20);
        panelIndice.setOpaque(false);
        panelIndice.add(btnRole);
        panelIndice.add(btnElement);

        // The names offered are those of every technique currently loaded in the controller's
        // list.
        panelSuggestion = new PanelSuggestion(ctrl.getNameListT(ctrl.getLstT()));
        panelSuggestion.setBounds(100, 100, 500, 100);

        btnVald = new JButton(new ImageIcon(this.getClass().getClassLoader().getResource("valider.png")));
        btnVald.setBounds(300, 200, 100, 35);

        //liste des techniques choisit
        techniqueContainer = new JPanel(new GridLayout(0, 1, 10, 10));

        // The container uses a GridLayout with zero rows, so it grows by one row per card and
        // scrolls once the cards are taller than the pane's 300-pixel height.
        spT = new JScrollPane(techniqueContainer);
        spT.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        spT.setBounds(150, 250, 400, 300);
        verticalScrollBar = spT.getVerticalScrollBar();

        //ajouter panel
        panelNav = new PanelNav(frame, 't');
        panelNav.setBounds(10, 600, 650, 40);

        //mode valide
        if(ctrl.modeValid(2)){
            // Mode 2 is already solved for this user, so input is locked and the list is rebuilt
            // from the stored guesses. If no guesses remain, the answer alone is added so its
            // green card still appears.
            panelSuggestion.endSearchField();
            panelNav.activation();
            btnVald.setEnabled(false);
            if(ctrl.getLstTTable().size()!=0){
                for(Technique t : ctrl.getLstTTable()){
                    majList(t);
                }
            }else{
                majList(ctrl.getDayT());
            }
        }

        add(lblObjectif, 0.5f);
        add(lblT);
        add(panelIndice);
        add(panelSuggestion);
        add(btnVald);
        add(spT);
        add(panelNav);

        btnRole.addActionListener(this);
        btnElement.addActionListener(this);
        btnVald.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e){
        if(btnRole == e.getSource()){
            btnRole.setText(ctrl.getDayT().getRole());
        }
        if(btnElement == e.getSource()){
            btnElement.setText(ctrl.getDayT().getElement());
        }
        if(btnVald == e.getSource()){
            Technique t;
            String selectedText = panelSuggestion.getSearchField();
            // The comparison ignores case, so "abc" matches "ABC". On a match the panel locks and
            // updateUser(2) marks and saves the win, and the guess is still recorded below like
            // any other.
            if(selectedText.toLowerCase().equals(ctrl.getDayT().getName().toLowerCase())){
                panelNav.activation();
                btnVald.setEnabled(false);
                panelSuggestion.endSearchField();
                ctrl.updateUser(2);
            }
            // Removing the name from the suggestions keeps the same technique from being guessed
            // twice.
            panelSuggestion.supprSuggestion(selectedText);               
            t = ctrl.addLstTTable(selectedText);
            majList(t);
            // Défiler automatiquement vers le bas
            verticalScrollBar.setValue(verticalScrollBar.getMaximum());
            panelSuggestion.resetSearchField();
            // Testing equality rather than >= means each button is enabled once, at the guess that
            // brings the list to exactly that size.
            if(ctrl.getLstTTable().size()==5){
                btnRole.setEnabled(true);
            }
            if(ctrl.getLstTTable().size()==10){
                btnElement.setEnabled(true);
            }
        }
    }

    public void majList(Technique t){
        JPanel panel = new JPanel(new BorderLayout());
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it lands
            // in the same catch. The download runs on the calling thread, which from
            // actionPerformed is the event thread.
            URL url = new URL(t.geturlImage());
            BufferedImage image = ImageIO.read(url);

            // ImageIO.read returns null when no registered reader understands the data.
            if (image != null) {
                // Redimensionner l'image
                Image scaledImage = image.getScaledInstance(200, 200, Image.SCALE_SMOOTH);
                panel.add(new JLabel(new ImageIcon(scaledImage)));
            } else {
                panel.add(new JLabel("Image non trouvée"));
            }
        } catch (IOException ex) {
            panel.add(new JLabel("Erreur de chargement de l'image"));
        }
        panel.setBackground(Color.RED);
        // Technique does not override equals, so this is an identity check: only the very object
        // returned by getDayT turns green.
        if(t.equals(ctrl.getDayT())){
            panel.setBackground(Color.GREEN);
        }
        JLabel label = new JLabel(t.getName(), JLabel.CENTER);
        panel.add(label, BorderLayout.SOUTH);
        techniqueContainer.add(panel);
        // Revalider et repeindre
        techniqueContainer.revalidate();
        techniqueContainer.repaint();
        spT.revalidate();
        spT.repaint();
    }
}
