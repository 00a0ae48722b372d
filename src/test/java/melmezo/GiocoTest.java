/*
 * Plays the game as a player would, through the shared window. Each test clicks letter boxes or
 * buttons on the Swing thread, draws a frame and identifies the screen by comparing pixels with
 * the top-left colour of each placeholder image. Two tests need the game's own timers to run, so
 * they wait on the test thread between suEdt blocks, while the Swing thread is free.
 */
package melmezo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * One test for each thing a player can do, through the window the game's main class opens.
 */
class GiocoTest extends ConFinestra {
	/** Counts black pixels, the colour of markers and letters, in the rows from y0 to y1. */
	static int neri(BufferedImage img, int y0, int y1) {
		int n = 0;
		for (int y = y0; y < y1; y++)
			for (int x = 0; x < 1030; x++)
				if (pixel(img, x, y) == 0)
					n++;
		return n;
	}

	@Test
	void siApreSullaSchermataIniziale() throws Exception {
		assertEquals(1030, dis.getWidth());
		assertEquals(748, dis.getHeight());
		// primoFotogramma was drawn in @BeforeAll, before the @BeforeEach skipped the start
		// screen, so only this frame still shows that screen.
		assertEquals(colore("sfondoIniziale"), pixel(primoFotogramma, 100, 100));
		assertEquals(colore("schermataInfo"), pixel(primoFotogramma, 500, 350));
		assertEquals(colore("pulsanteInizia"), pixel(primoFotogramma, 500, 600));
	}

	@Test
	void iniziaApreIlTabelloneConLaPrimaDomanda() throws Exception {
		suEdt(() -> {
			// 0 brings the start screen back, and the click on Inizia is expected to put the first
			// strip at y -50, where its slide begins.
			dis.schermataInizia = 0;
			clic(500, 600);
			assertEquals(-50, Disegna.lettere1.y);
		});
		// Waits outside suEdt so the game's timers can move the strips on the Swing thread; the
		// wait gives up after 3 s.
		for (int attesa = 0; attesa < 30 && Disegna.lettere1.y == -50; attesa++)
			Thread.sleep(100);
		suEdt(() -> {
			assertTrue(Disegna.lettere1.y > -50, "the letter strips slide in");
			BufferedImage img = fotogramma();
			assertEquals(colore("parola1"), pixel(img, 500, 40));
			// Domanda1 draws markers at baseline 692 and found letters at baseline 650, and these
			// two bands keep them apart.
			assertTrue(neri(img, 660, 700) > 0, "a marker under each position");
			assertEquals(0, neri(img, 600, 645), "no letter shown yet");
		});
	}

	@Test
	void unaLetteraMostraOgniSuaPosizioneOContaUnErrore() throws Exception {
		suEdt(() -> {
			scegli('A');
			assertArrayEquals(new int[] { 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 1 }, Disegna.parolaScoperta);
			assertEquals(0, Disegna.errori);
			BufferedImage img = scegli('B');
			assertEquals(1, Disegna.errori);
			assertEquals(colore("errore1"), pixel(img, 200, 300));
		});
	}

	@Test
	void laRispostaCompletaPassaAllaDomandaSeguente() throws Exception {
		suEdt(() -> {
			// B is a miss, as the previous test shows, so errori is 1 before the word is complete,
			// and the later check for 0 shows that the move clears it.
			scegli('B');
			for (char lettera : "PALZOSCHIFN".toCharArray())
				scegli(lettera);
			assertEquals(colore("rispostaCorretta"), pixel(fotogramma(), 500, 300));
		});
		// Timed in real time with t2 running by itself: 71 ticks at 30 ms is about 2.1 s, and the
		// bounds leave room for late ticks.
		long inizio = System.currentTimeMillis();
		for (int attesa = 0; attesa < 50 && Disegna.domande[1] == 0; attesa++)
			Thread.sleep(100);
		long pausa = System.currentTimeMillis() - inizio;
		suEdt(() -> {
			assertArrayEquals(new int[] { 0, 1, 0, 0, 0, 0, 0, 0, 0, 0 }, Disegna.domande);
			assertArrayEquals(new int[26], Disegna.lettere);
			assertEquals(0, Disegna.errori);
			BufferedImage img = fotogramma();
			assertEquals(colore("parola2"), pixel(img, 500, 40));
			assertEquals(colore("errore0"), pixel(img, 200, 300));
		});
		assertTrue(pausa > 1900 && pausa < 4000, "a pause of about 2.1 s, not " + pausa + " ms");
	}

	@Test
	void ilSettimoErroreFaPerdereERiprovaRicomincia() throws Exception {
		suEdt(() -> {
			// Solving question 1 first makes the loss happen on question 2, so the test shows that
			// Riprova goes back to question 1.
			risolvi(1);
			BufferedImage img = null;
			for (char lettera : "BCFGHJK".toCharArray())
				img = scegli(lettera);
			assertEquals(colore("haiPerso"), pixel(img, 500, 220));
			assertEquals(colore("pulsanteRiprova"), pixel(img, 500, 500));
			clic(500, 500);
			assertArrayEquals(PRIMA_DOMANDA, Disegna.domande);
			assertEquals(0, Disegna.errori);
			assertEquals(colore("parola1"), pixel(fotogramma(), 500, 40));
		});
	}

	@Test
	void laDecimaRispostaVinceEIniziaRicomincia() throws Exception {
		suEdt(() -> {
			for (int numero = 1; numero <= 10; numero++)
				risolvi(numero);
			assertEquals(1, Disegna.vittoria);
			BufferedImage img = fotogramma();
			assertEquals(colore("sfondoVittoria"), pixel(img, 500, 260));
			assertEquals(colore("pulsanteInizia"), pixel(img, 500, 480));
			clic(500, 480);
			assertEquals(0, Disegna.vittoria);
			assertArrayEquals(PRIMA_DOMANDA, Disegna.domande);
			assertEquals(colore("parola1"), pixel(fotogramma(), 500, 40));
		});
	}
}
