/*
 * Plays the warrior spirit mode to a win after unlocking both hints, checking the description
 * label and the hint texts.
 */
package Dle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Dle.ihm.PanelEspritGuerrier;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class PanelEspritGuerrierTest extends BaseTest {

	@Test
	void partieEspritGuerrier() throws Exception {
		// Esprit du jour : Poseidon (Gardien, Terre)
		compte("joueur", "0000", jour(), mois());
		// Spirit id 8 is today's draw.
		tirages(1, 1, 1, 8);
		connecter("joueur");
		PanelEspritGuerrier pe = ouvrir("btnEG", PanelEspritGuerrier.class);
		// The description is searched for in every nested label.
		assertTrue(tous(pe, JLabel.class).stream().anyMatch(l -> "Le dieu des mers et son trident".equals(l.getText())));
		List<String> faux = ctrl.getNameListEG(ctrl.getLstEG());
		faux.remove("Poseidon");
		indices(pe, faux);
		assertEquals("Gardien", ((JButton) champ(pe, "btnRole")).getText());
		assertEquals("Terre", ((JButton) champ(pe, "btnElement")).getText());
		deviner(pe, "Poseidon");
		// Ten wrong tries from indices plus the winning one make eleven tiles.
		assertEquals("RRRRRRRRRRV", tuiles(pe));
		rouvertFini(pe, "btnEG", "okEG");
	}
}
