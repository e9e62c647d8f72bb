/*
 * Loads one map by numeric id into this tile map and answers per-tile collision queries. loadMap
 * stores the id in GameState, and for every map but the city also stores a stage number there. It
 * then loads the matching scene file and sets a one-entry layer list. Finally it resets the phase
 * counters from getDuration and getSpawnCount. collides looks tiles up through that layer list, so
 * loadMap must run first. It bounds coordinates by GameState.map's columns and rows, not by this
 * object's own size.
 */
package unnamed;

public final class Level extends TileMap {
    /**
     * Reset to 0 by every loadMap; nothing in this class advances it.
     */
    public int phase;
    /**
     * Read from getDuration only after the new scene is loaded, so it reflects the current map.
     */
    public int duration;
    /**
     * Restarts at 0 on every loadMap.
     */
    public int elapsed;
    /**
     * Read from getSpawnCount after the scene is loaded, like duration.
     */
    public int spawnCount;
    /**
     * True only for map 127; every other handled id sets it false, and an id with no case leaves
     * the previous value.
     */
    public boolean isCity;
    /**
     * Layer indices that collides scans in order; every handled map sets it to the single layer 1,
     * and collides needs it set, so a handled id must have been loaded first.
     */
    private byte collisionLayers[];
    
    public Level(String scenePath, String scriptPath) {
        super(scenePath, scriptPath);
    }
    
    public final void loadMap(byte mapId) {
        // The id is stored before the switch, even for an id no case handles; such an id loads no
        // new scene but still runs the reset steps after the switch.
        GameState.mapId = mapId;
        // Ids come in runs of five: 1-5 tree, 11-15 precipice, 16-20 shanzhuang, 21-25 duantianya
        // and 26-30 shanzhai, plus 126 and 127. Since mapId is a byte, 127 is the largest id it
        // can carry. Each stage value is written per case and not computed from the id; for
        // example 2 gives 7 and 12 gives 15.
        switch (mapId) {
        // The city case does not touch GameState.stage, so the stage of the previously loaded map
        // stays in place.
        case 127: {
            loadScene("map_city.sce");
            isCity = true;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 126: {
            GameState.stage = 50;
            loadScene("map_tut.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 1: {
            GameState.stage = 1;
            loadScene("map_tree1.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 11: {
            GameState.stage = 3;
            loadScene("map_precipice1.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 16: {
            GameState.stage = 25;
            loadScene("map_shanzhuang1.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 21: {
            GameState.stage = 5;
            loadScene("map_duantianya1.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        // Several ids share a stage: 14 and 26 both give 19, 16 and 29 both give 25, and 20 and 23
        // both give 35.
        case 26: {
            GameState.stage = 19;
            loadScene("map_shanzhai1.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 2: {
            GameState.stage = 7;
            loadScene("map_tree2.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 12: {
            GameState.stage = 15;
            loadScene("map_precipice2.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 17: {
            GameState.stage = 27;
            loadScene("map_shanzhuang2.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 22: {
            GameState.stage = 33;
            loadScene("map_duantianya2.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 27: {
            GameState.stage = 21;
            loadScene("map_shanzhai2.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 3: {
            GameState.stage = 9;
            loadScene("map_tree3.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 13: {
            GameState.stage = 17;
            loadScene("map_precipice3.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 18: {
            GameState.stage = 29;
            loadScene("map_shanzhuang3.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 23: {
            GameState.stage = 35;
            loadScene("map_duantianya3.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 28: {
            GameState.stage = 23;
            loadScene("map_shanzhai3.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 4: {
            GameState.stage = 11;
            loadScene("map_tree4.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 14: {
            GameState.stage = 19;
            loadScene("map_precipice4.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 19: {
            GameState.stage = 31;
            loadScene("map_shanzhuang4.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 24: {
            GameState.stage = 37;
            loadScene("map_duantianya4.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 29: {
            GameState.stage = 25;
            loadScene("map_shanzhai4.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 5: {
            GameState.stage = 13;
            loadScene("map_tree5.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 15: {
            GameState.stage = 20;
            loadScene("map_precipice5.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 20: {
            GameState.stage = 35;
            loadScene("map_shanzhuang5.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 25: {
            GameState.stage = 40;
            loadScene("map_duantianya5.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        case 30: {
            GameState.stage = 30;
            loadScene("map_shanzhai5.sce");
            isCity = false;
            collisionLayers = new byte[1];
            collisionLayers[0] = 1;
            selectLayer(0);
            loadScript("");
            break;
        }
        }
        // Every load leaves the map inactive, with phase and elapsed at 0; duration and spawnCount
        // are fetched only after loadScene has run for the new id.
        setActive(false);
        phase = 0;
        duration = getDuration();
        elapsed = 0;
        spawnCount = getSpawnCount();
    }

    /**
     * Tests the tile at (x, y) in each layer; x is clamped to the map, y outside it never matches.
     */
    public final boolean collides(byte direction, byte flags, int x, int y) {
        // x is clamped rather than rejected, so x = -3 tests column 0 and x = columns + 2 tests
        // the last column.
        if (x < 0) {
            x = 0;
        }
        if (x >= GameState.map.getColumns()) {
            x = GameState.map.getColumns() - 1;
        }
        if (y < 0) {
            return false;
        }
        if (y >= GameState.map.getRows()) {
            return false;
        }
        // Layers are scanned in collisionLayers order, and the first layer whose tile matches returns
        // true; a tile value of 0 counts as empty and is never tested.
        for (int i = 0; i < collisionLayers.length; i++) {
            short tile;
            if ((tile = getTile(collisionLayers[i], x, y)) == 0) {
                continue;
            }
        	// Direction 1 asks isTriggering and direction 0 asks isBlocking, both with the
        	// caller's flags; any other direction matches nothing, so the loop ends and false is
        	// returned.
        	switch (direction) {
        	case 1: 
                if (isTriggering(tile, flags)) {
                    return true;
                }
                break;
        	case 0: 
                if (isBlocking(tile, flags)) {
                    return true;
                }
                break;
        	}
        }
        return false;
    }
}
