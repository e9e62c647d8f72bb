/*
 * The start-up logo that MIDhack runs on its own thread: a canvas showing /logo.png. It waits
 * until the MIDlet has put up its first screen, shows itself in its place for SHOW_MS
 * milliseconds, then puts that screen back, so the logo is seen whichever thread runs first.
 */
package teldetec.microedition.lcdui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.Utils;

public final class Logo extends Canvas implements Runnable {
    private static final int SHOW_MS = 2000;
    private static final int POLL_MS = 20;
    private final Image image = Utils.loadImage("logo");

    public final void run() {
        Displayable first;
        while ((first = MIDhack.display.getCurrent()) == null) {
            pause(POLL_MS);
        }
        MIDhack.display.setCurrent(this);
        pause(SHOW_MS);
        MIDhack.display.setCurrent(first);
    }

    private static void pause(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Draws the logo centred on a white screen.
     */
    protected final void paint(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(image, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
    }
}
