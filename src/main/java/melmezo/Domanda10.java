/*
 * Drives the word-guessing question stored at index 9 of the shared Disegna arrays, whose answer
 * has 17 positions. controllo takes the pending character, marks each answer position it matches,
 * counts an error when none match, and paints the revealed letters and their slots onto the
 * offscreen graphics. Found positions are tracked in giaScoperto, so the remaining-letter count in
 * numeroLettere[9] drops only once per position. A Swing timer ticking every 30 ms waits for that
 * count to reach zero and then lets about 2.1 seconds pass. It then clears the shared letter
 * arrays, sets vittoria and calls azzera, which also stops controllo from restarting the timer.
 */
package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda10 implements ActionListener
{
    /**
    * Timer che scandisce l'attesa dopo una risposta indovinata<br>
    */
	Timer t2 = new Timer(30,this);
     /**
    * Contatore per il tempo di riposo a seguito di una vincita<br>
    */
    int tempo2=4;
	/**
    * Indica se il conteggio dell'attesa e' gia' stato avviato<br>
    */
    int attivoUna=0;
	
	/**
    * Costruttore della classe Domanda10<br>
    * Fa partire il timer t2
    */
	public Domanda10(){t2.start();}
	
	/**
	 * Expects the character to test in dis.tmp, where a blank means there is no new guess and only
	 * the drawing runs. The scan sets tmp back to a blank, so a guess is counted once even if
	 * controllo is called repeatedly.
	 */
	public void controllo(Disegna dis)
	{

	if(dis.tmp!=' ')
    {
        // The scan walks all 17 answer positions, and keeps its index in dis.i rather than in a
        // local variable.
        dis.i=0;
        while(dis.i<17)
        {
            // A match reveals the position, and every other position adds one to nonUguale, so a
            // guess found nowhere leaves nonUguale at exactly 17.
            if(dis.tmp==dis.risposta10[dis.i])
            {
                    dis.parolaScoperta10[dis.i]=1;
            // giaScoperto keeps a repeated guess from lowering the count twice: a character found
            // at two positions lowers numeroLettere[9] by 2 the first time and by 0 on every later
            // entry.
            if(dis.giaScoperto[dis.i]==0)
            {
                    dis.numeroLettere[9]=dis.numeroLettere[9]-1;
            }
                    dis.giaScoperto[dis.i]=1;
            }
                else{dis.nonUguale=dis.nonUguale+1;}
            dis.i=dis.i+1;
        }
        dis.tmp=' ';
    }
	
    // nessuna lettera della risposta corrisponde: conta un errore
    if(dis.nonUguale==17)
    {
        dis.errori=dis.errori+1;
    }
    // Cleared on every call, so the next guess starts its count from zero; a call with a blank tmp
    // therefore never counts an error.
    dis.nonUguale=0;
    // azzera sets ripristina[9] to 1, so once the question has been closed this call no longer
    // restarts t2.
    if(dis.ripristina[9]==0)
	{
        t2.start();
	}
    // One slot marker per answer position along y = 692, at the same x positions as the letters
    // drawn at y = 650; the wider step from 300 to 400 leaves a space with no slot.
    dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
    dis.offscreen.setColor(Color.black);
    dis.offscreen.drawString(" - ", 50,692 );
    dis.offscreen.drawString(" + ",100, 692 );
    dis.offscreen.drawString(" - ",155, 692 );
    dis.offscreen.drawString(" + ",200, 692 );
    dis.offscreen.drawString(" - ",257, 692 );
    dis.offscreen.drawString(" + ",300, 692 );
    dis.offscreen.drawString(" + ",400, 692 );
    dis.offscreen.drawString(" - ",455, 692 );
    dis.offscreen.drawString(" - ",505, 692 );
    dis.offscreen.drawString(" + ",550, 692 );
    dis.offscreen.drawString(" - ",603, 692 );
    dis.offscreen.drawString(" + ",650, 692 );
    dis.offscreen.drawString(" - ",705, 692 );
    dis.offscreen.drawString(" - ",750, 692 );
    dis.offscreen.drawString(" + ",800, 692 );
    dis.offscreen.drawString(" - ",855, 692 );
    dis.offscreen.drawString(" + ",900, 692 );
    
	// Letters are drawn only for positions whose flag in parolaScoperta10 is 1, so hidden
	// positions show just their marker.
	if(dis.parolaScoperta10[0]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" P ", 50,650 );
    }
    if(dis.parolaScoperta10[1]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" A ", 98,650 );
    }
    if(dis.parolaScoperta10[2]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" R ", 150,650 );
    }
    if(dis.parolaScoperta10[3]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" E ", 200,650 );
    }
    if(dis.parolaScoperta10[4]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" T ", 250,650 );
    }
		
    if(dis.parolaScoperta10[5]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" E ", 300,650 );
    }
	
	if(dis.parolaScoperta10[6]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" O ", 400,650 );
    }
	if(dis.parolaScoperta10[7]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" C ", 450,650 );
    }
	if(dis.parolaScoperta10[8]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" C ", 500,650 );
    }
	if(dis.parolaScoperta10[9]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" I ", 557,650 );
    }

    if(dis.parolaScoperta10[10]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" D ", 600,650 );
    }
	
	if(dis.parolaScoperta10[11]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" E ", 650,650 );
    }	

    if(dis.parolaScoperta10[12]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" N ", 700,650 );
    }	

    if(dis.parolaScoperta10[13]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" T ", 750,650 );
    }	

    if(dis.parolaScoperta10[14]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" A ", 798,650 );
    }	
	if(dis.parolaScoperta10[15]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" L ", 850,650 );
    }	
	if(dis.parolaScoperta10[16]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" E ", 900,650 );
    }	
	
	
    // When no letters remain, attendi is raised, and the background and then the correct-answer
    // image are painted over the whole 1030 by 748 area, hiding the board just drawn; this repeats
    // on every call while numeroLettere[9] stays 0.
    if(dis.numeroLettere[9]==0)
    {
        dis.attendi=1;
        dis.offscreen.drawImage(dis.sfondo.img,0,0,1030,748,null);
        dis.offscreen.drawImage(dis.rispostaCorretta.img, 30, 220, 953, 200, null);
    }
	}
	
     /**
    * Reset dei valori della classe Domanda10<br>
    * Riporta i contatori ai valori iniziali
    */
	public void azzera()
	{
        // Returns the tick counter and the one-shot flag to their starting values, so a later
        // solve would again wait the full interval.
        Disegna.attendi=0;
        tempo2=4;
        attivoUna=0;
        Disegna.ripristina[9]=1;
    }
	
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Runs every 30 ms. Before the word is solved tempo2 just keeps falling, because the first
        // tick after the solve forces it back to 0.
        tempo2=tempo2-1;
        if(Disegna.numeroLettere[9]==0)
        {
            // attivoUna makes the reset to 0 happen only on the first solved tick. From then on
            // tempo2 goes -1, -2 and so on, and the block below fires on the 71st further tick,
            // about 71 × 30 = 2130 ms after the solve was first seen.
            if(attivoUna==0)
            {
                tempo2=0;
            }
            attivoUna=1;
            // trascorsa l'attesa, la partita e' vinta
            if(tempo2<-70)
            {                    
                Disegna.domande[9]=0;
                Disegna.vittoria=1;
				Disegna.i=0;
                // Clears the first 20 entries of giaScoperto and all 26 entries of lettere, using
                // the shared Disegna.i as the counter.
                while(Disegna.i<20)
                {
                    Disegna.giaScoperto[Disegna.i]=0;
                    Disegna.i=Disegna.i+1;
                }
                Disegna.i=0;
                while(Disegna.i<26)
                {
                    Disegna.lettere[Disegna.i]=0;
                    Disegna.i=Disegna.i+1;
                }
				Disegna.vittoria=1;
				// Stopping t2 before azzera means no further ticks run, and the ripristina[9] = 1
				// set by azzera keeps controllo from starting the timer again.
				t2.stop();
                azzera();
            }
        }
		
    }
	
	
}
