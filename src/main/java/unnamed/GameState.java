/*
 * Shared game state in static fields: the id and stage of the map last loaded, and the Level the
 * game plays on. Registered with Static under id 3; clears drops the map.
 */
package unnamed;

public final class GameState {
    /**
     * The id last passed to Level.loadMap.
     */
    public static byte mapId;
    /**
     * The stage that Level.loadMap gives the map; the city keeps the one before it.
     */
    public static int stage;
    /**
     * The Level in play; Level.collides bounds coordinates by its columns and rows.
     */
    public static Level map;
    static {
        Static.regClass(3);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {
        map = null;
    }
}
