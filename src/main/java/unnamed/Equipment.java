package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * An equipment item with an id of its own: name, template, level, options, a price when it is
 * offered on the market, and a time limit in minutes (0 none) counted from when it arrived.
 */
final class Equipment {
    short TranDucHuy_OBoj313;
    String TranDucHuy_0BwVTVd;
    short template;
    int TranDucHuy_uXYsRHb;
    int price;
    ItemInfo[] options;
    int TranDucHuy_ecOv4Ho;
    long TranDucHuy_Tr2FUdU;
    // colour and kind, which the forge matches (sent with the forge's lists)
    int TranDucHuy_tj5xu1I;
    int TranDucHuy_IiSf0Pz;
    // marked in the blacksmith's slot panel: the item last put into a slot
    boolean selected;

    // its template's icon, centred on x, y
    void draw(Graphics g, int x, int y) {
        Images.drawIcon(g, (short) (ItemTable.entries[template].iconId + 5500), x, y);
    }

    // the text "Thông tin" shows
    String TranDucHuy_VZaAnos() {
        StringBuffer s = new StringBuffer(TranDucHuy_VZaAnos(TranDucHuy_0BwVTVd, "0"));
        s.append(TranDucHuy_VZaAnos("Cấp: " + TranDucHuy_uXYsRHb, "0"));
        for (int i = 0; i < options.length; i++) {
            s.append(TranDucHuy_VZaAnos(options[i].getLabel(0) + options[i].getValueText(), "0"));
        }
        if (price > 0) {
            s.append(TranDucHuy_VZaAnos("Giá: " + price + " xu", "0"));
        }
        return s.toString();
    }

    // one line of an info text; the colour code is not drawn
    static String TranDucHuy_VZaAnos(String text, String colour) {
        return text + "\n";
    }

    // [short id, short template, UTF name, byte level, int price, short minutes, byte n, n x (short id, short value)]
    static Equipment read(DataInputStream in) throws IOException {
        Equipment item = new Equipment();
        item.TranDucHuy_OBoj313 = in.readShort();
        item.template = in.readShort();
        item.TranDucHuy_0BwVTVd = in.readUTF();
        item.TranDucHuy_uXYsRHb = in.readByte();
        item.price = in.readInt();
        item.TranDucHuy_ecOv4Ho = in.readShort();
        item.TranDucHuy_Tr2FUdU = System.currentTimeMillis();
        item.options = new ItemInfo[in.readByte()];
        for (int i = 0; i < item.options.length; i++) {
            item.options[i] = new ItemInfo(in.readShort(), in.readShort());
        }
        return item;
    }
}
