/*
 * Stand-in for the lib runtime's Stack, which no registry serves: the base of the class registry,
 * keeping the list of class ids that its subclass hands it.
 */
package lib;

import java.util.Vector;

public abstract class Stack {
    /**
     * The registered class ids, as Integer, in registration order.
     */
    protected final Vector ids;

    public Stack(Vector ids) {
        this.ids = ids;
    }
}
