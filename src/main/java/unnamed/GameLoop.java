/*
 * The game's screen and frame loop. init builds the Level into GameState.map, loads the tutorial
 * map and shows this canvas on display; run repaints a frame every FRAME_MS milliseconds until
 * running is cleared. Registered with Static under id 5, whose cinitclone sets running.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

public final class GameLoop extends Canvas implements Runnable {
    private static final int FRAME_MS = 50;
    /**
     * Cleared by _Project.exitGame, which ends run.
     */
    public static boolean running;
    public Display display;

    public final void init() {
        Level level = new Level("/", "/");
        level.loadMap((byte) 126);
        GameState.map = level;
        display.setCurrent(this);
    }

    public final void run() {
        while (running) {
            repaint();
            try {
                Thread.sleep(FRAME_MS);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Clears the screen and draws the map; before init has set GameState.map, only clears it.
     */
    protected final void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (GameState.map != null) {
            GameState.map.paint(g);
        }
    }
    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void cinitclone() {
        running = true;
    }

    public static void clears() {}
}
