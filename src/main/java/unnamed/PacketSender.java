/*
 * Serializes client requests into command packets and hands them to one shared server connection.
 * Each public method creates a packet for a fixed command id, writes its arguments into the
 * packet's out stream in a fixed order and width, and passes it to connection.send; many also
 * close the packet afterward. Callers reach the methods through the lazily created singleton, and
 * the public connection field must be set before any send, since every sending method dereferences
 * it. Several command ids are shared by more than one method, so the server can tell them apart
 * only by a leading sub-type byte or by payload length. Most methods catch write failures
 * themselves, so callers get no return value or exception telling them that a request was dropped
 * or cut short.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

public final class PacketSender extends BaseSender
{
    /**
     * Target of every send in this class; it stays null until assigned, and calling any sending
     * method before then throws a NullPointerException from the send call.
     */
    public ServerConnection connection;
    /**
     * Holds the one instance handed out by getInstance; it is created on first use and kept for
     * the life of the class.
     */
    private static PacketSender instance;

    /**
     * Builds the sender on the first call and returns that same object on every later call, so all
     * callers share one connection field.
     */
    public static PacketSender getInstance()
    {
        if (PacketSender.instance == null)
        {
            PacketSender.instance = new PacketSender();
        }
        return PacketSender.instance;
    }

    // Creates an outgoing packet for the given command id.
    static Packet createPacket(final byte b) {
        return new Packet(b);
    }

    /**
     * Writes n and then n2 as single bytes under command 109, giving a two-byte payload.
     */
    public final void sendBytePair(final int n, final int n2) {
        final Packet packet = createPacket((byte)109);
        try {
            packet.out.writeByte(n);
            packet.out.writeByte(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {}
    }

    /**
     * The value 100 in b2 acts as a marker for 'no second byte'. For example, sendOptionalByte(5,
     * 100) sends only [5], while sendOptionalByte(5, 3) sends [5, 3], so the receiver must accept
     * either length.
     */
    public final void sendOptionalByte(final byte b, final byte b2) {
        final Packet packet = createPacket((byte)(-62));
        try {
            packet.out.writeByte(b);
            if (b2 != 100) {
                packet.out.writeByte(b2);
            }
            this.connection.send(packet);
        }
        catch (Exception ex) {}
    }

    /**
     * Unlike most methods here, a failure while writing or sending is printed as a stack trace
     * rather than ignored.
     */
    public final void sendByte(final byte b) {
        final Packet packet = createPacket((byte)108);
        try {
            packet.out.writeByte(b);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void sendSmallValue(final int n) {
        final Packet packet = createPacket((byte)104);
        try {
            packet.out.writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {}
    }

    /**
     * The payload always starts with a constant 1, followed by n and b as bytes and n2 as a short,
     * for five bytes in total.
     */
    public final void sendTriple(final int n, final int b, final int n2) {
        final Packet packet = createPacket((byte)94);
        try {
            packet.out.writeByte(1);
            packet.out.writeByte(n);
            packet.out.writeByte(b);
            packet.out.writeShort(n2);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    /**
     * Fields go onto the wire in a different order from the parameters: n2 and b as bytes, then n
     * and n3 as shorts, then b2 as a byte, for seven bytes in total.
     */
    public final void sendExtended(final int n, final int n2, final int b, final int n3, final int b2) {
        final Packet packet = createPacket((byte)95);
        try {
            packet.out.writeByte(n2);
            packet.out.writeByte(b);
            packet.out.writeShort(n);
            packet.out.writeShort(n3);
            packet.out.writeByte(b2);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    /**
     * A constant 0 byte comes before the short value, so the payload is three bytes.
     */
    public final void sendShortPayload(final int n) {
        final Packet packet = createPacket((byte)100);
        try {
            packet.out.writeByte(0);
            packet.out.writeShort(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    public final void sendFlagged(final int n) {
        final Packet packet = createPacket((byte)85);
        try {
            packet.out.writeByte(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    public final void sendShort(final short n) {
        final Packet packet = createPacket((byte)75);
        try {
            packet.out.writeShort(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {}
    }

    public final void sendShortAndByte(final short n, final byte b) {
        final Packet packet = createPacket((byte)76);
        try {
            packet.out.writeShort(n);
            packet.out.writeByte(b);
            this.connection.send(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void sendByteOnly(final int n) {
        final Packet packet = createPacket((byte)72);
        try {
            packet.out.writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {}
    }

    public final void sendByteFlush(final int n) {
        final Packet packet = createPacket((byte)77);
        try {
            packet.out.writeByte(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    public final void sendOne() {
        final Packet packet = createPacket((byte)67);
        try {
            packet.out.writeByte(1);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    /**
     * The byte b is written before the short n, which reverses the parameter order.
     */
    public final void sendShortByteFlushedPair(final int n, final int b) {
        final Packet packet = createPacket((byte)49);
        try {
            packet.out.writeByte(b);
            packet.out.writeShort(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    /**
     * Here the short n comes first and the byte b second, the opposite layout from the command 49
     * and 66 methods.
     */
    public final void sendShortThenByte(final int n, final int b) {
        final Packet packet = createPacket((byte)101);
        try {
            packet.out.writeShort(n);
            packet.out.writeByte(b);
            this.connection.send(packet);
        }
        catch (Exception ex) {}
    }

    /**
     * Command 66 is shared with sendMode4, sendMode3 and sendModeTarget, and the first byte
     * chooses the sub-mode. A caller passing b = 4 or b = 3 produces exactly the same bytes as
     * sendMode4(n) or sendMode3(n).
     */
    public final void sendByteShortFlush(final int n, final int b) {
        final Packet packet = createPacket((byte)66);
        try {
            packet.out.writeByte(b);
            packet.out.writeShort(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    /**
     * Fixed sub-mode 4 of command 66, followed by the short n.
     */
    public final void sendMode4(final int n) {
        final Packet packet = createPacket((byte)66);
        try {
            packet.out.writeByte(4);
            packet.out.writeShort(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    /**
     * Fixed sub-mode 3 of command 66, followed by the short n.
     */
    public final void sendMode3(final int n) {
        final Packet packet = createPacket((byte)66);
        try {
            packet.out.writeByte(3);
            packet.out.writeShort(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub-mode 2 of command 66, where b chooses the rest of the layout: 0 writes n as a short, 1
     * writes n as a byte and then n2 as a short, 2 writes n as a byte. Any other b sends only the
     * two header bytes. For example, b = 1, n = 7, n2 = 300 gives [2, 1, 7, 300 as short]. n2 is
     * used only when b is 1.
     */
    public final void sendModeTarget(final short n, final int b, final int n2) {
        final Packet packet = createPacket((byte)66);
        try {
            packet.out.writeByte(2);
            packet.out.writeByte(b);
            if (b == 0) {
                packet.out.writeShort(n);
            }
            else if (b == 1) {
                packet.out.writeByte(n);
                packet.out.writeShort(n2);
            }
            else if (b == 2) {
                packet.out.writeByte(n);
            }
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 50 carries the byte b and then the short n.
     */
    public final void sendByteShort(final int n, final byte b) {
        final Packet packet = createPacket((byte)50);
        try {
            packet.out.writeByte(b);
            packet.out.writeShort(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    /**
     * The request is sent only if the map is not locked, the position is not blocked, and the tile
     * index falls below the tile array length. The coordinates are divided by 16 to get column and
     * row. For example, n = 40, n2 = 35 gives column 2 and row 2, so the index is 2 * width + 2.
     * The raw coordinates, not the tile indices, go into the packet.
     */
    public final void sendTileIfFree(final int n, final int n2) {
        if (TileMap.locked) {
            return;
        }
        if (TileMap.isBlocked(n, n2)) {
            return;
        }
        if (n2 / 16 * TileMap.width + n / 16 >= TileMap.tiles.length) {
            return;
        }
        final Packet packet = createPacket((byte)4);
        try {
            packet.out.writeShort(n);
            packet.out.writeShort(n2);
        }
        catch (Exception ex) {}
        // Sending sits outside the try, so a write failure still sends whatever bytes were
        // written, and a send failure reaches the caller.
        this.connection.send(packet);
        packet.close();
    }

    /**
     * Same pattern as the tile request: the short is written inside the try, while send and close
     * run whether or not the write succeeded.
     */
    public final void sendShortFlush(final short b) {
        final Packet packet = createPacket((byte)5);
        try {
            packet.out.writeShort(b);
        }
        catch (Exception ex) {}
        this.connection.send(packet);
        packet.close();
    }

    public final void sendShortByteFlush(final short b, final byte b2) {
        final Packet packet = createPacket((byte)9);
        try {
            packet.out.writeShort(b);
            packet.out.writeByte(b2);
        }
        catch (Exception ex) {}
        this.connection.send(packet);
        packet.close();
    }

    /**
     * The count is written as one byte, and then each element's id is written as a short. Each
     * element must be a Tile. Because the catch takes any Exception, a bad element ends the loop
     * early and the packet still goes out with only the ids written before it.
     */
    public final void sendVectorBytes(final byte b, final Vector vector) {
        final Packet packet = createPacket((byte)106);
        try {
            packet.out.writeByte(b);
            packet.out.writeByte(vector.size());
            for (int i = 0; i < vector.size(); ++i) {
                packet.out.writeShort(((Tile)vector.elementAt(i)).id);
            }
        }
        catch (Exception ex) {}
        this.connection.send(packet);
        packet.close();
    }

    public final void sendShortByte(final short n, final byte b) {
        final Packet packet = createPacket((byte)6);
        try {
            packet.out.writeShort(n);
            packet.out.writeByte(b);
        }
        catch (Exception ex) {}
        this.connection.send(packet);
        packet.close();
    }

    /**
     * Fixed layout around the two arguments: byte 1, short n, byte 0, byte b, short 0, for seven
     * bytes in total.
     */
    public final void sendShortByteFixed(final short n, final byte b) {
        final Packet packet = createPacket((byte)51);
        try {
            packet.out.writeByte(1);
            packet.out.writeShort(n);
            packet.out.writeByte(0);
            packet.out.writeByte(b);
            packet.out.writeShort(0);
        }
        catch (Exception ex) {}
        this.connection.send(packet);
        packet.close();
    }

    public final void sendShortOnly(final short n) {
        final Packet packet = createPacket((byte)7);
        try {
            packet.out.writeShort(n);
        }
        catch (Exception ex) {}
        this.connection.send(packet);
        packet.close();
    }

    // Builds command 11 and closes it without sending.
    public static void sendFlushOnly() {
        createPacket((byte)11).close();
    }

    /**
     * The packet is created inside the try. The byte b is written before the four-byte int n,
     * reversing the parameter order.
     */
    public final void sendIntWithByte(final int n, final int b) {
        try {
            final Packet packet = createPacket((byte)13);
            packet.out.writeByte(b);
            packet.out.writeInt(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    /**
     * The operation code picks the command: 3 sends 18 and 4 sends 19, each with the short n. 6 or
     * 7 send -41 with the code byte first, and 14 sends -65. For example, b = 6, n = 300 gives
     * command -41 with [6, 300 as short]. Any other code sends nothing. Only the -65 branch leaves
     * the packet open after sending.
     */
    public final void sendByOperation(final byte b, final short n) {
        try {
            if (b == 3) {
                final Packet packet = createPacket((byte)18);
                packet.out.writeShort(n);
                this.connection.send(packet);
                packet.close();
            }
            else if (b == 4) {
                final Packet packet = createPacket((byte)19);
                packet.out.writeShort(n);
                this.connection.send(packet);
                packet.close();
            }
            else if (b == 7 || b == 6) {
                final Packet packet = createPacket((byte)(-41));
                packet.out.writeByte(b);
                packet.out.writeShort(n);
                this.connection.send(packet);
                packet.close();
            }
            else if (b == 14) {
                final Packet packet = createPacket((byte)(-65));
                packet.out.writeShort(n);
                this.connection.send(packet);
            }
        }
        catch (IOException ex) {}
    }

    /**
     * Two shorts in parameter order under command 21.
     */
    public final void sendShortPair(final short n, final short b) {
        final Packet packet = createPacket((byte)21);
        try {
            packet.out.writeShort(n);
            packet.out.writeShort(b);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    public final void sendByteReply(final int n) {
        final Packet packet = createPacket((byte)22);
        try {
            packet.out.writeByte(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    /**
     * The triple is recorded with TargetManager, and the shared player's skillTarget is cleared
     * before the packet is built. Both steps happen even if writing or sending later fails. The
     * three values then go out as shorts in the same order.
     */
    public final void sendThreeShorts(final int n, final int n2, final int n3) {
        TargetManager.getInstance().record(n, n2, n3);
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.skillTarget = null;
        final Packet packet = createPacket((byte)12);
        try {
            packet.out.writeShort(n);
            packet.out.writeShort(n2);
            packet.out.writeShort(n3);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    /**
     * Commands 23 from this method and from sendByteBytePair differ only in payload length, one
     * byte here against two there.
     */
    public final void sendByteSingle(final int n) {
        final Packet packet = createPacket((byte)23);
        try {
            packet.out.writeByte(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    public final void sendByteBytePair(final int n, final int b) {
        final Packet packet = createPacket((byte)23);
        try {
            packet.out.writeByte(n);
            packet.out.writeByte(b);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    /**
     * Two passes over the runs: the first sums every count to write the total, and the second
     * writes each run's tileId once per count. For example, runs (id 5, count 2) and (id 9, count
     * 1) give a total of 3 followed by 5, 5, 9. The total is written as a short.
     */
    public final void sendTotalAndTiles(final Vector vector) {
        final Packet packet = createPacket((byte)74);
        try {
            int n = 0;
            for (int i = 0; i < vector.size(); ++i) {
                n += ((TileRun)vector.elementAt(i)).count;
            }
            packet.out.writeShort(n);
            for (int j = 0; j < vector.size(); ++j) {
                final TileRun tileRun = (TileRun)vector.elementAt(j);
                for (int k = 0; k < tileRun.count; ++k) {
                    packet.out.writeShort(tileRun.tileId);
                }
            }
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The payload is always the single short -10000.
     */
    public final void sendShortMinus10000() {
        final Packet packet = createPacket((byte)(-76));
        try {
            packet.out.writeShort(-10000);
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    /**
     * Each entry writes its type byte, the id from the ItemTable lookup rather than the stored
     * itemId, and a constant quantity short of 1. Only type 3 adds a trailing byte: the player's
     * slot when it is zero or more, otherwise the item's param. Only IOException is caught, so
     * runtime exceptions from the lookup or casts reach the caller and nothing is sent.
     */
    public final void sendBlockList(final Vector vector) {
        final Packet packet = createPacket((byte)24);
        try {
            packet.out.writeByte(vector.size());
            for (int i = 0; i < vector.size(); ++i) {
                final Placement placement;
                final ItemInfo find = ItemTable.find((placement = (Placement)vector.elementAt(i)).itemId);
                packet.out.writeByte(placement.type);
                packet.out.writeShort(find.id);
                packet.out.writeShort(1);
                if (placement.type == 3) {
                    if (PlayerState.getInstance().slot >= 0) {
                        packet.out.writeByte(PlayerState.getInstance().slot);
                    }
                    else {
                        packet.out.writeByte(find.param);
                    }
                }
            }
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    /**
     * Shares command 24 with sendBlockList, but every entry is tagged with type 4 and carries x
     * and y shorts instead of an item id.
     */
    public final void sendBlockPairs(final Vector vector) {
        final Packet packet = createPacket((byte)24);
        try {
            packet.out.writeByte(vector.size());
            for (int i = 0; i < vector.size(); ++i) {
                final Placement placement = (Placement)vector.elementAt(i);
                packet.out.writeByte(4);
                packet.out.writeShort(placement.x);
                packet.out.writeShort(placement.y);
            }
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    /**
     * The string is written with writeUTF, which puts a two-byte length before the encoded text.
     */
    public final void sendString(final String s) {
        final Packet packet = createPacket((byte)27);
        try {
            packet.out.writeUTF(s);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    /**
     * Sends command 70 with no payload at all.
     */
    public final void sendEmpty() {
        final Packet packet = createPacket((byte)70);
        try {
            this.connection.send(packet);
            packet.close();
        }
        catch (Exception ex) {}
    }

    public final void sendShortByteNotify(final short n, final byte b) {
        final Packet packet = createPacket((byte)78);
        try {
            packet.out.writeShort(n);
            packet.out.writeByte(b);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    /**
     * No payload and no try block, so any exception from send or close goes straight to the
     * caller.
     */
    public final void sendReset() {
        final Packet packet = createPacket((byte)31);
        this.connection.send(packet);
        packet.close();
    }

    /**
     * Despite the parameter types, n goes out as a byte and n2 as a short.
     */
    public final void sendShortInt(final int n, final int n2) {
        final Packet packet = createPacket((byte)34);
        try {
            packet.out.writeByte(n);
            packet.out.writeShort(n2);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    public final void sendSingleByteFlushed(final int n) {
        final Packet packet = createPacket((byte)36);
        try {
            packet.out.writeByte(n);
            this.connection.send(packet);
            packet.close();
        }
        catch (IOException ex) {}
    }

    /**
     * The boolean is appended only when b is 1; otherwise the payload is the byte b and the short
     * n, and b2 is ignored.
     */
    public final void sendBoolean(final short n, final byte b, final boolean b2) {
        final Packet packet = createPacket((byte)(-11));
        try {
            packet.out.writeByte(b);
            packet.out.writeShort(n);
            if (b == 1) {
                packet.out.writeBoolean(b2);
            }
        }
        catch (IOException ex) {}
        this.connection.send(packet);
    }

    /**
     * Two writeUTF strings in order, each with its own length prefix.
     */
    public final void sendTwoStrings(final String s, final String s2) {
        final Packet packet = createPacket((byte)(-5));
        try {
            packet.out.writeUTF(s);
            packet.out.writeUTF(s2);
        }
        catch (IOException ex) {}
        this.connection.send(packet);
    }

    public final void sendShortWithByte(final int n, final byte b) {
        final Packet packet = createPacket((byte)(-7));
        try {
            packet.out.writeByte(b);
            packet.out.writeShort(n);
        }
        catch (IOException ex) {}
        this.connection.send(packet);
    }

    public final void sendByteAndByte(final byte b, final int n) {
        final Packet packet = createPacket((byte)(-8));
        try {
            packet.out.writeByte(b);
            packet.out.writeByte(n);
        }
        catch (IOException ex) {}
        this.connection.send(packet);
    }

    public final void sendEmptyPacket() {
        final Packet packet = createPacket((byte)(-9));
        this.connection.send(packet);
    }

    /**
     * The static reset runs before the packet is built, so it takes effect even if the write or
     * send then fails.
     */
    public final void sendShortAfterReset(final int n) {
        TranDucHuy_taY6BEW.reset();
        final Packet packet = createPacket((byte)(-12));
        try {
            packet.out.writeShort(n);
        }
        catch (IOException ex) {}
        this.connection.send(packet);
    }

    /**
     * The mode byte b chooses the body: 0 appends the string s, 2 appends the int n, and any other
     * value sends b alone. s is ignored unless b is 0, and n is ignored unless b is 2.
     */
    public final void sendStringOrInt(final String s, final byte b, final int n) {
        final Packet packet = createPacket((byte)(-17));
        try {
            packet.out.writeByte(b);
            if (b == 0) {
                packet.out.writeUTF(s);
            }
            else if (b == 2) {
                packet.out.writeInt(n);
            }
        }
        catch (IOException ex) {}
        this.connection.send(packet);
    }

    /**
     * Like sendShortAfterReset, the static reset runs first, and then two bytes are sent under
     * command -19.
     */
    public final void sendBytesReset(final int n, final int n2) {
        TranDucHuy_taY6BEW.reset();
        final Packet packet = createPacket((byte)(-19));
        try {
            packet.out.writeByte(n);
            packet.out.writeByte(n2);
        }
        catch (IOException ex) {}
        this.connection.send(packet);
    }

    public final void sendShortByteQuiet(final short n, final byte b) {
        final Packet packet = createPacket((byte)(-22));
        try {
            packet.out.writeShort(n);
            packet.out.writeByte(b);
        }
        catch (IOException ex) {}
        this.connection.send(packet);
    }

    /**
     * Four single bytes in parameter order under command -27.
     */
    public final void sendFourBytes(final int n, final int n2, final int n3, final byte b) {
        final Packet packet = createPacket((byte)(-27));
        try {
            packet.out.writeByte(n);
            packet.out.writeByte(n2);
            packet.out.writeByte(n3);
            packet.out.writeByte(b);
        }
        catch (Exception ex) {}
        this.connection.send(packet);
    }

    /**
     * Short n, byte b, the UTF string s, then byte n2. Because the catch takes any Exception, a
     * failure on the string still sends the bytes already written.
     */
    public final void sendByteStringPacket(final int n, final byte b, final String s, final int n2) {
        final Packet packet = createPacket((byte)(-32));
        try {
            packet.out.writeShort(n);
            packet.out.writeByte(b);
            packet.out.writeUTF(s);
            packet.out.writeByte(n2);
        }
        catch (Exception ex) {}
        this.connection.send(packet);
    }

    public final void sendZeroByte() {
        final Packet packet = createPacket((byte)(-34));
        try {
            packet.out.writeByte(0);
        }
        catch (Exception ex) {}
        this.connection.send(packet);
    }

    public final void sendByteQuiet(final int n) {
        final Packet packet = createPacket((byte)(-35));
        try {
            packet.out.writeByte(n);
        }
        catch (Exception ex) {}
        this.connection.send(packet);
    }

    /**
     * The id list is included only when n is 1, as a byte count followed by each Equipment id as a
     * short. For any other n the payload is just n, and vector is not read at all.
     */
    public final void sendOptionalShorts(final int n, final Vector vector) {
        final Packet packet = createPacket((byte)(-36));
        try {
            packet.out.writeByte(n);
            if (n == 1) {
                packet.out.writeByte(vector.size());
                for (int i = 0; i < vector.size(); ++i) {
                    final Equipment option = (Equipment)vector.elementAt(i);
                    packet.out.writeShort(option.id);
                }
            }
        }
        catch (IOException ex) {}
        this.connection.send(packet);
    }

    /**
     * After the id list, exactly six bytes are taken from array. An array shorter than six throws
     * ArrayIndexOutOfBoundsException, which the IOException catch does not handle, so it reaches
     * the caller and nothing is sent.
     */
    public final void sendBlockListAndBytes(final Vector vector, final byte[] array) {
        final Packet packet = createPacket((byte)(-61));
        try {
            packet.out.writeByte(vector.size());
            for (int i = 0; i < vector.size(); ++i) {
                packet.out.writeShort(((Equipment)vector.elementAt(i)).id);
            }
            for (int j = 0; j < 6; ++j) {
                packet.out.writeByte(array[j]);
            }
        }
        catch (IOException ex) {}
        this.connection.send(packet);
    }

    public final void sendByteSilent(final int n) {
        final Packet packet = createPacket((byte)(-37));
        try {
            packet.out.writeByte(n);
        }
        catch (Exception ex) {}
        this.connection.send(packet);
    }

    /**
     * When n is -1, all three values go out as bytes; for any other n only n is written, and n2
     * and n3 are dropped.
     */
    public final void sendConditional(final int n, final int n2, final int n3) {
        final Packet packet = new Packet((byte)(-48));
        try {
            if (n == -1) {
                packet.out.writeByte(n);
                packet.out.writeByte(n2);
                packet.out.writeByte(n3);
            }
            else {
                packet.out.writeByte(n);
            }
        }
        catch (Exception ex) {}
        this.connection.send(packet);
    }

    /**
     * Although the parameter is a short, it is written with writeByte, so the payload is one byte.
     */
    public final void sendShortAsByte(final short n) {
        final Packet packet = new Packet((byte)(-49));
        try {
            packet.out.writeByte(n);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.connection.send(packet);
    }

    /**
     * Writes the current map id from PlayerState and then n2 as a short. It then copies every byte
     * of the first n rows of array, so array must have at least n rows. n itself is not written,
     * and the receiver learns the total length only from n2 or the packet size.
     */
    public final void sendRawBlocks(final short n, final short n2, final byte[][] array) {
        final Packet packet = new Packet((byte)(-52));
        try {
            packet.out.writeByte(PlayerState.mapId);
            packet.out.writeShort(n2);
            for (int i = 0; i < n; ++i) {
                for (int j = 0; j < array[i].length; ++j) {
                    packet.out.writeByte(array[i][j]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.connection.send(packet);
    }

    /**
     * Fields are reordered on the wire: n2 as a byte, n as a short, n3 as a short, then n4 as a
     * byte.
     */
    public final void sendShortIntsPacket(final short n, final int n2, final int n3, final int n4) {
        final Packet packet = new Packet((byte)(-68));
        try {
            packet.out.writeByte(n2);
            packet.out.writeShort(n);
            packet.out.writeShort(n3);
            packet.out.writeByte(n4);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.connection.send(packet);
    }

    /**
     * Uses command -52 like sendRawBlocks but with a plain byte and short body, so the two layouts
     * share one id.
     */
    public final void sendByteShortPacket(final int n, final short n2) {
        final Packet packet = new Packet((byte)(-52));
        try {
            packet.out.writeByte(n);
            packet.out.writeShort(n2);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.connection.send(packet);
    }

    public final void sendShortPacket(final short n) {
        final Packet packet = new Packet((byte)(-51));
        try {
            packet.out.writeShort(n);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.connection.send(packet);
    }

    public final void sendByteAndShort(final int n, final int n2) {
        final Packet packet = new Packet((byte)(-57));
        try {
            packet.out.writeByte(n);
            packet.out.writeShort(n2);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.connection.send(packet);
    }

    /**
     * Shares command -57 with sendByteAndShort, fixing the leading byte at -1; it matches
     * sendByteAndShort(-1, n).
     */
    public final void sendNegativeShort(final int n) {
        final Packet packet = new Packet((byte)(-57));
        try {
            packet.out.writeByte(-1);
            packet.out.writeShort(n);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.connection.send(packet);
    }

    public final void sendBytePairRaw(final byte b, final byte b2) {
        final Packet packet = new Packet((byte)(-59));
        try {
            packet.out.writeByte(b);
            packet.out.writeByte(b2);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.connection.send(packet);
    }

    public final void sendByteShortByte(final int n, final int n2, final int n3) {
        final Packet packet = new Packet((byte)(-64));
        try {
            packet.out.writeByte(n);
            packet.out.writeShort(n2);
            packet.out.writeByte(n3);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.connection.send(packet);
    }

    /**
     * The byte b is written first and then n, the reverse of the parameter order.
     */
    public final void sendBytePairReversed(final int n, final int b) {
        final Packet packet = createPacket((byte)(-66));
        try {
            packet.out.writeByte(b);
            packet.out.writeByte(n);
            this.connection.send(packet);
        }
        catch (Exception ex) {}
    }

    public final void sendShortAndByteOrdered(final int n, final byte b) {
        final Packet packet = createPacket((byte)(-67));
        try {
            packet.out.writeShort(n);
            packet.out.writeByte(b);
            this.connection.send(packet);
        }
        catch (Exception ex) {}
    }

    /**
     * Command 62 with sub-type 0: the short n followed by two four-byte ints, for eleven bytes in
     * total.
     */
    public final void sendFullStats(final int n, final int n2, final int n3) {
        final Packet packet = createPacket((byte)62);
        try {
            packet.out.writeByte(0);
            packet.out.writeShort(n);
            packet.out.writeInt(n2);
            packet.out.writeInt(n3);
            this.connection.send(packet);
        }
        catch (Exception ex) {}
    }

    /**
     * Command 62 with sub-type 6: the byte b, the short n and then the int n2, distinguished from
     * sendFullStats only by the first byte.
     */
    public final void sendTypedValue(final int n, final int b, final int n2) {
        final Packet packet = createPacket((byte)62);
        try {
            packet.out.writeByte(6);
            packet.out.writeByte(b);
            packet.out.writeShort(n);
            packet.out.writeInt(n2);
            this.connection.send(packet);
        }
        catch (Exception ex) {}
    }
}
