/*
 * Checks the rules one at a time: which clicks count, letter checking, the move to the next
 * question, the loss in paint and the reset of a new game. arrivaA and risolvi solve the earlier
 * questions, perdi and assente pick letters outside an answer, and scoperte and quante read the
 * found flags and count letters. The question timers are ticked by hand inside suEdt, where the
 * real timers cannot fire, so the tick counts are exact.
 */
package melmezo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import javax.swing.Timer;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The rules that a player's moves rest on, each in the code the game runs.
 */
class RegoleTest extends ConFinestra {

	static int[] scoperte(int numero) {
		int[][] tutte = { Disegna.parolaScoperta, Disegna.parolaScoperta2, Disegna.parolaScoperta3,
				Disegna.parolaScoperta4, Disegna.parolaScoperta5, Disegna.parolaScoperta6, Disegna.parolaScoperta7,
				Disegna.parolaScoperta8, Disegna.parolaScoperta9, Disegna.parolaScoperta10 };
		return tutte[numero - 1];
	}

	static int quante(char lettera, char[] risposta) {
		int n = 0;
		for (char c : risposta)
			if (c == lettera)
				n++;
		return n;
	}

	/** The first letter of the alphabet that is not in risposta. */
	static char assente(char[] risposta) {
		char lettera = 'A';
		while (quante(lettera, risposta) > 0)
			lettera++;
		return lettera;
	}

	/** Plays the questions before numero, so that numero is the current one. */
	static void arrivaA(int numero) {
		for (int prima = 1; prima < numero; prima++)
			risolvi(prima);
	}

	/** Chooses seven letters that are not in the answer of the current question. */
	static void perdi(int numero) {
		// Skips letters that are in the answer or already chosen, so each of the seven picks is a
		// new miss; errori is a char only because it shares the declaration with lettera.
		for (char lettera = 'A', errori = 0; errori < 7; lettera++)
			if (quante(lettera, RISPOSTE[numero - 1]) == 0 && Disegna.lettere[lettera - 'A'] == 0) {
				scegli(lettera);
				errori++;
			}
	}

	@Nested
	class Clic {
		@Test
		void nessunaLetteraDuranteLAttesaNeGiaSceltaNeFuoriDalTabellone() throws Exception {
			suEdt(() -> {
				// The test expects no letter to register while tempo is 0, and clicks to work
				// again at -200, the value set before each test.
				Disegna.tempo = 0;
				scegli('A');
				assertEquals(0, Disegna.lettere[0], "during the start delay");
				Disegna.tempo = -200;
				scegli('A');
				// scegli's frame already applied A and cleared tmp, so a tmp that is still blank
				// after the second click shows the repeat was refused.
				clic(CASELLE[0][0], CASELLE[0][1]);
				assertEquals(' ', Disegna.tmp, "a letter already chosen");
				Disegna.sconfitta = 1;
				clic(CASELLE[1][0], CASELLE[1][1]);
				Disegna.sconfitta = 0;
				Disegna.vittoria = 1;
				clic(CASELLE[1][0], CASELLE[1][1]);
				assertEquals(0, Disegna.lettere[1], "on the loss and victory screens");
				Disegna.vittoria = 0;
				dis.schermataInizia = 0;
				clic(CASELLE[1][0], CASELLE[1][1]);
				clic(500, 600);
				assertEquals(1, dis.schermataInizia);
				assertEquals(' ', Disegna.tmp, "on the start screen");
				assertEquals(0, Disegna.lettere[1]);
			});
		}

		@Test
		void riprovaEIniziaSoloSullaLoroSchermata() throws Exception {
			suEdt(() -> {
				// (400, 550) lies on both buttons and on no letter box.
				Disegna.tempo = -200;
				Disegna.errori = 3;
				clic(400, 550);
				assertEquals(3, Disegna.errori);
				Disegna.vittoria = 1;
				clic(400, 550);
				assertEquals(0, Disegna.vittoria);
				assertEquals(0, Disegna.errori);
				assertEquals(-200, Disegna.tempo);
				// Riprova, unlike Inizia, is expected to set tempo back to 0, the value the
				// previous test showed blocks letters.
				Disegna.errori = 3;
				Disegna.sconfitta = 1;
				clic(400, 550);
				assertEquals(0, Disegna.sconfitta);
				assertEquals(0, Disegna.errori);
				assertEquals(0, Disegna.tempo);
			});
		}
	}

	@Nested
	class Controllo {
		@ParameterizedTest
		@ValueSource(ints = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 })
		void unaLetteraMostraTutteLeSuePosizioniUnaVoltaEUnErroreSoloSeMancaOvunque(int numero) throws Exception {
			suEdt(() -> {
				arrivaA(numero);
				char[] risposta = RISPOSTE[numero - 1];
				// Picking the letter with the most positions, the earliest one on a tie, checks
				// that a single choice reveals every one of them.
				char piuFrequente = risposta[0];
				for (char c : risposta)
					if (quante(c, risposta) > quante(piuFrequente, risposta))
						piuFrequente = c;
				scegli(piuFrequente);
				for (int i = 0; i < risposta.length; i++)
					assertEquals(risposta[i] == piuFrequente ? 1 : 0, scoperte(numero)[i], "position " + i);
				int restanti = risposta.length - quante(piuFrequente, risposta);
				assertEquals(restanti, Disegna.numeroLettere[numero - 1]);
				assertEquals(0, Disegna.errori);
				// Setting tmp again and drawing a frame applies the letter a second time through
				// controllo, and giaScoperto must stop numeroLettere from falling twice.
				Disegna.tmp = piuFrequente;
				fotogramma();
				assertEquals(restanti, Disegna.numeroLettere[numero - 1], "a letter found again");
				scegli(assente(risposta));
				assertEquals(1, Disegna.errori);
			});
		}
	}

	@Nested
	class Avanzamento {
		@ParameterizedTest
		@ValueSource(ints = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 })
		void laDomandaSeguenteIniziaUnaVoltaDopoLaPausa(int numero) throws Exception {
			suEdt(() -> {
				arrivaA(numero);
				scegli(assente(RISPOSTE[numero - 1]));
				// A miss leaves the word incomplete, so 200 ticks must not advance anything.
				for (int tic = 0; tic < 200; tic++)
					domanda(numero).actionPerformed(null);
				assertEquals(1, Disegna.domande[numero - 1], "nothing moves before the word is complete");
				scopriTutto(numero);
				// In Domanda1 the first tick after completion resets tempo2 to 0, and the switch
				// needs tempo2 below -70, so ticks 1 to 71 here leave the question current and
				// tick 72 moves on.
				for (int tic = 0; tic < 71; tic++)
					domanda(numero).actionPerformed(null);
				assertEquals(1, Disegna.domande[numero - 1], "the pause is 71 ticks");
				domanda(numero).actionPerformed(null);
				assertEquals(0, Disegna.domande[numero - 1]);
				assertEquals(1, numero < 10 ? Disegna.domande[numero] : Disegna.vittoria);
				// Domanda1 clears only indexes 0 to 16 of giaScoperto, which has 20 entries as
				// assertInizio shows, so only those are compared.
				assertArrayEquals(new int[17], java.util.Arrays.copyOf(Disegna.giaScoperto, 17));
				assertArrayEquals(new int[26], Disegna.lettere);
				if (numero < 10)
					assertEquals(0, Disegna.errori);
				// Drawing a frame calls controllo; for question 1, azzera has already set
				// ripristina[0] to 1, so this frame cannot start t2 again.
				fotogramma();
				// Domanda1's t2 is package-private and this test is in the same package, so
				// Field.get works without setAccessible.
				Timer t2 = (Timer) domanda(numero).getClass().getDeclaredField("t2").get(domanda(numero));
				assertFalse(t2.isRunning(), "the pause timer stops, so the move happens once");
			});
		}
	}

	@Nested
	class Paint {
		@Test
		void ilSettimoErroreRiavviaLAttesaUnaSolaVolta() throws Exception {
			suEdt(() -> {
				perdi(1);
				assertEquals(1, Disegna.sconfitta);
				// The seventh miss is expected to set tempo to 4 only once, so a later frame must
				// leave a changed tempo as it is.
				assertEquals(4, Disegna.tempo);
				Disegna.tempo = -50;
				fotogramma();
				assertEquals(-50, Disegna.tempo);
			});
		}
	}

	@Nested
	class NuovaPartita {
		void assertInizio() {
			for (int numero = 1; numero <= 10; numero++) {
				assertArrayEquals(new int[RISPOSTE[numero - 1].length], scoperte(numero), "question " + numero);
				assertEquals(RISPOSTE[numero - 1].length, Disegna.numeroLettere[numero - 1]);
			}
			assertArrayEquals(new int[20], Disegna.giaScoperto);
			assertArrayEquals(new int[26], Disegna.lettere);
			assertArrayEquals(new int[10], Disegna.ripristina);
			assertArrayEquals(PRIMA_DOMANDA, Disegna.domande);
			assertArrayEquals(new int[] { 0, 0, 0, 0, 0 },
					new int[] { Disegna.vittoria, Disegna.sconfitta, Disegna.errori, Disegna.nonUguale, dis.incrementaTempo });
			assertEquals(' ', Disegna.tmp);
			assertArrayEquals(new int[] { -50, 0, 1100, 0, 0, 730 }, new int[] { Disegna.lettere1.y, Disegna.lettere2.x,
					Disegna.lettere3.x, Disegna.lettere4.x, Disegna.lettere5.x, Disegna.lettere6.y });
		}

		@Test
		void dopoUnaVittoriaEUnaSconfittaTuttoTornaAllInizio() throws Exception {
			suEdt(() -> {
				// 11 solves all ten questions and wins; (500, 480) is Inizia on the victory screen
				// and (500, 500) is Riprova on the loss screen.
				arrivaA(11);
				clic(500, 480);
				assertInizio();
				arrivaA(3);
				perdi(3);
				clic(500, 500);
				assertInizio();
				// Riprova left tempo at 0, which blocks letters, so tempo is moved past the delay
				// before a whole game is won again from the reset state.
				Disegna.tempo = -200;
				arrivaA(11);
				assertEquals(1, Disegna.vittoria);
			});
		}
	}
}
