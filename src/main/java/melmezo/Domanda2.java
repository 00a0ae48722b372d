/*
 * Handles the question at index 1 of the shared Disegna arrays, whose answer has 13 positions.
 * controllo checks the pending character against each answer position, updates the revealed flags
 * and the remaining-letter count, and counts an error when nothing matches. It also draws the
 * slots and the revealed letters offscreen. A Swing timer ticking every 30 ms watches
 * numeroLettere[1]. About 2.1 seconds after that count reaches zero, the timer switches the active
 * question from index 1 to index 2, clears giaScoperto, lettere and errori, stops itself and calls
 * azzera.
 */
package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda2 implements ActionListener
{
	/**
	 * Fires actionPerformed every 30 ms. It is started in the constructor and, while ripristina[1]
	 * is 0, again from controllo.
	 */
	Timer t2 = new Timer(30,this);
    /**
     * Tick counter for the wait after a solve: it is forced to 0 on the first solved tick, then
     * counted down until it falls below -70.
     */
    int tempo2=4;
	
    /**
     * Stays 0 until the first tick that sees the word solved, then becomes 1, so tempo2 is reset
     * only once.
     */
    int attivoUna=0;
	/**
    * Costruttore della classe Domanda2<br>
    * Fa partire il timer t2
    */
	public Domanda2(){t2.start();}
	
	/**
	 * Expects the guess in dis.tmp, and a blank skips the scan. The scan resets tmp to a blank, so
	 * each guess is processed once.
	 */
	public void controllo(Disegna dis)
	{
	
    if(dis.tmp!=' ')
    {
        dis.i=0;
        // The bound is inclusive and covers positions 0 to 12, thirteen in all, which is why a
        // guess that matches nowhere leaves nonUguale at 13.
        while(dis.i<=12)
        {
            if(dis.tmp==dis.risposta2[dis.i])
            {
                    dis.parolaScoperta2[dis.i]=1;
            // A position already marked in giaScoperto is not counted again, so repeating a
            // correct guess leaves numeroLettere[1] unchanged.
            if(dis.giaScoperto[dis.i]==0)
            {
                    dis.numeroLettere[1]=dis.numeroLettere[1]-1;
            }
                    dis.giaScoperto[dis.i]=1;
            }
                else{dis.nonUguale=dis.nonUguale+1;}
            dis.i=dis.i+1;
        }
        dis.tmp=' ';
    }
	
    // nessuna lettera della risposta corrisponde: conta un errore
    if(dis.nonUguale==13)
    {
        dis.errori=dis.errori+1;
    }
    // Reset on every call, so an error is counted only on the call that scanned the guess.
    dis.nonUguale=0;
    // Once azzera has set ripristina[1] to 1, controllo no longer restarts the timer.
    if(dis.ripristina[1]==0)
	{
        t2.start();
	}
    // Slot markers at y = 692 line up with the letter positions at y = 650; the steps from 400 to
    // 505 and from 600 to 700 leave spaces with no slot.
    dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
    dis.offscreen.setColor(Color.black);
    dis.offscreen.drawString(" - ", 150,692 );
    dis.offscreen.drawString(" + ",200, 692 );
    dis.offscreen.drawString(" - ",253, 692 );
    dis.offscreen.drawString(" + ",300, 692 );
    dis.offscreen.drawString(" - ",355, 692 );
    dis.offscreen.drawString(" + ",400, 692 );
    dis.offscreen.drawString(" - ",505, 692 );
    dis.offscreen.drawString(" + ",550, 692 );
    dis.offscreen.drawString(" + ",600, 692 );
    dis.offscreen.drawString(" - ",700, 692 );
    dis.offscreen.drawString(" + ",750, 692 );
    dis.offscreen.drawString(" - ",800, 692 );
    dis.offscreen.drawString(" + ",850, 692 );
    if(dis.parolaScoperta2[0]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" S ", 150,650 );
    }
    
	if(dis.parolaScoperta2[1]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" A ", 195,650 );
    }
	
	if(dis.parolaScoperta2[2]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" L ", 250,650 );
    }
	
	if(dis.parolaScoperta2[3]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" O ", 300,650 );
    }
	
	if(dis.parolaScoperta2[4]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" N ", 350,650 );
    }
	if(dis.parolaScoperta2[5]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" E ", 400,650 );
    }
    if(dis.parolaScoperta2[6]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" D ", 500,650 );
    }
    if(dis.parolaScoperta2[7]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" E ", 550,650 );
    }
    if(dis.parolaScoperta2[8]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" I ", 607,650 );
    }
    if(dis.parolaScoperta2[9]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" M ", 690,650 );
    }
    if(dis.parolaScoperta2[10]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" E ", 750,650 );
    }
    if(dis.parolaScoperta2[11]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" S ", 800,650 );
    }
    if(dis.parolaScoperta2[12]==1)
    {
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" I ", 857,650 );
    }
	 
	
    // Once every position is found, attendi is raised, and the background and the correct-answer
    // image cover the whole 1030 by 748 area, replacing the board drawn above.
    if(dis.numeroLettere[1]==0)
    {
        dis.attendi=1;
        dis.offscreen.drawImage(dis.sfondo.img,0,0,1030,748,null);
        dis.offscreen.drawImage(dis.rispostaCorretta.img, 30, 220, 953, 200, null);
    }
	
	}
	
	public void azzera()
	{
        Disegna.attendi=0;
        tempo2=4;
        attivoUna=0;
        Disegna.ripristina[1]=1;
    }
	
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Before the solve tempo2 only drifts downward. The first solved tick sets it to 0, and
        // the switch below runs 71 ticks later, about 2130 ms.
        tempo2=tempo2-1;
        if(Disegna.numeroLettere[1]==0)
        {
            if(attivoUna==0)
            {
                tempo2=0;
            }
            attivoUna=1;
            // trascorsa l'attesa, si passa alla domanda successiva
            if(tempo2<-70)
            {                    
                // Clearing domande[1] and setting domande[2] hands control to the next question.
                // Only 17 giaScoperto entries are cleared, along with all 26 lettere entries, and
                // errori starts again from zero.
                Disegna.domande[1]=0;
                Disegna.domande[2]=1; 
				Disegna.i=0;
                while(Disegna.i<17)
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
				Disegna.errori=0;
				// The timer is stopped before azzera, so no further tick can repeat the switch.
				t2.stop();
                azzera();
            }
        }
		
    }
}
