/*
 * Utils' helpers, with the emulator started for Image and Font.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

public class UtilsTest {
    @BeforeClass
    public static void start() {
        Host.start();
    }

    @Test
    public void loadImageGivesPictureOrNullWithMessage() {
        // logo.png is 64 pixels wide.
        assertEquals(64, Utils.loadImage("logo").getWidth());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Redirects stdout to catch the failure message; the finally block restores it even if the
        // assertion fails.
        System.setOut(new PrintStream(printed));
        try {
            assertNull(Utils.loadImage("nothing"));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("nothing"));
    }

    @Test
    public void randomBelowStaysInRange() {
        // A thousand draws, each of which must fall in [0, 6).
        for (int i = 0; i < 1000; i++) {
            int n = Utils.randomBelow(6);
            assertTrue(n >= 0 && n < 6);
        }
    }

    @Test
    public void wrapTextBreaksAtNewlinesAndAt210Pixels() {
        Font font = Font.getDefaultFont();
        // The newline breaks the line, and the space after it does not start "cd".
        assertArrayEquals(new String[] {"ab", "cd"}, Utils.wrapText("ab\n cd", font, 0));
        String text = "abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyz";
        // 78 letters with no spaces, so wrapping has to break inside the word.
        String lines[] = Utils.wrapText(text, font, 0);
        String joined = "";
        for (int i = 0; i < lines.length; i++) {
            assertTrue(font.stringWidth(lines[i]) <= 210);
            joined += lines[i];
        }
        // Joined back together, the lines must equal the text, with no character lost or added.
        assertEquals(text, joined);
        // The first line must be as full as it can be: adding the next character would push it
        // past 210 pixels.
        assertTrue(font.stringWidth(lines[0] + lines[1].charAt(0)) > 210);
    }

    @Test
    public void substringBetweenCutsBetweenMarkers() {
        assertEquals("b", Utils.substringBetween("a[b]c", "[", "]", 0));
        // An empty start marker cuts from index 0, and an empty end marker cuts to the end.
        assertEquals("a", Utils.substringBetween("a[b]c", "", "[", 0));
        assertEquals("c", Utils.substringBetween("a[b]c", "]", "", 0));
        // Markers that are absent give "".
        assertEquals("", Utils.substringBetween("a[b]c", "(", ")", 0));
        // When both markers are the same, the end marker is looked for after the start marker,
        // which gives "b".
        assertEquals("b", Utils.substringBetween("a|b|c", "|", "|", 0));
    }
}
