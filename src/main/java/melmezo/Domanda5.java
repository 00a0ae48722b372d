package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Classe della domanda 5.
 */
public class Domanda5 implements ActionListener 
{
    // Timer utilizzato per fare una piccola pausa una volta vinto
    Timer t2 = new Timer(30, this);
    /**
     * Counts down once per 30 ms tick. After the win it restarts at 0, and the question advances
     * below -70, that is after 71 ticks or about 2.1 s.
     */
    int tempo2 = 4;
    /**
     * This flag lets only the first tick after the win set tempo2 to 0, so the pause can run out.
     */
    int attivoUna = 0;
    
    // Azione per far partire il timer
    public Domanda5()
    {
        t2.start();
    }
    
    /**
     * Controlla che ci sia una lettera da controllare, se sì controlla se è
     * una lettera della parola oppure no, scrive le lettere già scoperte
     * @param dis Variabile di tipo Disegna che servirà per disegnare
     */
    public void controllo(Disegna dis)
    {
        // Controllo la lettera premuta, se c'è
        if (Disegna.tmp != ' ')
        {
            // This is the shared static index that the reset loops in actionPerformed also use, so
            // it is zeroed first.
            Disegna.i = 0;
            // Controllo se è una delle 7 lettere della parola, se sì la scrivo
            // e nel caso contrario lo segno con una variabile
            while (Disegna.i < 7)
            {
                if (Disegna.tmp == Disegna.risposta5[Disegna.i])
                {
                    Disegna.parolaScoperta5[Disegna.i] = 1;
                    
                    // La lettera che compare la conto solo una volta, per il
                    // conteggio finale se ha azzeccato la parola o no
                    if (Disegna.giaScoperto[Disegna.i] == 0)
                        Disegna.numeroLettere[4]--;
                    // The slot is indexed by position and shared across questions. A repeated
                    // press of the same letter does not decrement numeroLettere[4] again, so the
                    // counter hits 0 only when all 7 positions are shown.
                    Disegna.giaScoperto[Disegna.i] = 1;
                }
                else
                    Disegna.nonUguale++;
                Disegna.i++;
            }
            // Clearing the key here stops later calls from scoring it twice.
            Disegna.tmp = ' ';
        }
        
        // Se non c'è stata nessuna lettera uguale alla risposta ma una lettera
        // è stata premuta la conto come un errore. Controlla che ci sia stata
        // una lettera premuta perché se non lo facesse la lettera vuota sarebbe
        // segnalata come errore e succederebbe una cosa che non dovrebbe
        // succedere
        if (Disegna.nonUguale == 7)
            Disegna.errori++;
        // This is reset on every call. A leftover count would push past 7, and a later miss would
        // never match it.
        Disegna.nonUguale = 0;

        // Parte il timer utilizzato per questa domanda
        if (Disegna.ripristina[4] == 0)
            t2.start();
        
        // Disegno i segni sotto le lettere della parola
        dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
        dis.offscreen.setColor(Color.black);
        // Seven marks with no wide gap, one for each position of the word.
        dis.offscreen.drawString(" - ", 357, 692);
        dis.offscreen.drawString(" - ", 405, 692);
        dis.offscreen.drawString(" + ", 450, 692);
        dis.offscreen.drawString(" + ", 500, 692);
        dis.offscreen.drawString(" - ", 557, 692);
        dis.offscreen.drawString(" - ", 600, 692);
        dis.offscreen.drawString(" + ", 650, 692);
        
        if (Disegna.parolaScoperta5[0] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" T ", 350, 650);
        }
        if (Disegna.parolaScoperta5[1] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" R ", 400, 650);
        }
        if (Disegna.parolaScoperta5[2] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" I ", 457, 650);
        }
        if (Disegna.parolaScoperta5[3] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ", 500, 650);
        }
        if (Disegna.parolaScoperta5[4] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" N ", 550, 650);
        }
        if (Disegna.parolaScoperta5[5] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" F ", 600, 650);
        }
        if (Disegna.parolaScoperta5[6] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ", 650, 650);
        }
        
        // Nel caso vengano scoperte tutte le lettere della parola reimposto 
        // delle variabili di attesa e carico l'immagine di parola indovinata
        if (Disegna.numeroLettere[4] == 0)
        {
            // The full-size background drawn after the letters hides the board before the success
            // image goes on top.
            Disegna.attendi = 1;
            dis.offscreen.drawImage(Disegna.sfondo.img, 0, 0, 1030, 748, null);
            dis.offscreen.drawImage(Disegna.rispostaCorretta.img, 30, 220, 953, 200, 
                    null);
        }
    }
    
    /**
     * Azzera tutti i settaggi utilizzati per la domanda a cui questa classe fa
     * riferimento
     */
    public void azzera()
    {
        Disegna.attendi = 0;
        tempo2 = 4;
        attivoUna = 0;
        // This stops controllo from restarting t2 once the question is over.
        Disegna.ripristina[4] = 1;
    }

    @Override
    public void actionPerformed(ActionEvent e) 
    {
        // Decrements before the win are harmless, because the first winning tick sets tempo2 to 0.
        tempo2--;
        if (Disegna.numeroLettere[4] == 0)
        {
            if (attivoUna == 0)
                tempo2 = 0;
            attivoUna = 1;
            
            // Quando il tempo è sceso si va avanti con una domanda e tutto viene
            // azzerato
            if (tempo2 < -70)
            {
                // Moves the active question from index 4 to index 5.
                Disegna.domande[4] = 0;
                Disegna.domande[5] = 1;
                Disegna.i = 0;
                // The first 17 shared slots are cleared, not just the 7 this word uses.
                while (Disegna.i < 17)
                {
                    Disegna.giaScoperto[Disegna.i] = 0;
                    Disegna.i++;
                }
                Disegna.i = 0;
                while (Disegna.i < 26)
                {
                    Disegna.lettere[Disegna.i] = 0;
                    Disegna.i++;
                }
                Disegna.errori = 0;
                // Without stopping, numeroLettere[4] stays 0 and azzera clears attivoUna, so the
                // pause and the advance would repeat.
                t2.stop();
                azzera();
            }
        }
    }
}
