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
 * In questa classe viene controllata la domanda n.8*/

public class Domanda8 implements ActionListener{
	Timer t2 = new Timer(30,this);
	int tempo2 = 4;
	int attivoUna = 0;
	public Domanda8(){
		t2.start();	
	}
	
	/**
	 * Same flow as question 7, over the 5 positions of answer 8 and index 7 of the shared arrays.
	 */
	public void controllo(Disegna dis){
		if(Disegna.tmp != ' '){
			for(Disegna.i = 0; Disegna.i < 5; Disegna.i++){
				if(Disegna.tmp == Disegna.risposta8[Disegna.i]) { 
					Disegna.parolaScoperta8[Disegna.i] = 1;
					// Decrements only on the first reveal of a position, so repeating a letter
					// does not count it again.
					if(Disegna.giaScoperto[Disegna.i] == 0){Disegna.numeroLettere[7] = Disegna.numeroLettere[7] - 1; }
					Disegna.giaScoperto[Disegna.i] = 1; } //player has hit the correct letter to change
				else{ 
					Disegna.nonUguale++; } //player has NOT hit the correct letter to change
			}
			// Clearing the pending letter stops the next repaint from scoring it twice.
			Disegna.tmp = ' ';
		}
		// An error needs all 5 positions to miss. This threshold must equal the loop bound.
		if(Disegna.nonUguale  == 5){
			Disegna.errori = Disegna.errori + 1;
		}
		Disegna.nonUguale = 0;
		//controllo se timer deve essere resettato o no
		if(Disegna.ripristina[7] == 0){ t2.start(); }
		//Segnaposti delle lettere ----------------------------------
		dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
		dis.offscreen.setColor(Color.black);
		// This word sits in the middle, with positions from x 400 to 600. The letter x values
		// below must match these.
		dis.offscreen.drawString(" - ", 400 , 692);  // 1° carattere
		dis.offscreen.drawString(" + ", 450 , 692); // 2° carattere
		dis.offscreen.drawString(" - ", 505 , 692); // 3° carattere
		dis.offscreen.drawString(" + ", 550 , 692); // 4° carattere
		dis.offscreen.drawString(" + ", 600 , 692); // 5° carattere
		//Fine dei segnaposti
		//Stampa le lettre presenti nella nuova parola
		if(Disegna.parolaScoperta8[0] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" P ", 400 , 650);} //1° carattere
		if(Disegna.parolaScoperta8[1] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" A ", 448, 650);} //2° carattere
		if(Disegna.parolaScoperta8[2] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" L ", 500, 650);} //3° carattere
		if(Disegna.parolaScoperta8[3] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" I ", 557, 650);} //4° carattere
		if(Disegna.parolaScoperta8[4] == 1){
			dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
			dis.offscreen.setColor(Color.black);
			dis.offscreen.drawString(" O ", 600, 650);} //5° carattere
		//Fine delle lettere
		/* --Definzione--
		 * se tutte le stringe stampate a schermo sono della medesima lunghezza
		 * della risposta posso dire che l'utente è prossimo alla fine dell'istanza
		 * --
		 * */
		if(Disegna.numeroLettere[7] == 0){
			Disegna.attendi = 1;
			dis.offscreen.drawImage(Disegna.sfondo.img, 0, 0, 1030, 748, null);
			dis.offscreen.drawImage(Disegna.rispostaCorretta.img, 30, 220, 953, 200, null);
			}
		
	}

	/**
	 * Setting ripristina[7] to 1 keeps controllo from starting the timer again.
	 */
	public void azzera(){
		Disegna.attendi = 0;
		tempo2 = 4;
		attivoUna = 0;
		Disegna.ripristina[7] = 1;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		/* --Definzione--
		 * Controllo del timer diamo 2 sec di tempo per leggere la lettera
		 */
		tempo2--;
		// Before the word is complete the timer only lowers tempo2. The first completed tick
		// resets it to 0.
		if(Disegna.numeroLettere[7] == 0){
			if(attivoUna == 0){
				tempo2 = 0;
			}
			attivoUna = 1;
			// 71 ticks of 30 ms after completion, about 2.1 s, control passes to question 9
			// through domande[8].
			if(tempo2 < -70){ 
				Disegna.domande[7] = 0;
				Disegna.domande[8] = 1;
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
