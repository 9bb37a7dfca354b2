/*
 * Logs a user in or registers a new account, and the text of btnRegistration holds which of the
 * two modes the panel is in. A click on btnConnection first checks the fields, then asks the
 * controller to accept the credentials. On success it sets the user, loads the "Inazuma Eleven"
 * lists, calls init and asks the frame for the "Mode" panel. A click on btnRegistration only flips
 * the mode and clears both fields; every refused attempt shows a message dialog and keeps the
 * panel.
 */
package Dle.ihm;

import Dle.Controleur;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class PanelConnection extends JPanel implements ActionListener {
	
	private Controleur ctrl;
	private FrameApp frame;
	
	private JTextField txtName;
	private JPasswordField txtMdp;
	private JButton btnConnection;
	private JButton btnRegistration;

	/**
	 * Prompt shown before btnRegistration; its text and bounds change whenever the mode flips.
	 */
	private JLabel lblText;
	
	// Constructeur du panneau de connection
	public PanelConnection(Controleur ctrl,FrameApp frame) {
		this.ctrl = ctrl;
		this.frame = frame;
		// With no layout manager, every component is placed by its setBounds values inside the
		// fixed 700x700 frame.
		this.setLayout(null);
		this.setOpaque(false); // Rendre le panneau transparent

		//Définir les différents champs
		JLabel lblName = new JLabel("Entrez votre pseudo :");
		lblName.setBounds(250,160,200,50);
		lblName.setForeground(Color.BLACK);
		this.txtName = new JTextField();
		this.txtName.setBounds(250,200,200,50);
		
		JLabel lblMDP = new JLabel("Entrez votre mot de passe :");
		lblMDP.setBounds(250,250,200,50);
		lblMDP.setForeground(Color.BLACK);
		this.txtMdp = new JPasswordField();
		this.txtMdp.setBounds(250,290,200,50);
		
		this.btnConnection = new JButton();
		this.btnConnection.setIcon(new ImageIcon(getClass().getClassLoader().getResource("login.png")));
		btnConnection.setBounds(275,370,150,50);
		
		this.lblText = new JLabel("Créez un compte : ");
		this.lblText.setBounds(275,420,400,50);
		this.lblText.setForeground(Color.BLACK);
		this.btnRegistration = new JButton("sign up");
		this.btnRegistration.setBounds(360,435,80,20);
		this.btnRegistration.setBorderPainted(false);
		this.btnRegistration.setContentAreaFilled(false);
		this.btnRegistration.setForeground(Color.BLUE);
		
		JLabel lblFooter = new JLabel("Created by DevAlpha AND DevBeta");
		lblFooter.setForeground(Color.BLACK);
		lblFooter.setBounds(250,600,400,50);

		//Ajout les différents champs
		this.add(lblName);
		this.add(txtName);
		this.add(lblMDP);		
		this.add(txtMdp);
		this.add(btnConnection);
		this.add(lblText);
		this.add(btnRegistration);
		this.add(lblFooter);
		
		//Mise en ecoute des différents champs
	   	this.btnConnection.addActionListener(this);
    	this.btnRegistration.addActionListener(this);

	}

	// Définition du comportement du panneau de connection lors d'une action d'un utilisateur
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == this.btnConnection) {
			// The password is rebuilt from the field's char array into a String, since the
			// controller methods take Strings; an empty field gives "".
			String mdp = "";
			char[] tabChar = this.txtMdp.getPassword();
			for(int i = 0; i<=tabChar.length-1;i++) {
				mdp += tabChar[i];
			}
			// The button reading "login" means the panel is in registration mode, because that
			// button offers the way back to logging in.
			if(this.btnRegistration.getText().equals("login")) {
				if(this.txtName.getText().length() > 0 && mdp.length() > 0) {
					// Registration adds length rules on top of the non-empty check: a 4-character
					// name or a 7-character password is refused with its own message.
					if(this.txtName.getText().length() >= 5) {
						if(mdp.length() >= 8) {
							// A true result from getUserI lets registration go on; false shows
							// that the name is already used.
							if(this.ctrl.getUserI(this.txtName.getText(), mdp)) {
								// The user is stored with addUser before setUser, and the lists
								// must be filled by addLst before init runs and the mode panel is
								// built.
								if(this.ctrl.addUser(this.txtName.getText(), mdp)) {
									this.ctrl.setUser(this.txtName.getText(),mdp);
									this.ctrl.addLst("Inazuma Eleven");
									this.ctrl.init();
									this.frame.showPanel("Mode");
								}
							}
							else {
								JOptionPane.showMessageDialog(null,"Ce nom est déjà utiliser.");
							}
						}
						else {
							JOptionPane.showMessageDialog(null,"Le password est trop court password < 8 ");
						}
					}
					else {
						JOptionPane.showMessageDialog(null,"Ce nom est trop court nom < 5.");
					}
				}
				else {
					JOptionPane.showMessageDialog(null,"Un ou plusieurs champs sont non remplis.");
				}
			}
			else {
				if(this.txtName.getText().length() > 0 && mdp.length() > 0) {
					if(this.ctrl.getUserVerif(this.txtName.getText(), mdp)) {
						this.ctrl.setUser(this.txtName.getText(),mdp);
						// When checkDay returns false, resetLst runs before the lists are loaded
						// again for this user.
						if(!this.ctrl.checkDay()) {
							this.ctrl.resetLst();
						}
						this.ctrl.addLst("Inazuma Eleven");
						this.ctrl.init();
						this.frame.showPanel("Mode");
					}
					else { 
						JOptionPane.showMessageDialog(null,"Un ou plusieurs champs sont erroné.");
					}
				}
				else {
					JOptionPane.showMessageDialog(null,"Un ou plusieurs champs sont non remplis.");
				}

			}
		}
		// Both fields are cleared on each switch so that input typed in one mode is not sent in
		// the other.
		if(e.getSource() == this.btnRegistration) {
			this.txtMdp.setText("");
			this.txtName.setText("");
			if(this.btnRegistration.getText().equals("sign up")) {
				this.lblText.setText("Connecter vous :");
				this.lblText.setBounds(285,420,400,50);
				this.btnRegistration.setBounds(360,435,80,20);
				this.btnConnection.setIcon(new ImageIcon(getClass().getClassLoader().getResource("signup.png")));
				this.btnRegistration.setText("login");
				
			}
			else {
				this.lblText.setText("Créez un compte : ");
				this.lblText.setBounds(275,420,400,50);
				this.btnRegistration.setBounds(360,435,80,20);
				this.btnConnection.setIcon(new ImageIcon(getClass().getClassLoader().getResource("login.png")));
				this.btnRegistration.setText("sign up");
			}
			
		}

		
	}
	
}
