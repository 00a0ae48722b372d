/*
 * Checks and draws question 9, whose answer fills 20 slots, using state shared through static
 * fields of Disegna. Each controllo call matches the pending key Disegna.tmp against
 * Disegna.risposta9, marks revealed slots, counts a miss, then paints placeholders and revealed
 * letters on dis.offscreen. When numeroLettere[8] reaches 0 it covers the screen with the
 * correct-answer image. The Swing timer t2 then waits about two seconds before switching
 * Disegna.domande from question 9 to the next one and clearing the shared letter and error state.
 */
package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/* --Definzione--
 * Classe facente parte del programma,
 * serve per controllare se la risposta e corretta o no
 * --
 * 
 * In questa classe viene controllata la domanda n.9*/

public class Domanda9 implements ActionListener{
	/**
	 * Fires every 30 ms on the Swing event thread and calls actionPerformed; it runs from
	 * construction onward, not only after the word is complete.
	 */
	Timer t2 = new Timer(30,this);
	/**
	 * Tick counter for the end-of-question pause; it counts downward and is reset to 4 by azzera.
	 */
	int tempo2 = 4;
	/**
	 * Set to 1 after the first tick that sees the word complete, so tempo2 is zeroed only once and
	 * the countdown can then run.
	 */
	int attivoUna = 0;
	public Domanda9(){
		t2.start();	
	}
	
	/**
	 * Called for each frame or key press with the owner of the offscreen buffer, and must run
	 * before the buffer is shown, since it only draws into it.
	 */
	public void controllo(Disegna dis){
		if(Disegna.tmp != ' '){
		// Compares the key with all 20 slots, so a letter repeated in the answer is revealed
		// everywhere at once.
		for(Disegna.i = 0; Disegna.i < 20; Disegna.i++){
			if(Disegna.tmp == Disegna.risposta9[Disegna.i]) { 
				Disegna.parolaScoperta9[Disegna.i] = 1;
				// giaScoperto guards the decrement, so pressing an already found letter again does
				// not lower the remaining count a second time.
				if(Disegna.giaScoperto[Disegna.i] == 0){Disegna.numeroLettere[8] = Disegna.numeroLettere[8] - 1; }
					Disegna.giaScoperto[Disegna.i] = 1;} //player has hit the correct letter to change
			else{ 
				Disegna.nonUguale++; } //player has NOT hit the correct letter to change
		}
		Disegna.tmp = ' ';
		}
		// A miss is counted only when the key matched none of the 20 slots; with no key pending
		// the loop is skipped and nonUguale stays 0, so no error is added.
		if(Disegna.nonUguale  == 20){
			Disegna.errori = Disegna.errori + 1;
		}
		// Cleared on every call so mismatches never carry over to the next key.
		Disegna.nonUguale = 0;
		//controllo se timer deve essere resettato o no
		if(Disegna.ripristina[8] == 0){ t2.start(); }
		//Segnaposti delle lettere ----------------------------------
		dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
		// Placeholders sit on the baseline y=692, and revealed letters are drawn at y=650 just
		// above them, at roughly matching x positions.
		dis.offscreen.setColor(Color.black);
		dis.offscreen.drawString(" - ", 50 , 692);  // 1° carattere
		dis.offscreen.drawString(" + ", 95 , 692); // 2° carattere
		dis.offscreen.drawString(" - ", 145 , 692); // 3° carattere
		dis.offscreen.drawString(" + ", 185 , 692); // 4° carattere
		dis.offscreen.drawString(" - ", 237 , 692); // 5° carattere
		dis.offscreen.drawString(" + ", 275 , 692); // 6° carattere
		dis.offscreen.drawString(" - ", 350 , 692); // 7° carattere
		dis.offscreen.drawString(" + ", 395 , 692); // 8° carattere
		dis.offscreen.drawString(" - ", 447 , 692); // 9° carattere
		dis.offscreen.drawString(" - ", 492, 692); // 10° carattere
		dis.offscreen.drawString(" + ", 530 , 692); // 11° carattere
		dis.offscreen.drawString(" - ", 580 , 692); // 12° carattere
		dis.offscreen.drawString(" - ", 627 , 692); // 13° carattere
		dis.offscreen.drawString(" - ", 670 , 692); // 14° carattere
		dis.offscreen.drawString(" + ", 703 , 692); // 15° carattere
		dis.offscreen.drawString(" + ", 740 , 692); // 16° carattere
		dis.offscreen.drawString(" - ", 790 , 692); // 17° carattere
		dis.offscreen.drawString(" + ", 828 , 692); // 18° carattere
		dis.offscreen.drawString(" - ", 880 , 692); // 19° carattere
		dis.offscreen.drawString(" + ", 920 , 692); // 20° carattere
		//Fine dei segnaposti
		//Stampa le lettre presenti nella nuova parola
		if(Disegna.parolaScoperta9[0] == 1){
			// Font and colour are set again inside each branch, so each letter still draws
			// correctly if the earlier setup changes.
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" P ", 50 , 650);} //1° carattere
		if(Disegna.parolaScoperta9[1] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" A ", 93 , 650);} //2° carattere
		if(Disegna.parolaScoperta9[2] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" R ", 140, 650);} //3° carattere
		if(Disegna.parolaScoperta9[3] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" E ", 185, 650);} //4° carattere
		if(Disegna.parolaScoperta9[4] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" T ", 230, 650);} //5° carattere
		if(Disegna.parolaScoperta9[5] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" E ", 275, 650);} //6° carattere
		if(Disegna.parolaScoperta9[6] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" S ", 350, 650);} //7° carattere
		if(Disegna.parolaScoperta9[7] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" E ", 395, 650);} //8° carattere
		if(Disegna.parolaScoperta9[8] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" T ", 440, 650);} //9° carattere
		if(Disegna.parolaScoperta9[9] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" T ", 485, 650);} //10° carattere
		if(Disegna.parolaScoperta9[10] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" E ", 530, 650);} //11° carattere
		if(Disegna.parolaScoperta9[11] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" N ", 575, 650);} //12° carattere
		if(Disegna.parolaScoperta9[12] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" T ", 620, 650);} //13° carattere
		if(Disegna.parolaScoperta9[13] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" R ", 665, 650);} //14° carattere
		if(Disegna.parolaScoperta9[14] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" I ", 710, 650);} //15° carattere
		if(Disegna.parolaScoperta9[15] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" O ", 740, 650);} //16° carattere
		if(Disegna.parolaScoperta9[16] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" N ", 785, 650);} //17° carattere
		if(Disegna.parolaScoperta9[17] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" A ", 828, 650);} //18° carattere
		if(Disegna.parolaScoperta9[18] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" L ", 875, 650);} //19° carattere
		if(Disegna.parolaScoperta9[19] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" E ", 920, 650);} //20° carattere
		//Fine delle lettere
		/* --Definzione--
		 * se tutte le stringe stampate a schermo sono della medesima lunghezza
		 * della risposta posso dire che l'utente è prossimo alla fine dell'istanza
		 * --
		 * */
		if(Disegna.numeroLettere[8] == 0){
			// Signals the rest of the program that the question is finished and input should wait.
			Disegna.attendi = 1;
			// Drawn last, so the background and correct-answer image cover the word and
			// placeholders drawn above.
			dis.offscreen.drawImage(Disegna.sfondo.img, 0, 0, 1030, 748, null);
			dis.offscreen.drawImage(Disegna.rispostaCorretta.img, 30, 220, 953, 200, null);
			}
		
	}

	/**
	 * Restores this question's timer state; ripristina[8] = 1 stops controllo from restarting t2
	 * after it has been stopped.
	 */
	public void azzera(){
		Disegna.attendi = 0;
		tempo2 = 4;
		attivoUna = 0;
		Disegna.ripristina[8] = 1;
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		/* --Definzione--
		 * Controllo del timer diamo 2 sec di tempo per leggere la lettera
		 */
		tempo2--;
		// The timer keeps ticking before completion, but tempo2 only drifts downward then and is
		// zeroed as soon as the word is complete.
		if(Disegna.numeroLettere[8] == 0){
			// Worked example: on the first complete tick tempo2 becomes 0, then each later tick
			// subtracts 1, reaching -71 after 71 ticks, about 71 × 30 ms ≈ 2.1 s.
			if(attivoUna == 0){
				tempo2 = 0;
			}
			attivoUna = 1;
			// Moves the active question flag from index 8 to index 9 and resets the shared
			// found-letter marks, letters and error count for the next question.
			if(tempo2 < -70){ 
				Disegna.domande[8] = 0;
				Disegna.domande[9] = 1;
				for(Disegna.i = 0; Disegna.i < 17; Disegna.i++){
					Disegna.giaScoperto[Disegna.i] = 0;}
				for(Disegna.i = 0; Disegna.i < 26; Disegna.i++){
					Disegna.lettere[Disegna.i] = 0;}
				Disegna.errori = 0;
				// Stopping before azzera matters, because azzera sets the flag that keeps
				// controllo from starting t2 again.
				t2.stop();
				azzera();
			}
		}
	}
}
