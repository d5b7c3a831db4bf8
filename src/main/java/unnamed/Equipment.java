package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * An equipment item with an id of its own: name, template, level, options, a price when it is
 * offered on the market, and a time limit in minutes (0 none) counted from when it arrived.
 */
final class Equipment {
    short id;
    String name;
    short template;
    int level;
    int price;
    ItemInfo[] options;
    int timeLimit;
    long receivedAt;
    // colour and kind, which the forge matches (sent with the forge's lists)
    int color;
    int kind;
    // marked in the blacksmith's slot panel: the item last put into a slot
    boolean selected;

    // its template's icon, centred on x, y
    void draw(Graphics g, int x, int y) {
        // Template icons start at 5500. The template indexes ItemTable.entries directly, so one
        // out of range throws. A sum above 32767 wraps negative in the short cast.
        Images.drawIcon(g, (short) (ItemTable.entries[template].iconId + 5500), x, y);
    }

    // the text "Thông tin" shows
    String getInfo() {
        // Every line ends in a newline; the colour code is dropped by formatLine.
        StringBuffer s = new StringBuffer(formatLine(name, "0"));
        s.append(formatLine("Cấp: " + level, "0"));
        for (int i = 0; i < options.length; i++) {
            s.append(formatLine(options[i].getLabel(0) + options[i].getValueText(), "0"));
        }
        // A price of 0, meaning not on the market, adds no price line.
        if (price > 0) {
            s.append(formatLine("Giá: " + price + " xu", "0"));
        }
        return s.toString();
    }

    // one line of an info text; the colour code is not drawn
    static String formatLine(String text, String colour) {
        return text + "\n";
    }

    // [short id, short template, UTF name, byte level, int price, short minutes, byte n, n x (short id, short value)]
    static Equipment read(DataInputStream in) throws IOException {
        Equipment item = new Equipment();
        item.id = in.readShort();
        item.template = in.readShort();
        item.name = in.readUTF();
        // Signed byte: a level above 127 reads negative.
        item.level = in.readByte();
        item.price = in.readInt();
        // Signed short: minutes above 32767 read negative.
        item.timeLimit = in.readShort();
        // The local clock at reading, so the time limit counts from arrival here, not from any
        // server time.
        item.receivedAt = System.currentTimeMillis();
        // A negative option count makes the allocation throw.
        item.options = new ItemInfo[in.readByte()];
        for (int i = 0; i < item.options.length; i++) {
            item.options[i] = new ItemInfo(in.readShort(), in.readShort());
        }
        return item;
    }
}
