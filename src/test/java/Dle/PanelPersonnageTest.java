package Dle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import Dle.ihm.PanelPersonnage;
import Dle.ihm.PanelSuggestion;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class PanelPersonnageTest extends BaseTest {

	// Couleurs des colonnes Name à Race d'une ligne : R rouge, V vert
	static String ligne(JTable table, int row) {
		String s = "";
		for (int col = 1; col < 8; col++) {
			s += table.prepareRenderer(table.getCellRenderer(row, col), row, col).getBackground().equals(java.awt.Color.GREEN) ? "V" : "R";
		}
		return s;
	}

	@Test
	void partiePersonnage() throws Exception {
		// Personnage du jour : Mark Evans (Masculin, Gardien, Raimon, 1, Terre, Humain)
		// La photo d'Axel Blaze est un fichier qu'aucun lecteur d'image ne décode
		Path photo = Files.writeString(dossier.resolve("axel.png"), "pas une image");
		sql("UPDATE personnage SET url = ? WHERE name = 'Axel Blaze'", photo.toUri().toString());
		compte("joueur", "0000", jour(), mois());
		tirages(1, 1, 1, 1);
		connecter("joueur");
		PanelPersonnage pp = ouvrir("btnP", PanelPersonnage.class);
		PanelSuggestion ps = (PanelSuggestion) champ(pp, "panelSuggestion");
		JTextField recherche = (JTextField) champ(ps, "searchField");
		// La recherche propose les noms qui contiennent le texte, sans tenir compte de la casse
		edt(() -> recherche.setText("aX"));
		assertEquals(1, ps.getSuggestionList().getModel().getSize());
		edt(() -> ps.getSuggestionList().setSelectedIndex(0));
		assertEquals("Axel Blaze", ps.getSearchField());
		edt(() -> clic(pp, "btnVald"));
		assertEquals("000", nav(pp));
		// Entrée valide la bonne réponse
		edt(() -> {
			recherche.setText("Mark Evans");
			SwingUtilities.processKeyBindings(new KeyEvent(pp, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		assertEquals("111", nav(pp));
		JTable table = tous(pp, JTable.class).get(0);
		edt(() -> {
			assertEquals("Mark Evans", table.getValueAt(0, 1));
			assertEquals("VVVVVVV", ligne(table, 0));
			assertEquals("Axel Blaze", table.getValueAt(1, 1));
			assertEquals("RVRVVRV", ligne(table, 1));
		});
		assertEquals(1, sql("SELECT okP FROM user WHERE name = 'joueur'"));
		// Rouvert, le mode est fini
		edt(() -> clic(champ(pp, "panelNav"), "btnSuivant"));
		PanelPersonnage fini = ouvrir("btnP", PanelPersonnage.class);
		assertFalse(((JButton) champ(fini, "btnVald")).isEnabled());
		assertEquals(2, tous(fini, JTable.class).get(0).getRowCount());
	}
}
