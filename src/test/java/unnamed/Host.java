/*
 * Starts MicroEmulator in the test process as the host does, running the game's MIDlet, so that
 * tests can use Display and Font and look at the program's own statics.
 */
package unnamed;

import org.microemu.app.Headless;

final class Host {
    static void start() {
        Headless.main(new String[] {"--appclassloader", "system", "unnamed._Project"});
    }
}
