/*
 * Shows the player's character guesses as a JTable in which each attribute cell is coloured by
 * comparison with the character of the day. The table first uses the data of the owning
 * PanelPersonnage, and majTable later replaces the model with one built from a new ModelTable.
 * Column 0 renders an icon scaled to 50x50, and columns 1 to 7 are green when that attribute
 * equals the day character's and red otherwise. The renderer reads row n from ctrl.getLstPTable(),
 * so the table rows must be in the same order as that list. A mouse click records the cell that
 * getVal, getTypeCol and getNameCol read.
 */
package Dle.ihm;

import Dle.Controleur;
import Dle.metier.Personnage;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class PanelList extends JPanel {
    private PanelPersonnage panel;
    private Controleur ctrl;
    private JTable tblList;
    private JScrollPane spGrilleDonnees;
    private DefaultTableModel dfTable;
    /**
     * col and row hold the last clicked cell, and they stay at 0 and 0 until the first click.
     */
    private int col;
    private int row;

    /**
     * constructeur
     * @param panel panel personnage
     * @param ctrl controleur principal
     */
    public PanelList(PanelPersonnage panel, Controleur ctrl){
        this.panel = panel;
        this.ctrl = ctrl;
        this.col = 0;
        this.row = 0;

        setLayout(new BorderLayout());
        setOpaque(false);

        // This first model keeps the default editable cells and has no custom renderers, and those
        // only arrive with majTable.
        dfTable = new DefaultTableModel(this.panel.getTabDonnees(), this.panel.getTabEntetes());

        tblList = new JTable(dfTable);

        spGrilleDonnees = new JScrollPane(tblList);

        // A row height of 50 matches the 50x50 icons drawn in column 0.
        tblList.setRowHeight(50);
        // Columns cannot be reordered, so view indices stay equal to model indices, which the
        // column == n checks in ColorRenderer depend on.
        tblList.getTableHeader().setReorderingAllowed(false);
        add(spGrilleDonnees, BorderLayout.CENTER);


        tblList.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // rowAtPoint and columnAtPoint give -1 for a click outside any cell, and that
                // value is stored unchanged.
                row = tblList.rowAtPoint(e.getPoint());
                col = tblList.columnAtPoint(e.getPoint());
            }
        });
    }

    /**
     * getter row
     * @return row
     */
    public int getRow() {
        return row;
    }

    /**
     * getter col
     * @return col
     */
    public int getCol() {
        return col;
    }

    /**
     * getter val col
     * @return val col
     */
    public Double getVal() {
        // The cell must hold a String containing a number: any other object throws
        // ClassCastException, and text that is not numeric throws NumberFormatException.
        return Double.parseDouble((String)tblList.getValueAt(row,col));
    }


    public String getTypeCol(){
        // Column 2 of the clicked row is read whatever column was clicked, and getNameCol does the
        // same with column 1.
        return (String)tblList.getValueAt(row,2);
    }

    public String getNameCol(){
        return (String)tblList.getValueAt(row,1);
    }



    /**
     * maj de la table
     */
    public void majTable() {
        // Remplacez l'ancien modèle par le nouveau modèle
        ModelTable mt = new ModelTable(this.ctrl);
        // A new model replaces the table structure, so the JTable rebuilds its columns, which is
        // why the renderers are attached again afterwards.
        dfTable = new DefaultTableModel(mt.getTabDonnees(), mt.getTabEntetes()) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false; // Rends toutes les cellules non éditables
            }
        };
        tblList.setModel(dfTable);

        // Définir le rendu pour chaque colonne
        tblList.getColumnModel().getColumn(0).setCellRenderer(new ImageRenderer()); // Image
        tblList.getColumnModel().getColumn(1).setCellRenderer(new ColorRenderer()); // Name
        tblList.getColumnModel().getColumn(2).setCellRenderer(new ColorRenderer()); // gender
        tblList.getColumnModel().getColumn(3).setCellRenderer(new ColorRenderer()); // role
        tblList.getColumnModel().getColumn(4).setCellRenderer(new ColorRenderer()); // Lieux
        tblList.getColumnModel().getColumn(5).setCellRenderer(new ColorRenderer()); // Premier Apparition
        tblList.getColumnModel().getColumn(6).setCellRenderer(new ColorRenderer()); // element
        tblList.getColumnModel().getColumn(7).setCellRenderer(new ColorRenderer()); // race
    }

    /**
     * class pour le rendu des images
     */
    class ImageRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            if (value instanceof ImageIcon) {
                // Redimensionner l'image
                ImageIcon originalIcon = (ImageIcon) value;
                // The icon is rescaled each time the cell is painted.
                ImageIcon resizedIcon = resizeImageIcon(originalIcon, 50, 50); // 50x50 pixels

                setIcon(resizedIcon);
                // One renderer instance paints every cell, so each call must set both the icon and
                // the text to avoid showing what the previous cell left.
                setText(""); // Ne pas afficher de texte
            } else {
                setIcon(null);
                setText((value == null) ? "" : value.toString());
            }
            return this;
        }

        private ImageIcon resizeImageIcon(ImageIcon icon, int width, int height) {
            Image img = icon.getImage();
            Image resizedImg = img.getScaledInstance(width, height, Image.SCALE_SMOOTH);
            // An ARGB buffer keeps the transparent pixels of the scaled image.
            BufferedImage bufferedResizedImg = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);

            Graphics2D g2d = bufferedResizedImg.createGraphics();
            g2d.drawImage(resizedImg, 0, 0, width, height, null);
            g2d.dispose();

            return new ImageIcon(bufferedResizedImg);
        }
    }

    /**
     * class pour le rendu des elements
     */
    class ColorRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            // super applies the text and the selection colours, and the background is then
            // overwritten, so selected cells also show only red or green.
            Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            cell.setBackground(Color.RED); // Couleur de fond par défaut

            // vert si la valeur correspond à celle du personnage du jour
            if (column == 1) {
                // The row index is used directly as an index into the guess list, which works
                // because the table has no sorter and its rows follow that list's order.
                if(ctrl.getDayP().getName().equals(ctrl.getLstPTable().get(row).getName())){
                    cell.setBackground(Color.GREEN);
                }
            }
            else if (column == 2){
                if(ctrl.getDayP().getSexe().equals(ctrl.getLstPTable().get(row).getSexe())){
                    cell.setBackground(Color.GREEN);
                }
            }
            else if (column == 3){
                if(ctrl.getDayP().getRole().equals(ctrl.getLstPTable().get(row).getRole())){
                    cell.setBackground(Color.GREEN);
                }
            }
            else if (column == 4){
                if(ctrl.getDayP().getLieu().equals(ctrl.getLstPTable().get(row).getLieu())){
                    cell.setBackground(Color.GREEN);
                }
            }
            else if (column == 5){
                if(ctrl.getDayP().getApparition() == ctrl.getLstPTable().get(row).getApparition()){
                    cell.setBackground(Color.GREEN);
                }
            }
            else if (column == 6){
                if(ctrl.getDayP().getElement().equals(ctrl.getLstPTable().get(row).getElement())){
                    cell.setBackground(Color.GREEN);
                }
            }
            else if (column == 7){
                if(ctrl.getDayP().getRace().equals(ctrl.getLstPTable().get(row).getRace())){
                    cell.setBackground(Color.GREEN);
                }
            }
            return cell;
        }
    }


}
