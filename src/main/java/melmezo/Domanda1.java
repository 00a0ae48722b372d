package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Handles the first question: a seventeen-slot answer made of two words. Index 0 of the shared
 * Disegna arrays belongs to it, and once it is solved play moves on to the second question.
 */
public class Domanda1 implements ActionListener
{
	/**
	 * Fires every 30 ms and times the pause after the answer is completed.
	 */
	Timer t2 = new Timer(30,this);
    /**
     * Falls freely while the word is unsolved and is only counted from 0 after completion.
     */
    int tempo2=4;
    /**
     * Stays 0 until the first tick that finds every letter; that tick resets tempo2 to 0 and sets
     * this to 1.
     */
    int attivoUna=0;
    /**
     * The x of each of the seventeen positions. The jump from 350 to 450 leaves the gap between
     * the two words.
     */
    int[] posizioni = { 50, 100, 150, 200, 250, 300, 350, 450, 500, 550, 600, 650, 700, 750, 800, 850, 900 };

	public Domanda1(){t2.start();}

	/**
	 * Applies the pending letter to the seventeen positions, counts an error only if none
	 * matches, then draws a marker under each position, + for a vowel and - for a consonant, and
	 * the letters found so far above them.
	 */
	public void controllo(Disegna dis)
	{
    if(dis.tmp!=' ')
    {
        dis.i=0;
        while(dis.i<17)
        {
            if(dis.tmp==dis.risposta[dis.i])
            {
                    dis.parolaScoperta[dis.i]=1;
            // A position already found does not decrease numeroLettere[0] a second time.
            if(dis.giaScoperto[dis.i]==0)
            {
                    dis.numeroLettere[0]=dis.numeroLettere[0]-1;
            }
                    dis.giaScoperto[dis.i]=1;
            }
                else{dis.nonUguale=dis.nonUguale+1;}
            dis.i=dis.i+1;
        }
        // Clearing tmp stops the same letter from being applied on the next call.
        dis.tmp=' ';
    }

    // nessuna lettera della risposta corrisponde: conta un errore
    if(dis.nonUguale==17)
    {
        dis.errori=dis.errori+1;
    }
    dis.nonUguale=0;
    // t2 is restarted only while ripristina[0] is 0, which azzera sets to 1.
    if(dis.ripristina[0]==0)
	{
        t2.start();
	}
    dis.offscreen.setFont(new Font("algerian",Font.BOLD ,60));
    dis.offscreen.setColor(Color.black);
    for(int k=0;k<17;k++)
    {
        dis.offscreen.drawString("AEIOU".indexOf(dis.risposta[k])<0 ? " - " : " + ",posizioni[k], 692 );
        if(dis.parolaScoperta[k]==1)
        {
            dis.offscreen.drawString(" "+dis.risposta[k]+" ",posizioni[k], 650 );
        }
    }

    // These images are drawn last so they cover the word.
    if(dis.numeroLettere[0]==0)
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
        Disegna.ripristina[0]=1;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        tempo2=tempo2-1;
        if(Disegna.numeroLettere[0]==0)
        {
            // The pause counts from 0 here, so the switch comes 71 ticks later, about 2.1 s at 30
            // ms.
            if(attivoUna==0)
            {
                tempo2=0;
            }
            attivoUna=1;
            // trascorsa l'attesa, si passa alla domanda successiva
            if(tempo2<-70)
            {
                Disegna.domande[0]=0;
                Disegna.domande[1]=1;
				// Clears found flags, used letters and the error count so the second question
				// starts with a clean state.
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
				t2.stop();
                azzera();
            }
        }
    }
}
