/*
 * Home menu offering four image buttons stacked 120 pixels apart. Each button asks the frame to
 * show one panel: "Personnage", "Technique", "Embleme" or "EspritGuerrier". Those strings must
 * match the names that showPanel accepts. The panel holds no state of its own beyond the frame it
 * switches.
 */
package Dle.ihm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelMode extends JPanel {
    private FrameApp frame;
    private JButton btnP;
    private JButton btnT;
    private JButton btnE;
    private JButton btnEG;
/*
 * constructeur panelMode
 * implémente les différents listener des boutons du panelMode
 * 
 */
    public PanelMode(FrameApp frame) {
        this.frame = frame;
        // The null layout means each button stays at its own setBounds position.
        setLayout(null);
        setOpaque(false);

        // The icon images are loaded from the root of the classpath.
        btnP = new JButton(new ImageIcon(getClass().getClassLoader().getResource("personnage.png")));
        btnP.setBounds(150,70,400,100);
        // Turning off the border and the content area leaves only the image visible as the button.
        btnP.setBorderPainted(false);
        btnP.setContentAreaFilled(false);
        btnT = new JButton(new ImageIcon(getClass().getClassLoader().getResource("technique.png")));
        btnT.setBounds(150,190,400,100);
        btnT.setBorderPainted(false);
        btnT.setContentAreaFilled(false);
        btnE = new JButton(new ImageIcon(getClass().getClassLoader().getResource("embleme.png")));
        btnE.setBounds(150,310,400,100);
        btnE.setBorderPainted(false);
        btnE.setContentAreaFilled(false);
        btnEG = new JButton(new ImageIcon(getClass().getClassLoader().getResource("esprit.png")));
        btnEG.setBounds(150,430,400,100);
        btnEG.setBorderPainted(false);
        btnEG.setContentAreaFilled(false);
        
        JLabel lblFooter = new JLabel("Created by DevOne AND DevTwo");
        lblFooter.setBounds(250,600,400,50);
        add(btnP);
        add(btnT);
        add(btnE);
        add(btnEG);
        add(lblFooter);

        // Each listener is separate and only passes a fixed panel name to the frame.
        btnP.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                frame.showPanel("Personnage");
            }
        });
        btnT.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                frame.showPanel("Technique");
            }
        });
        btnE.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                frame.showPanel("Embleme");
            }
        });
        btnEG.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                frame.showPanel("EspritGuerrier");
            }
        });
    }
}
