package Dle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GestionTimeTest extends BaseTest {

	@Test
	void tirageDuJourPuisReprise() throws Exception {
		// dataday est daté d'un autre jour : le premier passage de la tâche tire les quatre
		demarrer();
		for (int i = 0; i < 100 && sql("SELECT count(*) FROM dataday WHERE date = ?", jour()) < 4; i++) {
			Thread.sleep(100);
		}
		assertEquals(4, sql("SELECT count(*) FROM dataday WHERE date = ?", jour()));
		int p = sql("SELECT id FROM dataday WHERE nameTable = 'P'");
		int t = sql("SELECT id FROM dataday WHERE nameTable = 'T'");
		int e = sql("SELECT id FROM dataday WHERE nameTable = 'E'");
		int eg = sql("SELECT id FROM dataday WHERE nameTable = 'EG'");
		// Relancé le même jour, la connexion reprend les tirages enregistrés
		frame.dispose();
		compte("joueur", "0000", jour(), mois());
		connecter("joueur");
		assertEquals(p, ctrl.getDayP().getId());
		assertEquals(t, ctrl.getDayT().getId());
		assertEquals(e, ctrl.getDayE().getId());
		assertEquals(eg, ctrl.getDayEG().getId());
	}
}
