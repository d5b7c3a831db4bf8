package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Point effect that spawns particles while on screen and, when networked, reports once when the
 * player comes close.
 */
public final class ParticleEffect extends GroundSprite {

    public ParticleEffect(int i, int j, short s, byte b, boolean flag) {
        sent = false;
        networked = false;
        frame = 0;
        mode = 0;
        particles = new Vector<Particle>();
        networked = flag;
        TranDucHuy_xZVEBkI = i;
        TranDucHuy_JyPZO7S = j;
        TranDucHuy_PxbqVFr = s;
        mode = b;
        sent = false;
    }

    public final void TranDucHuy_VZaAnos() {
        // Spawns only in a nonzero mode (the one that draws particles), for a non-zero id inside
        // the visible area, with 20 pixels of horizontal margin.
        if (mode != 0 && TranDucHuy_PxbqVFr != 0 && TranDucHuy_xZVEBkI + 20 > TranDucHuy_D2DHB2X.TranDucHuy_IbYv01e && TranDucHuy_xZVEBkI - 20 < TranDucHuy_D2DHB2X.TranDucHuy_IbYv01e
                + TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni && TranDucHuy_JyPZO7S > TranDucHuy_D2DHB2X.TranDucHuy_romyI72 && TranDucHuy_JyPZO7S < TranDucHuy_D2DHB2X.TranDucHuy_romyI72
                + TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2) {
            for (int i = 0; i < 2; i++) {
                int angle = Resources.TranDucHuy_p3wB4ni(360);
                // Scales by 18, then shifts right by 10, which divides by 1024 and rounds down; a
                // value of 1024 gives 18.
                int dx = 18 * Geometry.TranDucHuy_bMbeJQO(Geometry.TranDucHuy_sY4KZKh(angle)) >> 10;
                // The minus applies before the shift, so negative results round toward negative
                // infinity.
                int dy = -(18 * Geometry.TranDucHuy_VZaAnos(Geometry.TranDucHuy_sY4KZKh(angle))) >> 10;
                // Trims a third off the vertical offset, e.g. -18 becomes -12.
                dy -= dy / 3;
                Particle particle;
                (particle = new Particle(TranDucHuy_xZVEBkI + dx, TranDucHuy_JyPZO7S + dy, (byte) (15 + Resources.TranDucHuy_p3wB4ni(20))))
                        .TranDucHuy_xZVEBkI = (byte) Resources.TranDucHuy_p3wB4ni(20);
                particles.addElement(particle);
            }
        }
        if (networked) {
            // For an id other than the player's current one, networked mode empties a shared list
            // chosen by mode 1 or 0 and stops.
            if (TranDucHuy_PxbqVFr != TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_FHW1MEN) {
                if (mode == 1) {
                    Effects.TranDucHuy_bMbeJQO.removeAllElements();
                    return;
                }
                if (mode == 0) {
                    Effects.TranDucHuy_VZaAnos.removeAllElements();
                    return;
                }
            } else if (!sent && Geometry.TranDucHuy_VZaAnos(TranDucHuy_xZVEBkI, TranDucHuy_JyPZO7S, TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_IiSf0Pz.TranDucHuy_JR10DGU, TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_IiSf0Pz.TranDucHuy_Zqf5WDx) < 17) {
                PacketSender service = PacketSender.getInstance();
                // message -33: tile x, tile y, id
                Packet message = PacketSender.createPacket((byte) -33);
                try {
                    // Coordinates go as 16-pixel tiles, one byte each, e.g. x 200 becomes 12.
                    message.out.writeByte(TranDucHuy_xZVEBkI / 16);
                    message.out.writeByte(TranDucHuy_JyPZO7S / 16);
                    message.out.writeShort(TranDucHuy_PxbqVFr);
                } catch (Exception e) {
                }
                service.connection.send(message);
                // After sending, clears the player's field and runs the follow-up step.
                TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_Tr2FUdU = null;
                GateWaitScreen.TranDucHuy_VZaAnos().TranDucHuy_POosj66();
                sent = true;
            }
        }
    }

    public final void TranDucHuy_VZaAnos(Graphics g) {
        // Drawing lets y reach 40 pixels past the bottom edge, a wider margin than the update
        // check allows.
        if (TranDucHuy_xZVEBkI + 20 > TranDucHuy_D2DHB2X.TranDucHuy_IbYv01e && TranDucHuy_xZVEBkI - 20 < TranDucHuy_D2DHB2X.TranDucHuy_IbYv01e
                + TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni && TranDucHuy_JyPZO7S > TranDucHuy_D2DHB2X.TranDucHuy_romyI72 && TranDucHuy_JyPZO7S - 40 < TranDucHuy_D2DHB2X.TranDucHuy_romyI72
                + TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2) {
            // A nonzero mode draws particle streaks; mode 0 draws an animated frame from the
            // sheet.
            if (mode != 0) {
                for (int i = 0; i < particles.size(); i++) {
                    Particle particle;
                    if ((particle = particles
                            .elementAt(i)).TranDucHuy_xZVEBkI == 5) {
                        g.setColor(colors[4]);
                    } else if (particle.TranDucHuy_xZVEBkI == 15) {
                        g.setColor(colors[5]);
                    } else {
                        // Colour index is life divided by 10, so lives of 0 to 34 use entries 0 to
                        // 3; entries 4 and 5 are kept for field values 5 and 15.
                        g.setColor(colors[particle.TranDucHuy_sY4KZKh / 10]);
                    }
                    // The streak is 1 plus a third of life tall and drawn upward from the
                    // particle's y, which rises 2 pixels per frame.
                    g.fillRect(particle.TranDucHuy_VZaAnos, particle.TranDucHuy_bMbeJQO
                            - (1 + particle.TranDucHuy_sY4KZKh / 3), 1, 1 + particle.TranDucHuy_sY4KZKh / 3);
                    particle.TranDucHuy_bMbeJQO -= 2;
                    particle.TranDucHuy_sY4KZKh--;
                    if (particle.TranDucHuy_sY4KZKh < 0) {
                        particles.removeElementAt(i--);
                    }
                }
                return;
            }
            // Dividing the frame by 6 picks row 0 or 1 of the 24-pixel-high sheet, so each row
            // shows for 6 draws.
            g.drawRegion(Resources.TranDucHuy_OBoj313(), 0, frame / 6 * 24, 39, 24, 0, TranDucHuy_xZVEBkI, TranDucHuy_JyPZO7S, 3);
            if (++frame >= 12) {
                frame = 0;
            }
        }
    }

    private int frame;
    private static int colors[] = {15006715, 11598072, 7994363, 4062203, 16383610,
            16682106};
    private Vector<Particle> particles;
    private boolean networked;
    private byte mode;
    private boolean sent;
}
