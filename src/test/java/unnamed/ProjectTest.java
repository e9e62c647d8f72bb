/*
 * Start and exit of the MIDlet in the emulator, in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import teldetec.microedition.lcdui.Logo;
import teldetec.microedition.lcdui.MIDhack;

/**
 * test2 destroys the MIDlet, so test1 must run first; the name prefixes and NAME_ASCENDING fix
 * that order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProjectTest {
    @BeforeClass
    public static void start() {
        Host.start();
    }

    @Test
    public void test1StartShowsLogoThenTutorialMap() throws InterruptedException {
        assertSame(_Project.instance, MIDhack.midlet);
        // Logo replaces the game's first screen for SHOW_MS, then puts that screen back; each wait
        // below lets that happen.
        assertTrue(current(Logo.class) instanceof Logo);
        assertSame(_Project.instance.loop, current(GameLoop.class));
        assertEquals(126, GameState.mapId);
        assertEquals(6, GameState.map.getColumns());
        assertTrue(loopRuns());
    }

    @Test
    public void test2ExitStopsLoopAndTellsHost() throws Exception {
        // Destroys the MIDlet through the emulator's MIDlet access, which is the path the host
        // takes on exit.
        MIDletBridge.getMIDletAccess().destroyApp(true);
        assertNull(_Project.instance);
        assertFalse(GameLoop.running);
        // Gives the loop thread, which sleeps 50 ms between frames, time to see running cleared
        // and leave run.
        Thread.sleep(300);
        assertFalse(loopRuns());
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof _Project);
    }

    /** Waits up to five seconds for a screen of the given type to be current on MIDhack.display. */
    private static Displayable current(Class type) throws InterruptedException {
        // 500 polls of 10 ms make the five-second limit. On timeout it returns whatever screen is
        // current, so the assertion shows what was actually there.
        for (int i = 0; i < 500 && !type.isInstance(MIDhack.display.getCurrent()); i++) {
            Thread.sleep(10);
        }
        return MIDhack.display.getCurrent();
    }

    private static boolean loopRuns() {
        // Looks through every live thread's stack for a GameLoop.run frame, so no handle to the
        // loop thread is needed.
        for (StackTraceElement[] frames : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : frames) {
                if (frame.getClassName().equals("unnamed.GameLoop") && frame.getMethodName().equals("run")) {
                    return true;
                }
            }
        }
        return false;
    }
}
