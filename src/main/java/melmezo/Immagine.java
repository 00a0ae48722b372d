package melmezo;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * An image loaded from the classpath, with the position that Disegna draws it at and moves.
 */
public class Immagine {
	Image img;
	int x, y;

	/**
	 * Loads the resource at percorso, waiting until it is complete so paint can draw it at once.
	 * Disegna passes 0 for the size, since paint gives the size of every image itself.
	 */
	public Immagine(String percorso, int x, int y, int larghezza, int altezza) {
		img = new ImageIcon(Immagine.class.getResource(percorso)).getImage();
		this.x = x;
		this.y = y;
	}
}
