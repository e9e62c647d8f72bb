/*
 * Map loading and collision on the Level that the running game built into GameState.map. The
 * tutorial's layer 1 is walled by tile 2 (blocking 3) with tile 3 (triggering 2) at (4, 2) and
 * 0 elsewhere; its layer 0 holds tile 1 (blocking 1) there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Every test shares one Level, the one the running game built, so each test sees the Level and
 * GameState statics that the game itself uses.
 */
public class LevelTest {
    private static Level level;

    @BeforeClass
    public static void start() {
        Host.start();
        // Read only after Host.start, because GameState.map stays null until the game has run
        // GameLoop.init.
        level = GameState.map;
    }

    @Before
    public void loadTutorial() {
        // Reloading the tutorial before each test matters because tests load maps 12, 127 and 6
        // onto the same shared Level, and whatever they leave would change the next test's tile
        // and collision results.
        level.loadMap((byte) 126);
    }

    @Test
    public void loadMapSetsIdStageAndSceneValues() {
        // Set to a non-zero value so that the later check of 0 proves loadMap resets it.
        level.elapsed = 9;
        level.loadMap((byte) 12);
        assertEquals(12, GameState.mapId);
        assertEquals(15, GameState.stage);
        assertFalse(level.isCity);
        assertEquals(165, level.duration);
        assertEquals(2, level.spawnCount);
        assertEquals(0, level.elapsed);
        // Loading the city right after map 12 checks that the stage stays 15, the one from the map
        // before, while isCity turns on and duration drops to 0.
        level.loadMap((byte) 127);
        assertEquals(127, GameState.mapId);
        assertEquals(15, GameState.stage);
        assertTrue(level.isCity);
        assertEquals(8, level.getColumns());
        assertEquals(0, level.duration);
    }

    @Test
    public void unhandledIdKeepsScene() {
        // Id 6 still sets mapId and stage, but the scene stays the tutorial's: 6 columns, duration
        // 100, spawn count 4.
        level.loadMap((byte) 6);
        assertEquals(6, GameState.mapId);
        assertEquals(50, GameState.stage);
        assertEquals(6, level.getColumns());
        assertEquals(100, level.duration);
        assertEquals(4, level.spawnCount);
    }

    @Test
    public void collidesAsksBlockingOrTriggeringOfLayerOne() {
        // The first argument picks blocking (0) or triggering (1). Wall tile 2 has blocking 3, and
        // 3 & 2 is non-zero, so the result is true. With flags 4 (3 & 4 = 0), or with mode 2, the
        // same wall gives false.
        assertTrue(level.collides((byte) 0, (byte) 2, 0, 0));
        assertTrue(level.collides((byte) 1, (byte) 2, 4, 2));
        assertFalse(level.collides((byte) 0, (byte) 2, 4, 2));
        assertFalse(level.collides((byte) 0, (byte) 4, 0, 0));
        assertFalse(level.collides((byte) 1, (byte) 1, 4, 2));
        assertFalse(level.collides((byte) 2, (byte) -1, 0, 0));
        assertFalse(level.collides((byte) 0, (byte) -1, 1, 1));
    }

    @Test
    public void collidesClampsXAndRejectsYOutsideMap() {
        // An x of -3 clamps to column 0 and an x of 8 to the last column. Both land on wall tiles,
        // so the results are true.
        assertTrue(level.collides((byte) 0, (byte) 2, -3, 1));
        assertTrue(level.collides((byte) 0, (byte) 2, 8, 1));
        // Flags of -1 set every bit, so false here can only mean the y is rejected, not that the
        // tile lacks flags.
        assertFalse(level.collides((byte) 0, (byte) -1, 0, -1));
        assertFalse(level.collides((byte) 0, (byte) -1, 0, 4));
    }
}
