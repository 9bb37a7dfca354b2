/*
 * Plays the emblem mode to a win and checks how the shown emblem changes with the number of wrong
 * answers. It then checks that the result is saved and that the mode reopens finished.
 */
package Dle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import Dle.ihm.PanelEmbleme;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class PanelEmblemeTest extends BaseTest {

	@Test
	void partieEmbleme() throws Exception {
		// Emblème du jour : Zeus, avec une image en damier écrite par le test
		BufferedImage damier = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
		// Fills a 20 by 20 checkerboard of white and black pixels.
		for (int x = 0; x < 20; x++) {
			for (int y = 0; y < 20; y++) {
				damier.setRGB(x, y, (x + y) % 2 == 0 ? 0xFFFFFF : 0);
			}
		}
		File fichier = dossier.resolve("zeus.png").toFile();
		ImageIO.write(damier, "png", fichier);
		sql("UPDATE embleme SET urlEmbleme = ? WHERE id = 10", fichier.toURI().toString());
		compte("joueur", "0000", jour(), mois());
		// Emblem id 10 is today's draw, and the other three modes use id 1.
		tirages(1, 1, 10, 1);
		connecter("joueur");
		PanelEmbleme pe = ouvrir("btnE", PanelEmbleme.class);
		JLabel embleme = (JLabel) champ(pe, "lblEmbleme");
		Icon flou = embleme.getIcon();
		// The 20-pixel image is shown 80 pixels wide.
		assertEquals(80, flou.getIconWidth());
		List<String> faux = ctrl.getNameListE(ctrl.getLstE());
		faux.remove("Zeus");
		for (int i = 0; i < 4; i++) {
			deviner(pe, faux.get(i));
		}
		// After four wrong answers the label still holds the very same icon object.
		assertSame(flou, embleme.getIcon());
		// Le 5e essai rend l'image plus nette
		deviner(pe, faux.get(4));
		assertNotSame(flou, embleme.getIcon());
		assertEquals(80, embleme.getIcon().getIconWidth());
		assertEquals("000", nav(pe));
		deviner(pe, "Zeus");
		// Five misses and then the win give one tile per try, with the last one green.
		assertEquals("RRRRRV", tuiles(pe));
		rouvertFini(pe, "btnE", "okE");
	}
}
