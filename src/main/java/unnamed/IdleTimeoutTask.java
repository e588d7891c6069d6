package unnamed;

import com.alnorel.optionmenu.view.OptionMenuView;

import java.util.TimerTask;

/** The option menu was left open for idleDelay ms: it collapses (on the UI thread). */
public class IdleTimeoutTask extends TimerTask {
    public final OptionMenuView menu;

    public IdleTimeoutTask(OptionMenuView menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.post(new Runnable() {
            @Override
            public void run() {
                menu.toggleOff();
            }
        });
    }
}
