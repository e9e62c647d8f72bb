/*
 * Stand-in for the lib runtime's MIDlet, which no registry serves. It adds nothing to the MIDP
 * MIDlet it extends, so the host loads and drives a subclass as a real MIDlet: startApp, pauseApp,
 * destroyApp and notifyDestroyed all come from javax.microedition.midlet.MIDlet.
 */
package lib;

public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
}
