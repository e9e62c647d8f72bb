/*
 * Static helpers for loading PNG resources, drawing bounded random numbers, wrapping text and
 * cutting text between markers, with the Random managed through the id-12 hooks.
 */
package unnamed;

import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public final class Utils {
    private static Random random;
    
    /**
     * The name gets a leading slash and a .png suffix, so "hero" loads /hero.png; on IOException a
     * message is printed and null is returned.
     */
    public static Image loadImage(String name) {
        Image image = null;
        try {
            image = Image.createImage("/" + name + ".png");
        } catch (IOException e) {
            System.out.println("不能装载图片：" + name);
        }
        return image;
    }

    public static int randomBelow(int bound) {
        // Masking off the sign bit keeps the value non-negative, so randomBelow(6) yields 0..5.
        // bound must be positive, and clears leaves random null until cinitclone runs again.
        return (random.nextInt() & 0x7fffffff) % bound;
    }

    /**
     * Splits text into trimmed lines at most 210 pixels wide, also breaking at newlines.
     */
    public static String[] wrapText(String text, Font font, int i) {
        Vector vector = new Vector();
        // length is the previous line's length and the starting guess for the next one; it is
        // walked down while the prefix is too wide, or up while one more character still fits.
        int length = 1;
        while (!text.equals("")) {
            int newline;
            if ((newline = text.indexOf('\n')) > 0
                    && font.stringWidth(text.substring(0, newline)) < 210) {
                vector.addElement(text.substring(0, newline));
                text = text.substring(newline + 1);
                length = newline + 1;
            } else {
                if (length >= text.length()) {
                    length = text.length();
                } else if (font.stringWidth(text.substring(0, length)) > 210) {
                    for (; length < text.length()
                            && font.stringWidth(text.substring(0, length)) > 210; length--);
                } else {
                    for (; length < text.length()
                            && font.stringWidth(text.substring(0, length + 1)) <= 210; length++);
                }
                vector.addElement(text.substring(0, length));
                text = text.substring(length);
            }
        }
        String lines[] = new String[vector.size()];
        for (int l = 0; l < lines.length; l++) {
            lines[l] = vector.elementAt(l).toString().trim();
        }
        return lines;
    }

    /**
     * An empty start marker means the beginning of text and an empty end marker its end; if either
     * marker is missing the result is empty. ("a[b]c", "[", "]") gives startIndex = 1, endIndex = 3
     * and returns "b".
     */
    public static String substringBetween(String text, String start, String end, int i) {
        String result = "";
        int startIndex = 0;
        int endIndex = text.length();
        if (!start.equals("")) {
            startIndex = text.indexOf(start);
        }
        if (!end.equals("")) {
            endIndex = text.indexOf(end, startIndex + start.length());
        }
        if (startIndex != -1 && endIndex != -1) {
            result = text.substring(startIndex + start.length(), endIndex);
        }
        return result.trim();
    }
    static {
        Static.regClass(12);
        cinitclone();
    }

    public static void cinitclone() {
        random = new Random();
    }

    public static void clears() {
        random = null;
    }
}
