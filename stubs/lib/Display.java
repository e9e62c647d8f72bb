/*
 * Stand-in for the lib runtime's Display, which no registry serves. It wraps the MIDP Display of a
 * MIDlet and hands on the calls the game makes to it.
 */
package lib;

import javax.microedition.lcdui.Displayable;

public final class Display {
    private final javax.microedition.lcdui.Display display;

    private Display(javax.microedition.lcdui.Display display) {
        this.display = display;
    }

    /**
     * Wraps the MIDP Display that belongs to the given MIDlet.
     */
    public static Display getDisplay(MIDlet midlet) {
        return new Display(javax.microedition.lcdui.Display.getDisplay(midlet));
    }

    public Displayable getCurrent() {
        return display.getCurrent();
    }

    public void setCurrent(Displayable displayable) {
        display.setCurrent(displayable);
    }
}
