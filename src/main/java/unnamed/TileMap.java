/*
 * A tile map with two layers, read from a scene resource by loadScene, which answers tile,
 * flag and size queries and draws its selected layer. A scene file is plain text: decimal numbers
 * parted by white space, in this order:
 *   columns rows
 *   duration spawnCount
 *   kinds, then for each tile value 1 to kinds its blocking flags and its triggering flags
 *   layer 0, the one drawn: rows lines of columns tile values
 *   layer 1, the one Level tests for collisions: the same
 * Tile value 0 is empty and has no flags. There is no tile art: paint fills one square a tile.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

public abstract class TileMap {
    /**
     * Width and height of one drawn tile, in pixels.
     */
    private static final int TILE_SIZE = 16;
    private final String scenePath;
    private int columns;
    private int rows;
    private int duration;
    private int spawnCount;
    private byte blocking[];
    private byte triggering[];
    private short layers[][];
    private int selected;
    private boolean active;

    /**
     * scenePath is the resource folder that loadScene looks names up in, such as "/"; scriptPath
     * would be the one for scripts, which no map of this game has.
     */
    public TileMap(String scenePath, String scriptPath) {
        this.scenePath = scenePath;
    }

    /**
     * Replaces the map with the named scene; if reading it fails with an IOException a message is
     * printed and the map stays as it was.
     */
    public final void loadScene(String name) {
        try {
            InputStream in = getClass().getResourceAsStream(scenePath + name);
            int c = readInt(in);
            int r = readInt(in);
            int d = readInt(in);
            int s = readInt(in);
            int kinds = readInt(in);
            byte b[] = new byte[kinds + 1];
            byte t[] = new byte[kinds + 1];
            for (int k = 1; k <= kinds; k++) {
                b[k] = (byte) readInt(in);
                t[k] = (byte) readInt(in);
            }
            short l[][] = new short[2][c * r];
            for (int i = 0; i < 2; i++) {
                for (int j = 0; j < c * r; j++) {
                    l[i][j] = (short) readInt(in);
                }
            }
            in.close();
            columns = c;
            rows = r;
            duration = d;
            spawnCount = s;
            blocking = b;
            triggering = t;
            layers = l;
        } catch (IOException e) {
            System.out.println("不能装载场景：" + name);
        }
    }

    /**
     * Skips white space, then reads one unsigned decimal number; the end of the stream reads 0.
     */
    private static int readInt(InputStream in) throws IOException {
        int c = in.read();
        while (c != -1 && c <= ' ') {
            c = in.read();
        }
        int value = 0;
        for (; c >= '0' && c <= '9'; c = in.read()) {
            value = value * 10 + c - '0';
        }
        return value;
    }

    /**
     * Every map of this game passes "", no script, so there is nothing to load.
     */
    public final void loadScript(String name) {
    }

    /**
     * Chooses the layer that paint draws.
     */
    public final void selectLayer(int layer) {
        selected = layer;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final int getDuration() {
        return duration;
    }

    public final int getSpawnCount() {
        return spawnCount;
    }

    public final int getColumns() {
        return columns;
    }

    public final int getRows() {
        return rows;
    }

    public final short getTile(int layer, int x, int y) {
        return layers[layer][y * columns + x];
    }

    /**
     * True when the tile value's blocking flags from the scene share a bit with flags.
     */
    public final boolean isBlocking(short tile, byte flags) {
        return (blocking[tile] & flags) != 0;
    }

    /**
     * True when the tile value's triggering flags from the scene share a bit with flags.
     */
    public final boolean isTriggering(short tile, byte flags) {
        return (triggering[tile] & flags) != 0;
    }

    /**
     * Draws the selected layer from the top left corner, each non-zero tile a square whose
     * colour comes from its value.
     */
    public final void paint(Graphics g) {
        short layer[] = layers[selected];
        for (int i = 0; i < layer.length; i++) {
            if (layer[i] != 0) {
                g.setColor(0x3f7fbf * layer[i] & 0xffffff);
                g.fillRect(i % columns * TILE_SIZE, i / columns * TILE_SIZE, TILE_SIZE, TILE_SIZE);
            }
        }
    }
}
