package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text style: a system font and a colour. The static fields are the styles the screens use.
 */
public final class TextStyle {
    // [0] body text
    static TextStyle[] plain = { new TextStyle(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xFFFFFF) };
    // titles and command labels
    static TextStyle title = new TextStyle(Font.SIZE_SMALL, Font.STYLE_BOLD, 0xFFFF80);
    // headings inside the guide
    static TextStyle heading = new TextStyle(Font.SIZE_SMALL, Font.STYLE_BOLD, 0x80FF80);
    // [3] small numbers drawn on icons
    static TextStyle[] styles = { plain[0], title, heading,
        new TextStyle(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xFFFF00) };

    final Font font;
    private final int color;

    private TextStyle(int size, int style, int color) {
        // Font.getFont takes face, style, size, while this constructor takes size first.
        this.font = Font.getFont(Font.FACE_SYSTEM, style, size);
        this.color = color;
    }

    // splits the text into lines no wider than maxWidth, breaking at spaces and at '\n'
    String[] wrap(String text, int maxWidth) {
        Vector lines = new Vector();
        int start = 0;
        // The <= makes a text ending in '\n' end with an empty line; "" gives one empty line.
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            String para = text.substring(start, end < 0 ? text.length() : end);
            String line = "";
            int i = 0;
            while (i < para.length()) {
                int sp = para.indexOf(' ', i);
                // A word keeps its trailing space, so i moves past it. Each extra space in a run
                // becomes a word of its own.
                String word = para.substring(i, sp < 0 ? para.length() : sp + 1);
                // Measured without the trailing space, so a word that just fits stays on the line.
                // A word wider than maxWidth on an empty line stays whole and overflows.
                if (line.length() > 0 && font.stringWidth(line + word.trim()) > maxWidth) {
                    // For example, "ab cd" where only "ab" fits gives "ab" and "cd".
                    lines.addElement(line.trim());
                    line = "";
                }
                line += word;
                i += word.length();
            }
            lines.addElement(line.trim());
            if (end < 0) {
                break;
            }
            start = end + 1;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    // align: 0 left, 1 right, 2 centre of x
    void draw(Graphics g, String text, int x, int y, int align) {
        g.setFont(font);
        g.setColor(color);
        // Any align other than 1 or 2 draws left-aligned.
        g.drawString(text, x, y, Graphics.TOP | (align == 1 ? Graphics.RIGHT : align == 2 ? Graphics.HCENTER : Graphics.LEFT));
    }
}
