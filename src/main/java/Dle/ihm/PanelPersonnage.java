/*
 * Character-guessing mode: the player picks a name, and each validated guess is added to a table
 * that compares its attributes with the character of the day. Validation records the name through
 * ctrl.addLstPTable and then rebuilds the table through PanelList.majTable. A case-insensitive
 * match calls ctrl.updateUser(1), enables navigation and locks input. Pressing Enter anywhere in
 * the window clicks the validate button. When ctrl.modeValid(1) holds, the constructor restores
 * the solved state and refills the table.
 */
package Dle.ihm;

import Dle.Controleur;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class PanelPersonnage extends JPanel implements ActionListener {

    private Controleur ctrl;
    private FrameApp frame;
    private PanelSuggestion panelSuggestion;
    private JButton btnVald;
    private ModelTable table;
    private PanelList panelList;
    private PanelNav panelNav;


    /**
     * constructeur panelPersonnage
     * bloc fini d'initialisation
     * important de noter que
     * btnVald = Button de validation, avec son accelerator
     * table pour l'affichage des persos
     * panelNav
     *
     * @param ctrl contrôleur principal
     * @param frame application frame
     */
    public PanelPersonnage(Controleur ctrl, FrameApp frame){
        this.ctrl = ctrl;
        this.frame = frame;
        this.ctrl.getLstData();
        setLayout(null);
        setOpaque(false);

        JLabel lblObjetif = new JLabel("À l'aide d'indices, trouvez le personnage du jour !");
        lblObjetif.setBounds(230,10,280,50);
        lblObjetif.setForeground(Color.BLACK);

        JLabel lbltext = new JLabel("Choississez un personnage :");
        lbltext.setBounds(130,60,170,50);
        lbltext.setForeground(Color.BLACK);


        panelSuggestion = new PanelSuggestion(this.ctrl.getNameListP(this.ctrl.getLstP()));
        panelSuggestion.setBounds(100,100,500,100);

        btnVald = new JButton(new ImageIcon(getClass().getClassLoader().getResource("valider.png")));
        btnVald.setBounds(300,200,100,35);

        // This must run before PanelList is created, because PanelList's constructor calls
        // getTabEntetes and getTabDonnees, which read this field.
        table = new ModelTable(this.ctrl);

        panelList = new PanelList(this, ctrl);
        panelList.setBounds(50, 250, 600, 300);

        panelNav = new PanelNav(frame, 'p');
        panelNav.setBounds(10,600,650,40);

        //reaparition
        if(this.ctrl.modeValid(1)){
            panelNav.activation();
            btnVald.setEnabled(false);
            panelSuggestion.endSearchField();
            // With no stored guesses, the day's character is added so that the restored table
            // shows the answer.
            if(this.ctrl.getLstPTable().size() <= 0){
                this.ctrl.addLstPTable(this.ctrl.getDayP().getName());
            }
            majTable();
        }


        // add(Component, Object) passes the Float to the layout manager as a constraint, and with
        // a null layout it has no effect.
        add(lblObjetif,0.5f);
        add(lbltext);
        add(panelSuggestion);
        add(btnVald);
        add(panelList);
        add(panelNav);

        //listener
        btnVald.addActionListener(this);
        setAcceleratorForButton();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if( btnVald == e.getSource()){
            String selectedText = panelSuggestion.getSearchField();
            // essai réussi
            if (selectedText.toLowerCase().equals(ctrl.getDayP().getName().toLowerCase())){
                ctrl.updateUser(1);
                panelNav.activation();
                btnVald.setEnabled(false);
                panelSuggestion.endSearchField();
            }
            // The name is removed from the suggestions even after a wrong guess, so it cannot be
            // validated twice.
            panelSuggestion.supprSuggestion(selectedText);
            ctrl.addLstPTable(selectedText);
            majTable();
            // Clearing the text fires the document listener, which also empties the suggestion
            // list.
            panelSuggestion.resetSearchField();

        }
    }

    private void setAcceleratorForButton() {
        KeyStroke enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        // WHEN_IN_FOCUSED_WINDOW makes Enter work whichever component has focus. After a win the
        // button is disabled, and doClick on a disabled button fires no action.
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(enterKey, "validateAction");
        getActionMap().put("validateAction", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnVald.doClick();
            }
        });
    }
    /**
     * majIHM only repaints the panel and does not rebuild the table.
     */
    public void majIHM(){
        this.repaint();
    }
    public void majTable(){
        panelList.majTable();
    }
    /**
     * These getters pass on the data of the ModelTable built in the constructor, not of the one
     * built by later table updates.
     */
    public String[] getTabEntetes(){

        return this.table.getTabEntetes();
    }

    public Object[][] getTabDonnees(){
        return this.table.getTabDonnees();
    }

    //------------------PanelList----------------------------//
    public int getRow(){
        return this.panelList.getRow();
    }
    public int getCol(){return this.panelList.getCol();}
    public Double getVal(){return this.panelList.getVal();}

    public String getTypeCol(){
        return this.panelList.getTypeCol();
    }

    public String getNameCol(){
        return this.panelList.getNameCol();
    }



}
