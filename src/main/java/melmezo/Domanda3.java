/*
 * Handles the question at index 2 of the shared Disegna arrays, whose answer has 10 positions.
 * controllo scans the pending character against each position and reveals the matches. It lowers
 * numeroLettere[2] once for each newly found position, counts an error when nothing matches, and
 * paints slots and letters offscreen. The timer started in the constructor waits about 2.1 seconds
 * after the count reaches zero. It then moves to the question at index 3, clears giaScoperto,
 * lettere and errori, stops and calls azzera.
 */
package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda3 implements ActionListener
{
	/**
	 * Fires every 30 ms; controllo starts it again while ripristina[2] is still 0.
	 */
	Timer t2 = new Timer(30,this);
    /**
     * Wait counter: it is set to 0 on the first solved tick, and the switch happens when it drops
     * below -70.
     */
    int tempo2=4;
    /**
     * Becomes 1 on the first solved tick, so the counter is reset only once.
     */
    int attivoUna=0;
	/**
    * Costruttore della classe Domanda3<br>
    * Fa partire il timer t2
    */
	public Domanda3(){t2.start();}
	
	
	/**
	 * Needs the guess in dis.tmp, and a blank means only the board is drawn. The drawing runs on
	 * every call, whether or not a guess was scanned.
	 */
	public void controllo(Disegna dis)
	{
        if(dis.tmp!=' ')
        {
            dis.i=0;
            while(dis.i<10)
            {
                // Each non-matching position adds to nonUguale, so ten misses mean the guess
                // appears nowhere in the answer.
                if(dis.tmp==dis.risposta3[dis.i])
                {
                        dis.parolaScoperta3[dis.i]=1;
                // The check against giaScoperto keeps repeated correct guesses from lowering
                // numeroLettere[2] more than once for the same position.
                if(dis.giaScoperto[dis.i]==0)
                {
                        dis.numeroLettere[2]=dis.numeroLettere[2]-1;
                }
                        dis.giaScoperto[dis.i]=1;
                }
                    else{dis.nonUguale=dis.nonUguale+1;}
                dis.i=dis.i+1;
            }
            dis.tmp=' ';
        }
		
        // nessuna lettera della risposta corrisponde: conta un errore
        if(dis.nonUguale==10)
        {
            dis.errori=dis.errori+1;
        }
        // Zeroed on every call, so one missed guess adds exactly one error.
        dis.nonUguale=0;
        if(dis.ripristina[2]==0)
        {
            t2.start();
        }
        // Ten slot markers along y = 692, one under each letter position drawn at y = 650, running
        // from x = 250 to 700.
        dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" - ", 255,692 );
        dis.offscreen.drawString(" + ",300, 692 );
        dis.offscreen.drawString(" - ",355, 692 );
        dis.offscreen.drawString(" + ",400, 692 );
        dis.offscreen.drawString(" - ",450, 692 );
        dis.offscreen.drawString(" - ",500, 692 );
        dis.offscreen.drawString(" + ",550, 692 );
        dis.offscreen.drawString(" - ",605, 692 );
        dis.offscreen.drawString(" + ",650, 692 );
        dis.offscreen.drawString(" + ",700, 692 );


        if(dis.parolaScoperta3[0]==1)
        {
            dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" C ", 250,650 );
        }
        if(dis.parolaScoperta3[1]==1)
        {
            dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ", 298,650 );
        }
        if(dis.parolaScoperta3[2]==1)
        {
            dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" L ", 350,650 );
        }
        if(dis.parolaScoperta3[3]==1)
        {
            dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" E ", 400,650 );
        }
		if(dis.parolaScoperta3[4]==1)
        {
            dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" N ", 450,650 );
        }
		if(dis.parolaScoperta3[5]==1)
        {
            dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" D ", 500,650 );
        }
		if(dis.parolaScoperta3[6]==1)
        {
            dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ", 548,650 );
        }
		if(dis.parolaScoperta3[7]==1)
        {
            dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" R ", 600,650 );
        }
		if(dis.parolaScoperta3[8]==1)
        {
            dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" I ", 657,650 );
        }
		if(dis.parolaScoperta3[9]==1)
        {
            dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ", 700,650 );
        }
		
		// With nothing left to find, attendi is set, and the background and the correct-answer
		// image are painted over the board for as long as the count stays 0.
		if(dis.numeroLettere[2]==0)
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
        Disegna.ripristina[2]=1;
    }
	
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The first tick that sees numeroLettere[2] at 0 sets tempo2 to 0, and 71 ticks later,
        // about 2130 ms, the block below runs.
        tempo2=tempo2-1;
        if(Disegna.numeroLettere[2]==0)
        {
            if(attivoUna==0)
            {
                tempo2=0;
            }
            attivoUna=1;
            // trascorsa l'attesa, si passa alla domanda successiva
            if(tempo2<-70)
            {                    
                // Switches the active question from index 2 to index 3, then clears 17 giaScoperto
                // entries, all 26 lettere entries and the error count.
                Disegna.domande[2]=0;
                Disegna.domande[3]=1; 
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
				// Stopping the timer first, then letting azzera set ripristina[2] to 1, keeps the
				// switch from running twice.
				t2.stop();
                azzera();
            }
        }
		
    }
	
	
}
