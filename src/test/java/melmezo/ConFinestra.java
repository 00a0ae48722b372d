package melmezo;

import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the game once, the way its main class does, and drives the one Disegna it shows on the
 * Swing thread. All game state is static and every Disegna starts ten question timers, so every
 * test class shares this one window.
 */
abstract class ConFinestra {
	static Disegna dis;
	/** The first frame the game drew, before any test touched it. */
	static BufferedImage primoFotogramma;

	static final char[][] RISPOSTE = { Disegna.risposta, Disegna.risposta2, Disegna.risposta3, Disegna.risposta4,
			Disegna.risposta5, Disegna.risposta6, Disegna.risposta7, Disegna.risposta8, Disegna.risposta9,
			Disegna.risposta10 };

	/** domande at the start of a game: question 1 is current. */
	static final int[] PRIMA_DOMANDA = { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	/** The middle of each letter box that Disegna.mousePressed maps, A to Z. */
	static final int[][] CASELLE = { { 578, 141 }, { 653, 141 }, { 731, 141 }, { 807, 141 }, { 882, 141 },
			{ 948, 141 }, { 616, 222 }, { 697, 222 }, { 768, 222 }, { 815, 222 }, { 884, 222 }, { 638, 309 },
			{ 720, 309 }, { 811, 309 }, { 893, 309 }, { 613, 388 }, { 697, 388 }, { 769, 388 }, { 833, 388 },
			{ 906, 388 }, { 558, 477 }, { 641, 477 }, { 734, 477 }, { 822, 477 }, { 903, 477 }, { 977, 477 } };

	@BeforeAll
	static void apriFinestra() throws Exception {
		if (dis != null)
			return;
		Finestra.main(new String[0]);
		for (int attesa = 0; dis == null && attesa < 100; attesa++) {
			Thread.sleep(100);
			suEdt(() -> {
				for (Frame f : Frame.getFrames())
					if (f instanceof JFrame && f.isShowing()) {
						dis = (Disegna) ((JFrame) f).getContentPane().getComponent(0);
						primoFotogramma = fotogramma();
					}
			});
		}
	}

	@BeforeEach
	void nuovaPartitaSulTabellone() throws Exception {
		suEdt(() -> {
			dis.nuovaPartita();
			dis.schermataInizia = 1;
			Disegna.tempo = -200;
		});
	}

	interface Passo {
		void esegui() throws Exception;
	}

	/** Runs passo on the Swing thread, where the game's timers and paint run, and rethrows what it throws. */
	static void suEdt(Passo passo) throws Exception {
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					passo.esegui();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error)
				throw (Error) e.getCause();
			throw (Exception) e.getCause();
		}
	}

	static void clic(int x, int y) {
		dis.mousePressed(new MouseEvent(dis, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
	}

	/** Clicks the box of lettera, then draws a frame, which applies it as the game's paint loop does. */
	static BufferedImage scegli(char lettera) {
		clic(CASELLE[lettera - 'A'][0], CASELLE[lettera - 'A'][1]);
		return fotogramma();
	}

	static BufferedImage fotogramma() {
		BufferedImage img = new BufferedImage(1030, 748, BufferedImage.TYPE_INT_RGB);
		dis.paint(img.createGraphics());
		return img;
	}

	static ActionListener domanda(int numero) {
		ActionListener[] domande = { dis.d1, dis.d2, dis.d3, dis.d4, dis.d5, dis.d6, dis.d7, dis.d8, dis.d9, dis.d10 };
		return domande[numero - 1];
	}

	/** Chooses every letter of the answer of question numero not chosen yet. */
	static void scopriTutto(int numero) {
		for (char lettera : RISPOSTE[numero - 1])
			if (Disegna.lettere[lettera - 'A'] == 0)
				scegli(lettera);
	}

	/** Solves question numero, then ends its pause at once. */
	static void risolvi(int numero) {
		scopriTutto(numero);
		for (int tic = 0; tic < 100 && Disegna.domande[numero - 1] == 1; tic++)
			domanda(numero).actionPerformed(null);
	}

	/** The colour of the placeholder image nome, to tell which screen a frame shows. */
	static int colore(String nome) throws IOException {
		return ImageIO.read(ConFinestra.class.getResource("/immagini/" + nome + ".gif")).getRGB(0, 0) & 0xffffff;
	}

	static int pixel(BufferedImage img, int x, int y) {
		return img.getRGB(x, y) & 0xffffff;
	}
}
