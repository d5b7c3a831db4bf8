package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A monster sheet: asked for from the server (-56 [short slot]) and, once its size is known, a
 * placeholder of eight frames stacked (width x frameHeight each), cut whole by FightScene and in
 * three columns of parts (partSprite) by the boss.
 */
final class SpriteSlot {
    final int id;
    FrameSprite partSprite;
    Image image;
    int width;
    int frameHeight;
    int anchorY;
    // asked for
    boolean requested;
    // set to 50 by the boss; nothing reads it
    int TranDucHuy_rrBxxHD;

    SpriteSlot(int id) {
        this.id = id;
    }

    // asks for the sheet unless asked already
    void request() {
        if (!requested) {
            // requested is set before the send, so a send that fails is never tried again by
            // request().
            requested = true;
            Packet p = PacketSender.createPacket((byte) -56);
            try {
                // The id goes out as a short.
                p.out.writeShort(id);
                PacketSender.getInstance().connection.send(p);
            } catch (Exception e) {
            }
        }
    }

    // the server's answer: the frame size
    void set(int w, int h, int anchor) {
        width = w;
        frameHeight = h;
        anchorY = anchor;
        // Eight frames stacked: w 30 and h 20 give a 30 by 160 image.
        image = Resources.blank(w, h * 8);
        // Each part is a third of the width, so w 30 gives 10; any remainder of the division is
        // dropped.
        partSprite = new FrameSprite(image, w / 3, h);
    }
}
