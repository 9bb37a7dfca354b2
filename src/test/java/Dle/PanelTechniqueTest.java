package Dle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Dle.ihm.PanelTechnique;

import java.util.List;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

class PanelTechniqueTest extends BaseTest {

	@Test
	void partieTechnique() throws Exception {
		// Technique du jour : Soyokaze Step (Arion Sherwind, Milieu, Air)
		compte("joueur", "0000", jour(), mois());
		tirages(1, 11, 1, 1);
		connecter("joueur");
		PanelTechnique pt = ouvrir("btnT", PanelTechnique.class);
		List<String> faux = ctrl.getNameListT(ctrl.getLstT());
		faux.remove("Soyokaze Step");
		indices(pt, faux);
		assertEquals("Milieu", ((JButton) champ(pt, "btnRole")).getText());
		assertEquals("Air", ((JButton) champ(pt, "btnElement")).getText());
		// La bonne réponse en minuscules gagne et ajoute sa tuile
		deviner(pt, "soyokaze step");
		assertEquals("RRRRRRRRRRV", tuiles(pt));
		rouvertFini(pt, "btnT", "okT");
	}
}
