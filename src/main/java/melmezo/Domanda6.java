package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Classe della domanda 6.
 */
public class Domanda6 implements ActionListener 
{
    // Timer utilizzato per fare una piccola pausa una volta vinto
    Timer t2 = new Timer(30, this);
    /**
     * Counts down once per 30 ms tick. After the win it restarts at 0, and the question advances
     * below -70, after 71 ticks or about 2.1 s.
     */
    int tempo2 = 4;
    /**
     * This flag makes only the first tick after the win reset tempo2. Without it the pause would
     * never finish.
     */
    int attivoUna = 0;
    
    // Azione per far partire il timer
    public Domanda6()
    {
        // Ticks before the win just lower tempo2, and the first winning tick sets it back to 0.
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
            // Disegna.i is shared with the reset loops in actionPerformed, so it must be zeroed
            // before this scan.
            Disegna.i = 0;
            // Controllo se è una delle 14 lettere della parola, se sì la scrivo
            // e nel caso contrario lo segno con una variabile
            while (Disegna.i < 14)
            {
                // With 14 positions this word fits inside the 20 slots of the shared giaScoperto
                // array. A longer word would index past it.
                if (Disegna.tmp == Disegna.risposta6[Disegna.i])
                {
                    Disegna.parolaScoperta6[Disegna.i] = 1;
                    
                    // La lettera che compare la conto solo una volta, per il
                    // conteggio finale se ha azzeccato la parola o no
                    if (Disegna.giaScoperto[Disegna.i] == 0)
                        Disegna.numeroLettere[5]--;
                    // Marking the position means a second press of the same letter leaves
                    // numeroLettere[5] unchanged. The counter therefore reaches 0 only when all 14
                    // positions are shown.
                    Disegna.giaScoperto[Disegna.i] = 1;
                }
                else
                    Disegna.nonUguale++;
                // Each match here reveals one position, including every repeat of the same letter.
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
        if (Disegna.nonUguale == 14)
            Disegna.errori++;
        // This must be reset every call. Otherwise counts from two presses would pass 14, and a
        // full miss would no longer match it.
        Disegna.nonUguale = 0;

        // Parte il timer utilizzato per questa domanda
        if (Disegna.ripristina[5] == 0)
            t2.start();
        
        // Disegno i segni sotto le lettere della parola
        dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
        dis.offscreen.setColor(Color.black);
        // The gap between x=350 and x=455 splits the marks into a group of 5 and a group of 9.
        dis.offscreen.drawString(" - ", 155, 692);
        dis.offscreen.drawString(" + ", 205, 692);
        dis.offscreen.drawString(" - ", 260, 692);
        dis.offscreen.drawString(" - ", 305, 692);
        dis.offscreen.drawString(" + ", 350, 692);
        dis.offscreen.drawString(" - ", 455, 692);
        dis.offscreen.drawString(" + ", 500, 692);
        dis.offscreen.drawString(" - ", 553, 692);
        dis.offscreen.drawString(" + ", 600, 692);
        dis.offscreen.drawString(" + ", 650, 692);
        dis.offscreen.drawString(" - ", 705, 692);
        dis.offscreen.drawString(" + ", 750, 692);
        dis.offscreen.drawString(" - ", 805, 692);
        dis.offscreen.drawString(" + ", 850, 692);
        
        if (Disegna.parolaScoperta6[0] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" S ", 150, 650);
        }
        if (Disegna.parolaScoperta6[1] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" E ", 205, 650);
        }
        if (Disegna.parolaScoperta6[2] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" G ", 250, 650);
        }
        if (Disegna.parolaScoperta6[3] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" N ", 300, 650);
        }
        if (Disegna.parolaScoperta6[4] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ", 350, 650);
        }
        if (Disegna.parolaScoperta6[5] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" Z ", 450, 650);
        }
        if (Disegna.parolaScoperta6[6] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ", 500, 650);
        }
        if (Disegna.parolaScoperta6[7] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" D ", 550, 650);
        }
        if (Disegna.parolaScoperta6[8] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" I ", 607, 650);
        }
        if (Disegna.parolaScoperta6[9] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ", 648, 650);
        }
        if (Disegna.parolaScoperta6[10] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" C ", 700, 650);
        }
        if (Disegna.parolaScoperta6[11] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ", 748, 650);
        }
        if (Disegna.parolaScoperta6[12] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" L ", 800, 650);
        }
        if (Disegna.parolaScoperta6[13] == 1)
        {
            dis.offscreen.setFont(new Font("algerian", Font.BOLD, 60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" E ", 850, 650);
        }
        
        // Nel caso vengano scoperte tutte le lettere della parola reimposto 
        // delle variabili di attesa e carico l'immagine di parola indovinata
        if (Disegna.numeroLettere[5] == 0)
        {
            // This is drawn after the letters, so the full 1030x748 background covers the board
            // and leaves only the success image.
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
        // This stops controllo from restarting t2 after this question has advanced.
        Disegna.ripristina[5] = 1;
    }

    @Override
    public void actionPerformed(ActionEvent e) 
    {
        // The pause is measured from the first winning tick, which sets tempo2 to 0.
        tempo2--;
        if (Disegna.numeroLettere[5] == 0)
        {
            if (attivoUna == 0)
                tempo2 = 0;
            attivoUna = 1;
            
            // Quando il tempo è sceso si va avanti con una domanda e tutto viene
            // azzerato
            if (tempo2 < -70)
            {
                // Moves the active question from index 5 to index 6.
                Disegna.domande[5] = 0;
                Disegna.domande[6] = 1;
                Disegna.i = 0;
                // The first 17 shared giaScoperto slots are cleared so the next word starts with
                // no marks.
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
                // Without this stop, numeroLettere[5] stays 0 while azzera clears attivoUna, so
                // the pause and the advance would run again about every 2.1 s.
                t2.stop();
                azzera();
            }
        }
    }
}
