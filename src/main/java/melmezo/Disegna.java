/*
 * Runs a letter-guessing game on an AWT canvas: ten fixed answers, a clickable alphabet board, and
 * a picture chosen by the error count. All images and almost all game state live in static fields,
 * so every part of the game reads and resets the same arrays. A Swing timer ticks every 30 ms,
 * counting tempo down and sliding six letter rows into place. paint redraws the whole frame into
 * an off-screen buffer and hands the current question's object this canvas, while mousePressed
 * turns a click into a letter choice or a button press. nuovaPartita restores a new-game state and
 * is called by the start, restart and retry buttons.
 */
package melmezo;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Timer;

/**
 * Being its own mouse, key and timer listener lets every handler read and write the same fields
 * without passing state around.
 */
public class Disegna extends Canvas implements MouseListener, ActionListener, KeyListener {
	/**
	 * Loaded by carica from classpath resources under /immagini; paint and the timer treat their x
	 * and y as live positions, so values like lettere1.y change on every tick.
	 */
	static Immagine tabella1, tabella2, lettere1, lettere2, lettere3, lettere4, lettere5, lettere6, melmezo, sfondoVittoria, sfondoSconfitta, titolo, pulsanteInizia, parola1, parola2, parola3, parola4, parola5, parola6, parola7, parola8, parola9, parola10, sfondoIniziale, rispostaCorretta, errore0, errore1, errore2, errore3, errore4, errore5, errore6, errore7, sfondo, haiPerso, pulsanteRiprova, schermataInfo;
	
	/**
	 * The ten answers, one per question. Each length equals the matching numeroLettere entry and
	 * the size of the matching parolaScoperta array; for example, risposta has 17 letters,
	 * numeroLettere[0] is 17 and parolaScoperta has 17 slots.
	 */
	static char[] risposta = { 'P', 'A', 'L', 'A', 'Z', 'Z', 'O', 'S', 'C', 'H', 'I', 'F', 'A', 'N', 'O', 'I', 'A' };
	static char[] risposta2 = { 'S', 'A', 'L', 'O', 'N', 'E', 'D', 'E', 'I', 'M', 'E', 'S', 'I' };
	static char[] risposta3 = { 'C', 'A', 'L', 'E', 'N', 'D', 'A', 'R', 'I', 'O' };
	static char[] risposta4 = { 'D', 'O', 'D', 'I', 'C', 'I', 'M', 'E', 'S', 'I' };
	static char[] risposta5 = { 'T', 'R', 'I', 'O', 'N', 'F', 'O' };
	static char[] risposta6 = { 'S', 'E', 'G', 'N', 'O', 'Z', 'O', 'D', 'I', 'A', 'C', 'A', 'L', 'E' };
	static char[] risposta7 = { 'O', 'F', 'F', 'I', 'C', 'I', 'N', 'A', 'F', 'E', 'R', 'R', 'A', 'R', 'E', 'S', 'E' };
	static char[] risposta8 = { 'P', 'A', 'L', 'I', 'O' };
	static char[] risposta9 = { 'P', 'A', 'R', 'E', 'T', 'E', 'S', 'E', 'T', 'T', 'E', 'N', 'T', 'R', 'I', 'O', 'N', 'A', 'L', 'E' };
	static char[] risposta10 = { 'P', 'A', 'R', 'E', 'T', 'E', 'O', 'C', 'C', 'I', 'D', 'E', 'N', 'T', 'A', 'L', 'E' };

	/**
	 * Twenty slots, the length of the longest answer, risposta9.
	 */
	static int[] giaScoperto = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * One flag per letter, where index 0 is 'A' and index 25 is 'Z'. A 1 means the letter was
	 * already chosen in this question, and it cannot be clicked again.
	 */
	static int[] lettere = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * One slot per letter of the matching answer, so each must keep the length of its risposta
	 * array; nuovaPartita rebuilds them at those same lengths.
	 */
	static int[] parolaScoperta = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	static int[] parolaScoperta2 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	static int[] parolaScoperta3 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	static int[] parolaScoperta4 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	static int[] parolaScoperta5 = { 0, 0, 0, 0, 0, 0, 0 };
	static int[] parolaScoperta6 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	static int[] parolaScoperta7 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	static int[] parolaScoperta8 = { 0, 0, 0, 0, 0 };
	static int[] parolaScoperta9 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	static int[] parolaScoperta10 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	/**
	 * One entry per question, ten in all, like domande.
	 */
	static int[] ripristina = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	static int i = 0;
	/**
	 * One flag per question. paint shows the first question whose flag is 1, so {1,0,...} starts a
	 * new game at question one.
	 */
	static int[] domande = { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	static char tmp = ' ';
	/**
	 * Answer lengths in question order, matching risposta through risposta10.
	 */
	static int[] numeroLettere = { 17, 13, 10, 10, 7, 14, 17, 5, 20, 17 };
	/**
	 * errori selects the error picture in paint (0 to 6), and 7 brings up the loss screen.
	 * vittoria or sconfitta at 1 blocks letter clicks and enables the end-screen buttons. While
	 * attendi is nonzero, neither an error picture nor the loss screen is drawn.
	 */
	static int vittoria = 0, sconfitta = 0, errori = 0, nonUguale = 0, attendi = 0;
	/**
	 * Unlike the rest of the state these belong to the instance: schermataInizia stays 0 until the
	 * start button is pressed, and incrementaTempo lets the loss branch reset tempo only once per
	 * loss.
	 */
	int incrementaTempo = 0, schermataInizia = 0;

	Graphics offscreen;
	Image buffer;

	Domanda1 d1;
	Domanda2 d2;
	Domanda3 d3;
	Domanda4 d4;
	Domanda5 d5;
	Domanda6 d6;
	Domanda7 d7;
	Domanda8 d8;
	Domanda9 d9;
	Domanda10 d10;

	/**
	 * Fires every 30 ms on the event thread and calls actionPerformed on this canvas.
	 */
	Timer t = new Timer(30, this);
	/**
	 * Counts down by one per tick with no floor. mousePressed accepts letters only once it is
	 * below -105, so starting from 4 that takes 110 ticks, about 3.3 s at 30 ms.
	 */
	static int tempo = 4;

	/**
	 * Reloads every image this class uses. The constructor calls it, so each new instance replaces
	 * the shared static images.
	 */
	public static void carica() {
		tabella1 = new Immagine("/immagini/tabella1.gif", 0, 0, 0, 0);
		tabella2 = new Immagine("/immagini/tabella2.gif", 0, 0, 0, 0);
		lettere1 = new Immagine("/immagini/lettere1.gif", 0, 0, 0, 0);
		lettere2 = new Immagine("/immagini/lettere2.gif", 0, 0, 0, 0);
		lettere3 = new Immagine("/immagini/lettere3.gif", 0, 0, 0, 0);
		lettere4 = new Immagine("/immagini/lettere4.gif", 0, 0, 0, 0);
		lettere5 = new Immagine("/immagini/lettere5.gif", 0, 0, 0, 0);
		lettere6 = new Immagine("/immagini/lettere6.gif", 0, 0, 0, 0);
		sfondoVittoria = new Immagine("/immagini/sfondoVittoria.gif", 0, 0, 0, 0);
		errore0 = new Immagine("/immagini/errore0.gif", 0, 0, 0, 0);
		errore1 = new Immagine("/immagini/errore1.gif", 0, 0, 0, 0);
		errore2 = new Immagine("/immagini/errore2.gif", 0, 0, 0, 0);
		errore3 = new Immagine("/immagini/errore3.gif", 0, 0, 0, 0);
		errore4 = new Immagine("/immagini/errore4.gif", 0, 0, 0, 0);
		errore5 = new Immagine("/immagini/errore5.gif", 0, 0, 0, 0);
		errore6 = new Immagine("/immagini/errore6.gif", 0, 0, 0, 0);
		sfondo = new Immagine("/immagini/sfondo.jpeg", 0, 0, 0, 0);
		rispostaCorretta = new Immagine("/immagini/rispostaCorretta.gif", 0, 0, 0, 0);
		pulsanteInizia = new Immagine("/immagini/pulsanteInizia.gif", 0, 0, 0, 0);
		parola1 = new Immagine("/immagini/parola1.gif", 0, 0, 0, 0);
		parola2 = new Immagine("/immagini/parola2.gif", 0, 0, 0, 0);
		parola3 = new Immagine("/immagini/parola3.gif", 0, 0, 0, 0);
		parola4 = new Immagine("/immagini/parola4.gif", 0, 0, 0, 0);
		parola5 = new Immagine("/immagini/parola5.gif", 0, 0, 0, 0);
		parola6 = new Immagine("/immagini/parola6.gif", 0, 0, 0, 0);
		parola7 = new Immagine("/immagini/parola7.gif", 0, 0, 0, 0);
		parola8 = new Immagine("/immagini/parola8.gif", 0, 0, 0, 0);
		parola9 = new Immagine("/immagini/parola9.gif", 0, 0, 0, 0);
		parola10 = new Immagine("/immagini/parola10.gif", 0, 0, 0, 0);
		sfondoIniziale = new Immagine("/immagini/sfondoIniziale.gif", 0, 0, 0, 0);
		haiPerso = new Immagine("/immagini/haiPerso.gif", 0, 0, 0, 0);
		pulsanteRiprova = new Immagine("/immagini/pulsanteRiprova.gif", 0, 0, 0, 0);
		schermataInfo = new Immagine("/immagini/schermataInfo.gif", 0, 0, 0, 0);
	}

	/**
	 * Listeners are attached only after the images exist, because the mouse handler and paint both
	 * read them.
	 */
	public Disegna() {
		Disegna.carica();
		// Started after carica because actionPerformed moves lettere1 to lettere6 and needs them
		// to exist.
		t.start();
		this.addKeyListener(this);
		// Off-screen start points for the sliding rows: lettere1 above the top, lettere3 past the
		// right edge and lettere6 below the board. nuovaPartita sets the same values.
		lettere1.y = -50;
		lettere3.x = 1100;
		lettere6.y = 730;
		d1 = new Domanda1();
		d2 = new Domanda2();
		d3 = new Domanda3();
		d4 = new Domanda4();
		d5 = new Domanda5();
		d6 = new Domanda6();
		d7 = new Domanda7();
		d8 = new Domanda8();
		d9 = new Domanda9();
		d10 = new Domanda10();
		this.addMouseListener(this);
	}

	/**
	 * Draws the whole frame into a fresh buffer the size of the canvas, then copies it to the
	 * screen in one call. All sizes and positions are fixed pixels that the hit boxes in
	 * mousePressed assume, so they do not scale with the canvas.
	 */
	public void paint(Graphics g) {
		Dimension d = getSize();
		buffer = createImage(d.width, d.height);
		offscreen = buffer.getGraphics();
		// The start screen stays up until the start button sets schermataInizia.
		if (schermataInizia == 0) {
			offscreen.drawImage(sfondoIniziale.img, sfondoIniziale.x, sfondoIniziale.y, 1030, 748, this);
			offscreen.drawImage(pulsanteInizia.img, 360, 520, 300, 162, this);
			offscreen.drawImage(schermataInfo.img, schermataInfo.x + 15, 200, 1030, 300, this);
		} else {
			// Layering order matters: tabella1 first, then the six letter rows, then tabella2
			// drawn over them.
			offscreen.drawImage(tabella1.img, tabella1.x, tabella1.y, 1030, 748, this);
			offscreen.drawImage(lettere1.img, 465, lettere1.y, 600, 100, this);
			offscreen.drawImage(lettere2.img, lettere2.x, 190, 600, 100, this);
			offscreen.drawImage(lettere3.img, lettere3.x, 280, 600, 100, this);
			offscreen.drawImage(lettere4.img, lettere4.x, 280, 600, 100, this);
			offscreen.drawImage(lettere5.img, lettere5.x, 360, 600, 100, this);
			offscreen.drawImage(lettere6.img, 465, lettere6.y, 600, 100, this);
			offscreen.drawImage(tabella2.img, tabella2.x, tabella2.y, 1030, 748, this);
			// Only the first question whose domande flag is 1 is drawn. Its controllo is called on
			// every frame with this canvas, after its word strip and before the error picture and
			// end screens go on top.
			if (domande[0] == 1) {
				offscreen.drawImage(parola1.img, parola1.x, parola1.y + 11, 1004, 69, this);
				d1.controllo(this);
			} else if (domande[1] == 1) {
				offscreen.drawImage(parola2.img, parola2.x, parola2.y + 11, 1004, 69, this);
				d2.controllo(this);
			} else if (domande[2] == 1) {
				offscreen.drawImage(parola3.img, parola3.x, parola3.y + 11, 1004, 69, this);
				d3.controllo(this);
			} else if (domande[3] == 1) {
				offscreen.drawImage(parola4.img, parola4.x, parola4.y + 11, 1004, 69, this);
				d4.controllo(this);
			} else if (domande[4] == 1) {
				offscreen.drawImage(parola5.img, parola5.x, parola5.y + 11, 1004, 69, this);
				d5.controllo(this);
			} else if (domande[5] == 1) {
				offscreen.drawImage(parola6.img, parola6.x, parola6.y + 11, 1004, 69, this);
				d6.controllo(this);
			} else if (domande[6] == 1) {
				offscreen.drawImage(parola7.img, parola7.x, parola7.y + 11, 1004, 69, this);
				d7.controllo(this);
			} else if (domande[7] == 1) {
				offscreen.drawImage(parola8.img, parola8.x, parola8.y + 11, 1004, 69, this);
				d8.controllo(this);
			} else if (domande[8] == 1) {
				offscreen.drawImage(parola9.img, parola9.x, parola9.y + 11, 1004, 69, this);
				d9.controllo(this);
			} else if (domande[9] == 1) {
				offscreen.drawImage(parola10.img, parola10.x, parola10.y + 11, 1004, 69, this);
				d10.controllo(this);
			}
			// With attendi at 0, exactly one picture matches errori values 0 to 6; any other value
			// draws none.
			if (errori == 0 && attendi == 0)
				offscreen.drawImage(errore0.img, 30, 58, 339, 494, this);
			if (errori == 1 && attendi == 0)
				offscreen.drawImage(errore1.img, 30, 58, 339, 494, this);
			if (errori == 2 && attendi == 0)
				offscreen.drawImage(errore2.img, 30, 58, 339, 494, this);
			if (errori == 3 && attendi == 0)
				offscreen.drawImage(errore3.img, 30, 58, 339, 494, this);
			if (errori == 4 && attendi == 0)
				offscreen.drawImage(errore4.img, 30, 58, 339, 494, this);
			if (errori == 5 && attendi == 0)
				offscreen.drawImage(errore5.img, 30, 58, 339, 494, this);
			if (errori == 6 && attendi == 0)
				offscreen.drawImage(errore6.img, 30, 58, 339, 494, this);
			// On the seventh error the loss screen covers the board, and sconfitta is set here in
			// paint, not in the mouse handler. incrementaTempo keeps tempo from being reset to 4
			// on every later frame of the same loss.
			if (errori == 7 && attendi == 0) {
				offscreen.drawImage(sfondo.img, 0, 0, 1030, 748, this);
				offscreen.drawImage(haiPerso.img, 165, 170, 669, 113, this);
				offscreen.drawImage(pulsanteRiprova.img, 360, 430, 294, 158, this);
				sconfitta = 1;
				if (incrementaTempo == 0) {
					tempo = 4;
					incrementaTempo = 1;
				}
			}
			// Drawn last so it covers everything, including the loss screen if both end states are
			// set.
			if (vittoria == 1) {
				offscreen.drawImage(sfondo.img, 0, 0, 1920, 1200, this);
				offscreen.drawImage(sfondoVittoria.img, 165, 210, 697, 112, this);
				offscreen.drawImage(pulsanteInizia.img, 360, 400, 294, 158, this);
			}
		}
		// Requests another repaint on every frame, so the canvas keeps redrawing and picks up
		// timer movement and state changes.
		repaint();
		g.drawImage(buffer, 0, 0, this);
		// Only the buffer's Graphics is disposed; the g passed in belongs to AWT.
		offscreen.dispose();
	}

	/**
	 * Canvas.update would clear the background before calling paint. Calling paint directly skips
	 * that clear, which together with the buffer avoids flicker.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	/**
	 * Assigns new arrays instead of zeroing the old ones, so code still holding a reference to an
	 * old array keeps seeing its old values. tempo, attendi and schermataInizia are left alone;
	 * callers set tempo themselves where needed.
	 */
	public void nuovaPartita() {
		giaScoperto = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		lettere = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		parolaScoperta = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		parolaScoperta2 = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		parolaScoperta3 = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		parolaScoperta4 = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		parolaScoperta5 = new int[] { 0, 0, 0, 0, 0, 0, 0 };
		parolaScoperta6 = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		parolaScoperta7 = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		parolaScoperta8 = new int[] { 0, 0, 0, 0, 0 };
		parolaScoperta9 = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		parolaScoperta10 = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		ripristina = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		i = 0;
		domande = new int[] { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		tmp = ' ';
		numeroLettere = new int[] { 17, 13, 10, 10, 7, 14, 17, 5, 20, 17 };
		vittoria = 0;
		sconfitta = 0;
		errori = 0;
		nonUguale = 0;
		// Returns the rows to their start points so the timer slides them in again.
		lettere1.y = -50;
		lettere2.x = 0;
		lettere3.x = 1100;
		lettere4.x = 0;
		lettere5.x = 0;
		lettere6.y = 730;
		// Lets the next loss reset tempo once more.
		incrementaTempo = 0;

	}

	/**
	 * Key events are listened for but ignored; the game is played with the mouse only.
	 */
	@Override
	public void keyPressed(KeyEvent e) {

	}

	/**
	 * A letter is accepted only when the countdown has run out, no game has ended and the start
	 * screen is gone. Each letter has its own box in fixed canvas pixels. The boxes do not
	 * overlap, so one press picks at most one letter. A letter already flagged in lettere is
	 * ignored, and tmp keeps its previous value. The button checks come afterwards and can also
	 * fire on the same press.
	 */
	@Override
	public void mousePressed(MouseEvent me) {
		int XLettera = me.getX();
		int YLettera = me.getY();
		/* Controlla Se Il Giocatore Ha Cliccato Una Lettera O Un Pulsante */
		if (tempo < -105 && sconfitta == 0 && vittoria == 0 && schermataInizia != 0) {
			/* Controlla Se Il Giocatore Ha Cliccato Una Lettera Sulla Tabella */
			if (XLettera > 550 && XLettera < 606 && YLettera > 117 && YLettera < 166 && lettere[0] == 0) {
				// The index is the letter's offset from 'A', and tmp takes the letter chosen by
				// this press.
				lettere[0] = 1;
				tmp = 'A';
			}
			if (XLettera > 628 && XLettera < 679 && YLettera > 117 && YLettera < 166 && lettere[1] == 0) {
				lettere[1] = 1;
				tmp = 'B';
			}
			if (XLettera > 699 && XLettera < 763 && YLettera > 117 && YLettera < 166 && lettere[2] == 0) {
				lettere[2] = 1;
				tmp = 'C';
			}
			if (XLettera > 775 && XLettera < 839 && YLettera > 117 && YLettera < 166 && lettere[3] == 0) {
				lettere[3] = 1;
				tmp = 'D';
			}
			if (XLettera > 853 && XLettera < 911 && YLettera > 117 && YLettera < 166 && lettere[4] == 0) {
				lettere[4] = 1;
				tmp = 'E';
			}
			if (XLettera > 922 && XLettera < 975 && YLettera > 117 && YLettera < 166 && lettere[5] == 0) {
				lettere[5] = 1;
				tmp = 'F';
			}
			if (XLettera > 584 && XLettera < 648 && YLettera > 198 && YLettera < 247 && lettere[6] == 0) {
				lettere[6] = 1;
				tmp = 'G';
			}
			if (XLettera > 662 && XLettera < 733 && YLettera > 198 && YLettera < 247 && lettere[7] == 0) {
				lettere[7] = 1;
				tmp = 'H';
			}
			if (XLettera > 748 && XLettera < 788 && YLettera > 198 && YLettera < 247 && lettere[8] == 0) {
				lettere[8] = 1;
				tmp = 'I';
			}
			// J and Q have taller boxes than the rest of their rows, reaching 261 and 430.
			if (XLettera > 792 && XLettera < 838 && YLettera > 198 && YLettera < 261 && lettere[9] == 0) {
				lettere[9] = 1;
				tmp = 'J';
			}
			if (XLettera > 852 && XLettera < 917 && YLettera > 198 && YLettera < 247 && lettere[10] == 0) {
				lettere[10] = 1;
				tmp = 'K';
			}
			if (XLettera > 613 && XLettera < 664 && YLettera > 285 && YLettera < 334 && lettere[11] == 0) {
				lettere[11] = 1;
				tmp = 'L';
			}
			if (XLettera > 681 && XLettera < 759 && YLettera > 285 && YLettera < 334 && lettere[12] == 0) {
				lettere[12] = 1;
				tmp = 'M';
			}
			if (XLettera > 773 && XLettera < 849 && YLettera > 285 && YLettera < 334 && lettere[13] == 0) {
				lettere[13] = 1;
				tmp = 'N';
			}
			if (XLettera > 858 && XLettera < 928 && YLettera > 285 && YLettera < 334 && lettere[14] == 0) {
				lettere[14] = 1;
				tmp = 'O';
			}
			if (XLettera > 587 && XLettera < 640 && YLettera > 364 && YLettera < 413 && lettere[15] == 0) {
				lettere[15] = 1;
				tmp = 'P';
			}
			if (XLettera > 658 && XLettera < 737 && YLettera > 364 && YLettera < 430 && lettere[16] == 0) {
				lettere[16] = 1;
				tmp = 'Q';
			}
			if (XLettera > 743 && XLettera < 796 && YLettera > 364 && YLettera < 413 && lettere[17] == 0) {
				lettere[17] = 1;
				tmp = 'R';
			}
			if (XLettera > 806 && XLettera < 861 && YLettera > 364 && YLettera < 413 && lettere[18] == 0) {
				lettere[18] = 1;
				tmp = 'S';
			}
			if (XLettera > 877 && XLettera < 936 && YLettera > 364 && YLettera < 413 && lettere[19] == 0) {
				lettere[19] = 1;
				tmp = 'T';
			}
			if (XLettera > 526 && XLettera < 590 && YLettera > 453 && YLettera < 502 && lettere[20] == 0) {
				lettere[20] = 1;
				tmp = 'U';
			}
			if (XLettera > 609 && XLettera < 674 && YLettera > 453 && YLettera < 502 && lettere[21] == 0) {
				lettere[21] = 1;
				tmp = 'V';
			}
			if (XLettera > 690 && XLettera < 778 && YLettera > 453 && YLettera < 502 && lettere[22] == 0) {
				lettere[22] = 1;
				tmp = 'W';
			}
			if (XLettera > 788 && XLettera < 856 && YLettera > 453 && YLettera < 502 && lettere[23] == 0) {
				lettere[23] = 1;
				tmp = 'X';
			}
			if (XLettera > 868 && XLettera < 938 && YLettera > 453 && YLettera < 502 && lettere[24] == 0) {
				lettere[24] = 1;
				tmp = 'Y';
			}
			if (XLettera > 945 && XLettera < 1009 && YLettera > 453 && YLettera < 502 && lettere[25] == 0) {
				lettere[25] = 1;
				tmp = 'Z';
			}
		}
		// The box matches pulsanteInizia drawn at 360,520. tempo is not reset here, so letters are
		// live at once if the constructor's countdown has already passed.
		if (schermataInizia == 0 && me.getX() > 358 && me.getX() < 650 && me.getY() > 519 && me.getY() < 679) {
			schermataInizia = 1;
			this.nuovaPartita();
		}
		/* Pulsante Per Ricominciare */
		if (vittoria == 1 && me.getX() > 352 && me.getX() < 652 && me.getY() > 399 && me.getY() < 557) {
			// The box matches the button drawn at 360,400 on the win screen. nuovaPartita clears
			// vittoria, so the retry check below cannot also fire on this press.
			this.nuovaPartita();
		}
		/* Pulsante Per Riprovare */
		if (sconfitta == 1 && me.getX() > 357 && me.getX() < 658 && me.getY() > 431 && me.getY() < 589) {
			this.nuovaPartita();
			// Setting tempo to 0 reopens the letter lockout for 106 ticks, about 3.2 s. That is
			// longer than the 94 ticks the slowest row needs to settle.
			tempo = 0;
		}
	}

	@Override
	public void mouseReleased(MouseEvent me) {
	}

	@Override
	public void mouseEntered(MouseEvent me) {
	}

	@Override
	public void mouseExited(MouseEvent me) {
	}

	/**
	 * On each tick tempo counts down, and each letter row steps toward its resting point until it
	 * passes it. For example, lettere1 goes from -50 to 106 in 78 steps of 2, lettere3 from 1100
	 * to 396 in 88 steps of 8, and lettere6 from 730 to 448 in 94 steps of 3. So these rows settle
	 * before the 110-tick letter lockout that starts from tempo 4 ends.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		tempo--;
		if (lettere1.y < 105)
			lettere1.y += 2;
		if (lettere2.x < 465)
			lettere2.x += 5;
		if (lettere3.x > 400)
			lettere3.x -= 8;
		if (lettere4.x < 550)
			lettere4.x += 6;
		if (lettere5.x < 465)
			lettere5.x += 5;
		if (lettere6.y > 450)
			lettere6.y -= 3;
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	}

}
