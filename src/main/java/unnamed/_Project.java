/*
 * Entry class that builds a GameLoop, hands it this MIDlet's display and runs it on its own
 * thread; destroying the app clears the instance, stops the loop through the shared running flag
 * and notifies destruction.
 */
package unnamed;

import javax.microedition.lcdui.Display;

import teldetec.microedition.lcdui.MIDhack;

public class _Project extends MIDhack {
    public static _Project instance;
    public GameLoop loop;

    public _Project() {
        super();
        instance = this;
        loop = new GameLoop();
        loop.display = Display.getDisplay(this);
        new Thread(loop).start();
        // init is called after the loop thread has started, so the two can run at the same time.
        loop.init();
    }

    @Override
    protected void startApp() {
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void destroyApp(boolean unconditional) {
        exitGame();
    }

    public final void exitGame() {
        instance = null;
        GameLoop.running = false;
        notifyDestroyed();
    }
    static {
        Static.regClass(11);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
