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
    public static Image loadImage(String s) {
        Image image = null;
        try {
            image = Image.createImage("/" + s + ".png");
        } catch (IOException e) {
            System.out.println("不能装载图片：" + s);
        }
        return image;
    }

    public static int randomBelow(int i) {
        // Masking off the sign bit keeps the value non-negative, so randomBelow(6) yields 0..5. i
        // must be positive, and clears leaves random null until cinitclone runs again.
        return (random.nextInt() & 0x7fffffff) % i;
    }

    /**
     * Splits text into trimmed lines at most 210 pixels wide, also breaking at newlines.
     */
    public static String[] wrapText(String s, Font font, int i) {
        Vector vector = new Vector();
        String s1 = s;
        // k holds the length of the previous line and is the starting guess for the next one; it
        // is walked down while the prefix is too wide, or up while one more character still fits.
        int k = 1;
        while (!s1.equals("")) {
            int j;
            if ((j = s1.indexOf('\n')) > 0 && font.stringWidth(s1.substring(0, j)) < 210) {
                vector.addElement(s1.substring(0, j));
                s1 = s1.substring(j + 1);
                k = j + 1;
            } else {
                if (k >= s1.length()) {
                    k = s1.length();
                } else if (font.stringWidth(s1.substring(0, k)) > 210) {
                    for (; k < s1.length() && font.stringWidth(s1.substring(0, k)) > 210; k--);
                } else {
                    for (; k < s1.length() && font.stringWidth(s1.substring(0, k + 1)) <= 210; k++);
                }
                vector.addElement(s1.substring(0, k));
                s1 = s1.substring(k);
            }
        }
        String s2[] = new String[vector.size()];
        for (int l = 0; l < s2.length; l++) {
            s2[l] = vector.elementAt(l).toString().trim();
        }
        return s2;
    }

    /**
     * An empty start marker means the beginning of s and an empty end marker its end; if either
     * marker is missing the result is empty. ("a[b]c", "[", "]") gives j = 1, k = 3 and returns
     * "b".
     */
    public static String substringBetween(String s, String s1, String s2, int i) {
        String s3 = "";
        int j = 0;
        int k = s.length();
        if (!s1.equals("")) {
            j = s.indexOf(s1);
        }
        if (!s2.equals("")) {
            k = s.indexOf(s2, j + s1.length());
        }
        if (j != -1 && k != -1) {
            s3 = s.substring(j + s1.length(), k);
        }
        return s3.trim();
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
