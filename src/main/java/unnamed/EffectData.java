package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * How an effect sheet is cut and played. Layout: short id; byte n, n modules [short x, short y,
 * short w, short h]; byte n, n frames [byte parts, parts × (byte module, byte dx, byte dy,
 * byte mirrored, byte front)]; byte n, n animations [byte length, length frame ids].
 */
final class EffectData {
    // animation by facing (0 down, 1 up) and state
    static byte[][] animIndex = { { 0, 0, 1, 2 }, { 3, 3, 4, 5 } };
    short id;
    Module[] modules;
    Vector frames = new Vector();
    Vector animations = new Vector();

    EffectData(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        id = in.readShort();
        // Counts are signed bytes: a count above 127 reads negative and the array allocation
        // throws.
        modules = new Module[in.readByte()];
        for (int i = 0; i < modules.length; i++) {
            Module m = modules[i] = new Module();
            m.x = in.readShort();
            m.y = in.readShort();
            m.width = in.readShort();
            m.height = in.readShort();
        }
        // A zero or negative count reads no frames.
        for (int i = in.readByte(); i > 0; i--) {
            Frame f = new Frame();
            for (int j = in.readByte(); j > 0; j--) {
                // Each part's last byte sorts it: 1 into frontParts, any other value into
                // backParts.
                FramePart p = new FramePart();
                p.moduleId = in.readByte();
                p.dx = in.readByte();
                p.dy = in.readByte();
                p.mirrored = in.readByte();
                (in.readByte() == 1 ? f.frontParts : f.backParts).addElement(p);
            }
            frames.addElement(f);
        }
        for (int i = in.readByte(); i > 0; i--) {
            EffectAnim a = new EffectAnim();
            // readFully throws EOFException when the data ends before length ids are read.
            in.readFully(a.frameIds = new byte[in.readByte()]);
            animations.addElement(a);
        }
    }

    /**
     * facing 0 or 1 and state 0 to 3 only, others throw. States 0 and 1 share one animation; e.g.
     * facing 1, state 2 plays animation 4.
     */
    EffectAnim getAnim(byte state, byte facing) {
        return (EffectAnim) animations.elementAt(animIndex[facing][state]);
    }
}
