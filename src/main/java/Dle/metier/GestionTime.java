package Dle.metier;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class GestionTime {
    private Metier metier;

    public GestionTime(Metier metier){
        this.metier = metier;
        // Crée un pool avec un seul thread pour exécuter la tâche
        ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

        // La tâche que tu veux répéter
        Runnable task = new Runnable() {
            // Runs on the scheduler thread, not the Swing event thread. On a day change, all four
            // picks are redrawn and saved with the new day.
            public void run() {
                Calendar now = new GregorianCalendar();
                int currentDay = now.get(Calendar.DAY_OF_MONTH);
                // Only the first data row's date is compared, and only the day of month.
                if(currentDay !=metier.getLstData().get(0).getDate()){
                    metier.ramdom();
                    metier.updateDataDay(currentDay);
                }
            }
        };

        // Lancer la tâche à un intervalle fixe (toutes les 30 secondes)
        // 0 est le délai initial avant le premier lancement
        // 30 est l'intervalle entre chaque exécution
        // TimeUnit.SECONDS est l'unité de temps
        scheduler.scheduleAtFixedRate(task, 0, 30, TimeUnit.SECONDS);
    }

    /**
     * Returns true when the user's last connection has today's day and month. Otherwise it stores
     * today and returns false, so a second call on the same day returns true.
     */
    public boolean checkDay(){
        Calendar now = new GregorianCalendar();
        int currentDay = now.get(Calendar.DAY_OF_MONTH);
        int currentMonthe = now.get(Calendar.MONTH);
        if(metier.getUser().getConnectionD() != currentDay || 
         metier.getUser().getConnectionM() != currentMonthe){
            metier.getUser().setConnectionD(currentDay);
            metier.getUser().setConnectionM(currentMonthe);
            return false;
        }else{
            return true;
        }
    }
}
