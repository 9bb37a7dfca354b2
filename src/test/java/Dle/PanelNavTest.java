package Dle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Dle.ihm.PanelEmbleme;
import Dle.ihm.PanelEspritGuerrier;
import Dle.ihm.PanelMode;
import Dle.ihm.PanelPersonnage;
import Dle.ihm.PanelTechnique;

import org.junit.jupiter.api.Test;

class PanelNavTest extends BaseTest {

	@Test
	void menuEtBarreDeNavigation() throws Exception {
		// Les quatre modes trouvés aujourd'hui : les barres sont actives
		compte("joueur", "1111", jour(), mois());
		tirages(1, 1, 1, 1);
		connecter("joueur");
		// Bouton du menu, mode ouvert, puis les modes où mènent btnNav1, btnNav2 et btnNav3
		Object[][] routes = {
				{ "btnP", PanelPersonnage.class, PanelTechnique.class, PanelEmbleme.class, PanelEspritGuerrier.class },
				{ "btnT", PanelTechnique.class, PanelPersonnage.class, PanelEmbleme.class, PanelEspritGuerrier.class },
				{ "btnE", PanelEmbleme.class, PanelPersonnage.class, PanelTechnique.class, PanelEspritGuerrier.class },
				{ "btnEG", PanelEspritGuerrier.class, PanelPersonnage.class, PanelTechnique.class, PanelEmbleme.class } };
		for (Object[] route : routes) {
			for (int i = 1; i <= 3; i++) {
				Object mode = ouvrir((String) route[0], (Class<?>) route[1]);
				assertEquals("111", nav(mode));
				String bouton = "btnNav" + i;
				edt(() -> clic(champ(mode, "panelNav"), bouton));
				Object cible = affiche((Class<?>) route[i + 1]);
				// Le bouton d'accueil ramène au menu
				edt(() -> clic(champ(cible, "panelNav"), "btnSuivant"));
				affiche(PanelMode.class);
			}
		}
	}
}
