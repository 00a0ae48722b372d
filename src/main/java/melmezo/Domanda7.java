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
 * In questa classe viene controllata la domanda n.7*/
public class Domanda7 implements ActionListener{
	/**
	 * Fires every 30 ms from construction onward. Each tick lowers tempo2, but a tick only acts
	 * once the word of question 7 is complete.
	 */
	Timer t2 = new Timer(30,this);
	/**
	 * This start value only matters until the word is complete, because the first tick after that
	 * forces it to 0.
	 */
	int tempo2 = 4;
	/**
	 * Makes sure tempo2 is zeroed just once per completed word. azzera clears it again for the
	 * next use.
	 */
	int attivoUna = 0;
	public Domanda7(){
		t2.start();	
	}
	
	/**
	 * Called on each repaint. It applies the pending letter in Disegna.tmp to the 17 positions of
	 * answer 7, then draws placeholders, revealed letters and, once complete, the correct-answer
	 * screen. Index 6 of the shared arrays belongs to this question.
	 */
	public void controllo(Disegna dis){
		if(Disegna.tmp != ' '){
		// Disegna.i is a shared static counter, so this loop overwrites whatever value it held.
		for(Disegna.i = 0; Disegna.i < 17; Disegna.i++){
			if(Disegna.tmp == Disegna.risposta7[Disegna.i]) { 
				Disegna.parolaScoperta7[Disegna.i] = 1;
				// giaScoperto makes the remaining count drop only on the first reveal of a
				// position, so guessing the same letter again does not decrement it twice.
				if(Disegna.giaScoperto[Disegna.i] == 0){ Disegna.numeroLettere[6] = Disegna.numeroLettere[6] - 1; }
					Disegna.giaScoperto[Disegna.i] = 1;} //player has hit the correct letter to change
			else{ 
				Disegna.nonUguale++; } //player has NOT hit the correct letter to change
		}
		// Clearing the pending letter keeps the next repaint from scoring the same guess again.
		Disegna.tmp = ' ';
		}
		// A miss counts only when none of the 17 positions matched. With no pending letter
		// nonUguale stays 0, so no error is added.
		if(Disegna.nonUguale  == 17){
			Disegna.errori = Disegna.errori + 1;
		}
		// Reset on every call so misses never pile up across guesses.
		Disegna.nonUguale = 0;
		//controllo se timer deve essere resettato o no
		if(Disegna.ripristina[6] == 0){ t2.start(); }
		//Segnaposti delle lettere ----------------------------------
		dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
		dis.offscreen.setColor(Color.black);
		// Placeholders sit at y 692, under letters drawn at y 650. Each x here must line up with
		// the x of the matching letter below.
		dis.offscreen.drawString(" + ", 50 , 692);  // 1° carattere
		dis.offscreen.drawString(" - ", 100 , 692); // 2° carattere
		dis.offscreen.drawString(" - ", 150 , 692); // 3° carattere
		dis.offscreen.drawString(" + ", 200 , 692); // 4° carattere
		dis.offscreen.drawString(" - ", 255 , 692); // 5° carattere
		dis.offscreen.drawString(" + ", 300 , 692); // 6° carattere
		dis.offscreen.drawString(" - ", 355 , 692); // 7° carattere
		dis.offscreen.drawString(" + ", 400 , 692); // 8° carattere
		dis.offscreen.drawString(" - ", 500 , 692); // 9° carattere
		dis.offscreen.drawString(" + ", 550 , 692); // 10° carattere
		dis.offscreen.drawString(" - ", 605 , 692); // 11° carattere
		dis.offscreen.drawString(" - ", 655 , 692); // 12° carattere
		dis.offscreen.drawString(" + ", 700 , 692); // 13° carattere
		dis.offscreen.drawString(" - ", 755 , 692); // 14° carattere
		dis.offscreen.drawString(" + ", 800 , 692); // 15° carattere
		dis.offscreen.drawString(" - ", 855 , 692); // 16° carattere
		dis.offscreen.drawString(" + ", 900 , 692); // 17° carattere
		//Fine dei segnaposti
		//Stampa le lettre presenti nella nuova parola
		if(Disegna.parolaScoperta7[0] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" O ", 50 , 650);} //1° carattere
		if(Disegna.parolaScoperta7[1] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" F ", 100 , 650);} //2° carattere
		if(Disegna.parolaScoperta7[2] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" F ", 150 , 650);} //3° carattere
		if(Disegna.parolaScoperta7[3] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" I ", 207 , 650);} //4° carattere
		if(Disegna.parolaScoperta7[4] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" C ", 250 , 650);} //5° carattere
		if(Disegna.parolaScoperta7[5] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" I ", 307 , 650);} //6° carattere
		if(Disegna.parolaScoperta7[6] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" N ", 350, 650);} //7° carattere
		if(Disegna.parolaScoperta7[7] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" A ", 398, 650);} //8° carattere
		if(Disegna.parolaScoperta7[8] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" F ", 500, 650);} //9° carattere
		if(Disegna.parolaScoperta7[9] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" E ", 550, 650);} //10° carattere
		if(Disegna.parolaScoperta7[10] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" R ", 600, 650);} //11° carattere
		if(Disegna.parolaScoperta7[11] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" R ", 650, 650);} //12° carattere
		if(Disegna.parolaScoperta7[12] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" A ", 698, 650);} //13° carattere
		if(Disegna.parolaScoperta7[13] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" R ", 750, 650);} //14° carattere
		if(Disegna.parolaScoperta7[14] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" E ", 800, 650);} //15° carattere
		if(Disegna.parolaScoperta7[15] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" S ", 850, 650);} //16° carattere
		if(Disegna.parolaScoperta7[16] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" E ", 900, 650);} //17° carattere
		//Fine delle lettere
		/* --Definzione--
		 * se tutte le stringe stampate a schermo sono della medesima lunghezza
		 * della risposta posso dire che l'utente è prossimo alla fine dell'istanza
		 * --
		 * */
		if(Disegna.numeroLettere[6] == 0){
			Disegna.attendi = 1;
			// Drawn after the letters, so the background and the correct-answer image cover the
			// whole word.
			dis.offscreen.drawImage(Disegna.sfondo.img, 0, 0, 1030, 748, null);
			dis.offscreen.drawImage(Disegna.rispostaCorretta.img, 30, 220, 953, 200, null);
			}
		
	}

	/**
	 * Readies this object for reuse. Setting ripristina[6] to 1 stops controllo from restarting
	 * the timer.
	 */
	public void azzera(){
		Disegna.attendi = 0;
		tempo2 = 4;
		attivoUna = 0;
		Disegna.ripristina[6] = 1;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		/* --Definzione--
		 * Controllo del timer diamo 2 sec di tempo per leggere la lettera
		 */
		tempo2--;
		// Until the word is complete the timer does nothing but lower tempo2.
		if(Disegna.numeroLettere[6] == 0){
			if(attivoUna == 0){
				// However far tempo2 drifted while the question was open, the delay restarts from
				// 0 here.
				tempo2 = 0;
			}
			attivoUna = 1;
			// Going from 0 to -71 takes 71 ticks of 30 ms, about 2.1 s, before control passes to
			// question 8 through domande[7].
			if(tempo2 < -70){ 
				Disegna.domande[6] = 0;
				Disegna.domande[7] = 1;
				// Clears per-position flags, letter flags and the error count so the next question
				// starts fresh.
				for(Disegna.i = 0; Disegna.i < 17; Disegna.i++){
					Disegna.giaScoperto[Disegna.i] = 0;}
				for(Disegna.i = 0; Disegna.i < 26; Disegna.i++){
					Disegna.lettere[Disegna.i] = 0;}
				Disegna.errori = 0;
				t2.stop();
				azzera();
			}
		}
	}
}
