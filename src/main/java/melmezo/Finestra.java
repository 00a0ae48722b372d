package melmezo;

import java.awt.Dimension;
import java.awt.EventQueue;

import javax.swing.JFrame;

/**
 * Starts the game: one window whose drawing area is the 1030x748 that every screen is drawn at.
 */
public class Finestra {
	public static void main(String[] args) {
		EventQueue.invokeLater(() -> {
			JFrame finestra = new JFrame("Melmezo");
			Disegna disegna = new Disegna();
			disegna.setPreferredSize(new Dimension(1030, 748));
			finestra.add(disegna);
			finestra.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			finestra.pack();
			finestra.setVisible(true);
		});
	}
}
