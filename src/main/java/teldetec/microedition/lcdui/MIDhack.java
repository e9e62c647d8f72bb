/*
 * Keeps the running MIDlet and its Display in static fields, starts a Logo thread when
 * constructed, and registers itself with Static under id 10.
 */
package teldetec.microedition.lcdui;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Static;

public abstract class MIDhack extends MIDlet {
    public static MIDlet midlet;
    public static Display display;

    public MIDhack() {
        super();
        midlet = this;
        display = Display.getDisplay(this);
        new Thread(new Logo()).start();
    }
    static {
        Static.regClass(10);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {
        midlet = null;
        display = null;
    }
}
