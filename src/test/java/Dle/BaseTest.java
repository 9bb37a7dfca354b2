package Dle;

import Dle.ihm.FrameApp;
import Dle.ihm.PanelConnection;
import Dle.ihm.PanelMode;
import Dle.ihm.PanelSuggestion;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.fail;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Base des tests : une base SQLite neuve faite de sql/iedle.sql, le programme lancé par
 * new Controleur() comme le fait main, et de quoi agir sur ses fenêtres.
 */
abstract class BaseTest {
	@TempDir
	Path dossier;
	Connection bd;
	Controleur ctrl;
	FrameApp frame;

	interface Action {
		void faire() throws Exception;
	}

	@BeforeEach
	void baseNeuve() throws Exception {
		String url = "jdbc:sqlite:" + dossier.resolve("test.db");
		bd = DriverManager.getConnection(url);
		bd.createStatement().executeUpdate(Files.readString(Path.of("sql/iedle.sql")));
		System.setProperty("iedle.url", url);
	}

	@AfterEach
	void fermer() throws Exception {
		for (Window w : Window.getWindows()) {
			SwingUtilities.invokeAndWait(w::dispose);
		}
		bd.close();
	}

	// Jour du mois et mois (base 0) d'aujourd'hui
	static int jour() {
		return new GregorianCalendar().get(Calendar.DAY_OF_MONTH);
	}
	static int mois() {
		return new GregorianCalendar().get(Calendar.MONTH);
	}

	int sql(String sql, Object... params) throws Exception {
		try (PreparedStatement ps = bd.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			return ps.execute() ? lire(ps.getResultSet()) : 0;
		}
	}
	private static int lire(ResultSet rs) throws Exception {
		return rs.next() ? rs.getInt(1) : -1;
	}

	// Tirages du jour déjà faits aujourd'hui, ids donnés dans l'ordre P, T, E, EG
	void tirages(int p, int t, int e, int eg) throws Exception {
		int[] ids = { p, t, e, eg };
		for (int i = 0; i < 4; i++) {
			sql("UPDATE dataday SET date = ?, id = ? WHERE idDay = ?", jour(), ids[i], i + 1);
		}
	}

	// Compte dont les quatre drapeaux valent flags (ex. "0100"), connecté le jour d et le mois m
	void compte(String name, String flags, int d, int m) throws Exception {
		sql("INSERT INTO user VALUES (?, 'motdepasse', 0, ?, ?, ?, ?, ?, ?)", name,
				flags.charAt(0) - '0', flags.charAt(1) - '0', flags.charAt(2) - '0', flags.charAt(3) - '0', d, m);
	}

	void demarrer() throws Exception {
		edt(() -> ctrl = new Controleur());
		frame = (FrameApp) champ(ctrl, "frame");
	}

	// Démarre, se connecte et renvoie le menu des modes
	PanelMode connecter(String name) throws Exception {
		demarrer();
		PanelConnection pc = affiche(PanelConnection.class);
		edt(() -> essai(pc, name, "motdepasse"));
		return affiche(PanelMode.class);
	}

	void essai(PanelConnection pc, String name, String mdp) throws Exception {
		((JTextField) champ(pc, "txtName")).setText(name);
		((JPasswordField) champ(pc, "txtMdp")).setText(mdp);
		clic(pc, "btnConnection");
	}

	static void edt(Action action) throws Exception {
		Exception[] erreur = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				action.faire();
			} catch (Exception e) {
				erreur[0] = e;
			}
		});
		if (erreur[0] != null) {
			throw erreur[0];
		}
	}

	// Lance l'action, ferme le message modal qu'elle ouvre et renvoie son texte
	static String message(Action action) throws Exception {
		SwingUtilities.invokeLater(() -> {
			try {
				action.faire();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					Object texte = tous((JDialog) w, JOptionPane.class).get(0).getMessage();
					SwingUtilities.invokeAndWait(w::dispose);
					return (String) texte;
				}
			}
			Thread.sleep(50);
		}
		return null;
	}

	static Object champ(Object objet, String nom) throws Exception {
		Field f = objet.getClass().getDeclaredField(nom);
		f.setAccessible(true);
		return f.get(objet);
	}

	static void clic(Object objet, String bouton) throws Exception {
		((JButton) champ(objet, bouton)).doClick();
	}

	static <T> List<T> tous(Container c, Class<T> type) {
		List<T> lst = new ArrayList<>();
		for (Component enfant : c.getComponents()) {
			if (type.isInstance(enfant)) {
				lst.add(type.cast(enfant));
			}
			if (enfant instanceof Container) {
				lst.addAll(tous((Container) enfant, type));
			}
		}
		return lst;
	}

	// Le panneau à l'écran, qui doit être de ce type
	<T> T affiche(Class<T> type) throws Exception {
		for (Component c : ((Container) champ(frame, "mainPanel")).getComponents()) {
			if (c.isVisible()) {
				return assertInstanceOf(type, c);
			}
		}
		return fail("aucun panneau affiché");
	}

	// Ouvre un mode par le bouton du menu
	<T> T ouvrir(String bouton, Class<T> type) throws Exception {
		PanelMode mode = affiche(PanelMode.class);
		edt(() -> clic(mode, bouton));
		return affiche(type);
	}

	// Tape une réponse dans la recherche du panneau et la valide
	static void deviner(Object panel, String name) throws Exception {
		edt(() -> {
			PanelSuggestion ps = (PanelSuggestion) champ(panel, "panelSuggestion");
			((JTextField) champ(ps, "searchField")).setText(name);
			clic(panel, "btnVald");
		});
	}

	// Couleurs des tuiles d'essai : R rouge, V vert
	static String tuiles(Object panel) throws Exception {
		String s = "";
		for (Component c : ((JPanel) champ(panel, "techniqueContainer")).getComponents()) {
			s += c.getBackground().equals(Color.GREEN) ? "V" : c.getBackground().equals(Color.RED) ? "R" : "?";
		}
		return s;
	}

	// Dix mauvaises réponses : l'indice de rôle s'ouvre au 5e essai, celui d'élément au 10e
	static void indices(Object panel, List<String> faux) throws Exception {
		JButton role = (JButton) champ(panel, "btnRole");
		JButton element = (JButton) champ(panel, "btnElement");
		for (int i = 0; i < 10; i++) {
			deviner(panel, faux.get(i));
			assertEquals(i >= 4, role.isEnabled());
			assertEquals(i >= 9, element.isEnabled());
		}
		assertEquals("000", nav(panel));
		edt(() -> {
			role.doClick();
			element.doClick();
		});
	}

	// Le mode gagné est enregistré et, rouvert, revient fini avec les mêmes tuiles
	<T> void rouvertFini(T panel, String bouton, String colonne) throws Exception {
		assertEquals("111", nav(panel));
		assertEquals(1, sql("SELECT " + colonne + " FROM user WHERE name = 'joueur'"));
		edt(() -> clic(champ(panel, "panelNav"), "btnSuivant"));
		Object fini = ouvrir(bouton, panel.getClass());
		assertFalse(((JButton) champ(fini, "btnVald")).isEnabled());
		assertEquals(tuiles(panel), tuiles(fini));
	}

	// État des trois boutons de PanelNav vers les autres modes : 1 actif, 0 bloqué
	static String nav(Object panel) throws Exception {
		String s = "";
		for (String bouton : new String[] { "btnNav1", "btnNav2", "btnNav3" }) {
			s += ((JButton) champ(champ(panel, "panelNav"), bouton)).isEnabled() ? "1" : "0";
		}
		return s;
	}
}
