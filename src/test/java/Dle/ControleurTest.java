/*
 * Starts the program as main does and checks the window title, that an icon is set and that the
 * login panel is shown first.
 */
package Dle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import Dle.ihm.PanelConnection;

import org.junit.jupiter.api.Test;

class ControleurTest extends BaseTest {

	@Test
	void demarrageOuvreLaFenetreDeConnexion() throws Exception {
		demarrer();
		assertEquals("Inazuma Eleven Wordle", frame.getTitle());
		assertNotNull(frame.getIconImage());
		affiche(PanelConnection.class);
	}
}
