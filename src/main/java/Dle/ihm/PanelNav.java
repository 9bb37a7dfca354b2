/*
 * Navigation bar shown at the bottom of each game panel. The first button always returns to
 * "Mode", and the other three lead to the other game modes. The char passed in picks both the
 * icons built in the constructor and the targets used in actionPerformed, so the two must be
 * changed together. The three mode buttons start disabled and are only enabled by activation(),
 * which the game panels call once their puzzle is solved.
 */
package Dle.ihm;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class PanelNav extends JPanel implements ActionListener {

    private FrameApp frame;
    private JButton btnSuivant;
    private JButton btnNav1;
    private JButton btnNav2;
    private JButton btnNav3;
    /**
     * 'p', 't' and 'e' each select their own set of destinations, and any other char (the game
     * panels pass 'a') falls into the default set.
     */
    private char panel;


    /**
     * constructeur du panel
     * @param frame renvoi à la FrameApp
     * @param panel indique le panel actuel
     */
    public PanelNav(FrameApp frame, char panel) {
        this.frame = frame;
        this.panel =panel;
        // The grid is one row of four equal cells, in the order home button, then nav buttons 1 to
        // 3.
        setLayout(new GridLayout(1, 4, 20, 20));
        setOpaque(false);
        // The home button is never disabled, so the player can always go back.
        btnSuivant = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_accueil.png")));

        switch (panel){
            case 'e':
                btnNav1 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_personnage.png")));
                btnNav2 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_technique.png")));
                btnNav3 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_keshin.png")));
                break;
            case 'p':
                btnNav1 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_technique.png")));
                btnNav2 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_embleme.png")));
                btnNav3 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_keshin.png")));
                break;
            case 't':
                btnNav1 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_personnage.png")));
                btnNav2 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_embleme.png")));
                btnNav3 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_keshin.png")));
                break;
            // This branch covers 'a' and any char not listed above.
            default:
                // a
                btnNav1 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_personnage.png")));
                btnNav2 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_technique.png")));
                btnNav3 = new JButton(new ImageIcon(getClass().getClassLoader().getResource("IEdle_boutons_embleme.png")));
                break;
        }
        btnNav1.setEnabled(false);
        btnNav2.setEnabled(false);
        btnNav3.setEnabled(false);


        add(btnSuivant);
        add(btnNav1);
        add(btnNav2);
        add(btnNav3);

        btnSuivant.addActionListener(this);
        btnNav1.addActionListener(this);
        btnNav2.addActionListener(this);
        btnNav3.addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The separate ifs each test the source, but an event comes from only one button, so at
        // most one of them acts.
        if (btnSuivant == e.getSource()){
            frame.showPanel("Mode");
        }
        // Example: for 't' the buttons lead to Personnage, Embleme and EspritGuerrier, in the same
        // order as the icons chosen in the constructor.
        if (btnNav1 == e.getSource()){
            if(panel == 'p'){
                frame.showPanel("Technique");
            }
            else{
                frame.showPanel("Personnage");
            }
        }
        if (btnNav2 == e.getSource()){
            if((panel == 't') || (panel == 'p')){
                frame.showPanel("Embleme");
            }
            else{
                frame.showPanel("Technique");
            }
        }
        if (btnNav3 == e.getSource()){
            if((panel == 'e') || (panel == 't') || (panel == 'p')){
                frame.showPanel("EspritGuerrier");
            }
            else{
                frame.showPanel("Embleme");
            }
        }

    }

    /**
     * active les boutons si reussite
     */
    public void activation(){
        // Nothing in this class disables the buttons again once they are enabled.
        btnNav1.setEnabled(true);
        btnNav2.setEnabled(true);
        btnNav3.setEnabled(true);
    }
}
