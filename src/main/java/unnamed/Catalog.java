package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The price list the server sends: names, prices and descriptions, kept in the record store
 * "nqshIP" (a count byte, then per row UTF name, short price, UTF description).
 */
final class Catalog {
    private static Catalog instance;
    static String[] names = {};
    static short[] prices = {};
    static String[] descriptions = {};

    // the first call reads the saved list
    static Catalog getInstance() {
        if (instance == null) {
            instance = new Catalog();
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(Storage.load("nqshIP")));
                // The count is one signed byte, so only 0 to 127 rows read back.
                int n = in.readByte();
                names = new String[n];
                prices = new short[n];
                descriptions = new String[n];
                for (int i = 0; i < n; i++) {
                    names[i] = in.readUTF();
                    prices[i] = in.readShort();
                    descriptions[i] = in.readUTF();
                }
            } catch (Exception e) {
            }
        }
        return instance;
    }

    /**
     * Empties only the lists in memory; the saved record is not touched.
     */
    void reset() {
        names = new String[0];
        prices = new short[0];
        descriptions = new String[0];
    }

    // new prices for the rows, saved with the rest of the list
    void save(short[] newPrices) {
        // newPrices needs an entry for every name, since the loop indexes it by names.length.
        prices = newPrices;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeByte(names.length);
            for (int i = 0; i < names.length; i++) {
                out.writeUTF(names[i]);
                out.writeShort(prices[i]);
                out.writeUTF(descriptions[i]);
            }
            Storage.save("nqshIP", bytes.toByteArray());
        } catch (Exception e) {
        }
        // Runs even when saving failed.
        Screens.getInstance().fill();
    }
}
