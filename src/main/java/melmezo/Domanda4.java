package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Classe della domanda 4.
 */
public class Domanda4 implements ActionListener 
{
    // Timer utilizzato per fare una piccola pausa una volta vinto
    Timer t2 = new Timer(30, this);
    /**
     * Counts down once per 30 ms tick. When the word is solved it restarts from 0, and the
     * question advances once it drops below -70. That takes 71 ticks, about 2.1 s.
     */
    int tempo2 = 4;
    /**
     * This flag makes sure only the first tick after the win sets tempo2 back to 0. Without it the
     * pause would restart on every tick and never end.
     */
    int attivoUna = 0;
    
    // Azione per far partire il timer
    public Domanda4()
    {
        // Ticks before the win only decrement tempo2. That does no harm, because the first winning
        // tick sets it to 0.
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
            // Disegna.i is a shared static index that the reset loops in actionPerformed also use,
            // so it must start from 0 here.
            Disegna.i = 0;
            // Controllo se è una delle 10 lettere della parola, se sì la scrivo
            // e nel caso contrario lo segno con una variabile
            while (Disegna.i < 10)
            {
                // A letter that appears more than once reveals every position it matches with a
                // single press.
                if (Disegna.tmp == Disegna.risposta4[Disegna.i])
                {
                    Disegna.parolaScoperta4[Disegna.i] = 1;
                    
                    // La lettera che compare la conto solo una volta, per il
                    // conteggio finale se ha azzeccato la parola o no
                    if (Disegna.giaScoperto[Disegna.i] == 0)
                        Disegna.numeroLettere[3]--;
                    // giaScoperto is indexed by position and shared by all questions. Once a
                    // position is marked, pressing the same letter again leaves numeroLettere[3]
                    // unchanged, so the counter reaches 0 only when all 10 positions are shown.
                    Disegna.giaScoperto[Disegna.i] = 1;
                }
                else
                    Disegna.nonUguale++;
                Disegna.i++;
            }
            // Clearing the key here stops the next call from scoring the same letter again.
            Disegna.tmp = ' ';
        }
        
        // Se non c'è stata nessuna lettera uguale alla risposta ma una lettera
        // è stata premuta la conto come un errore. Controlla che ci sia stata
        // una lettera premuta perché se non lo facesse la lettera vuota sarebbe
        // segnalata come errore e succederebbe una cosa che non dovrebbe
        // succedere
        if (Disegna.nonUguale == 10)
            Disegna.errori++;
        // This must be cleared on every call. Otherwise misses from two presses would add up to
        // 20, and the later miss would not count as an error.
        Disegna.nonUguale = 0;

        // Parte il timer utilizzato per questa domanda
        if (Disegna.ripristina[3] == 0)
            t2.start();
        
        // Disegno i segni sotto le lettere della parola
        dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
        dis.offscreen.setColor(Color.black);
        // The gap between x=500 and x=610 splits the marks into a group of 6 and a group of 4.
        dis.offscreen.drawString(" - ", 253, 692);
        dis.offscreen.drawString(" + ", 300, 692);
        dis.offscreen.drawString(" - ", 353, 692);
        dis.offscreen.drawString(" + ", 400, 692);
        dis.offscreen.drawString(" - ", 450, 692);
        dis.offscreen.drawString(" + ", 500, 692);
        dis.offscreen.drawString(" - ", 610, 692);
        dis.offscreen.drawString(" + ", 650, 692);
        dis.offscreen.drawString(" - ", 705, 692);
        dis.offscreen.drawString(" + ", 750, 692);
        
        if (Disegna.parolaScoperta4[0] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" D ", 250, 650);
        }
        if (Disegna.parolaScoperta4[1] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ", 300, 650);
        }
        if (Disegna.parolaScoperta4[2] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" D ", 350, 650);
        }
        if (Disegna.parolaScoperta4[3] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" I ", 407, 650);
        }
        if (Disegna.parolaScoperta4[4] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" C ", 450, 650);
        }
        if (Disegna.parolaScoperta4[5] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" I ", 507, 650);
        }
        if (Disegna.parolaScoperta4[6] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" M ", 600, 650);
        }
        if (Disegna.parolaScoperta4[7] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" E ", 650, 650);
        }
        if (Disegna.parolaScoperta4[8] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" S ", 700, 650);
        }
        if (Disegna.parolaScoperta4[9] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" I ", 757, 650);
        }
        
        // Nel caso vengano scoperte tutte le lettere della parola reimposto 
        // delle variabili di attesa e carico l'immagine di parola indovinata
        if (Disegna.numeroLettere[3] == 0)
        {
            // This is drawn after the letters, so the full 1030x748 background covers the board
            // and only the success image stays visible.
            Disegna.attendi = 1;
            dis.offscreen.drawImage(Disegna.sfondo.img, 0, 0, 1030, 748, 
                    null);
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
        // With ripristina[3] at 1, controllo no longer restarts t2 for this question.
        Disegna.ripristina[3] = 1;
    }

    @Override
    public void actionPerformed(ActionEvent e) 
    {
        tempo2--;
        if (Disegna.numeroLettere[3] == 0)
        {
            if (attivoUna == 0)
                tempo2 = 0;
            attivoUna = 1;
            
            // Quando il tempo è sceso si va avanti con una domanda e tutto viene
            // azzerato
            if (tempo2 < -70)
            {
                // Hands control to the next question by moving the active flag from index 3 to
                // index 4.
                Disegna.domande[3] = 0;
                Disegna.domande[4] = 1;
                Disegna.i = 0;
                // The first 17 shared giaScoperto slots are cleared so no mark carries over to the
                // next word.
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
                // The next question starts with no errors.
                Disegna.errori = 0;
                // Without this stop, numeroLettere[3] stays 0 while azzera clears attivoUna, so a
                // new pause would begin and the advance would repeat about every 2.1 s.
                t2.stop();
                azzera();
            }
        }
    }
}
