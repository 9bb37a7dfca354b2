/*
 * Drives the login panel through its button with the program's real windows. It checks the modal
 * error texts for bad input, and what a successful registration or login writes to the base and to
 * the current user.
 */
package Dle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Dle.ihm.PanelConnection;
import Dle.ihm.PanelMode;

import java.util.List;

import org.junit.jupiter.api.Test;

class PanelConnectionTest extends BaseTest {

	@Test
	void inscription() throws Exception {
		compte("dejapris", "0000", jour(), mois());
		demarrer();
		PanelConnection pc = affiche(PanelConnection.class);
		edt(() -> clic(pc, "btnRegistration"));
		// Checks run in order: empty field, name under 5 characters, password under 8, then a name
		// already in the base from the account seeded above.
		assertEquals("Un ou plusieurs champs sont non remplis.", message(() -> essai(pc, "", "motdepasse")));
		assertEquals("Ce nom est trop court nom < 5.", message(() -> essai(pc, "abcd", "motdepasse")));
		assertEquals("Le password est trop court password < 8 ", message(() -> essai(pc, "abcde", "1234567")));
		assertEquals("Ce nom est déjà utiliser.", message(() -> essai(pc, "dejapris", "motdepasse")));
		// Five characters for the name and eight for the password pass, while four and seven were
		// refused above.
		edt(() -> essai(pc, "abcde", "12345678"));
		affiche(PanelMode.class);
		assertEquals(1, sql("SELECT count(*) FROM user WHERE name = 'abcde' AND mdp = '12345678' AND okP + okT + okE + okEG = 0"
				+ " AND connectionD = ? AND connectionM = ?", jour(), mois()));
	}

	@Test
	void connexion() throws Exception {
		compte("joueur", "0100", jour(), mois());
		tirages(1, 1, 1, 1);
		demarrer();
		PanelConnection pc = affiche(PanelConnection.class);
		assertEquals("Un ou plusieurs champs sont non remplis.", message(() -> essai(pc, "joueur", "")));
		assertEquals("Un ou plusieurs champs sont erroné.", message(() -> essai(pc, "joueur", "mauvaismdp")));
		edt(() -> essai(pc, "joueur", "motdepasse"));
		affiche(PanelMode.class);
		// Same day and month, so the flags 0100 come back unchanged.
		assertEquals(List.of(false, true, false, false), ctrl.getUser().getLstBok());
	}

	@Test
	void connexionUnAutreJourEffaceLesModes() throws Exception {
		// jour() % 28 + 1 is never today: 5 gives 6, 28 gives 1, 31 gives 4.
		compte("joueur", "1111", jour() % 28 + 1, mois());
		tirages(1, 1, 1, 1);
		connecter("joueur");
		assertEquals(List.of(false, false, false, false), ctrl.getUser().getLstBok());
		assertEquals(1, sql("SELECT count(*) FROM user WHERE okP + okT + okE + okEG = 0 AND connectionD = ? AND connectionM = ?",
				jour(), mois()));
	}
}
