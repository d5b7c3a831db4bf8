/*
 * An effect anchored at a map point. In mode 0 it plays a two-frame sprite animation; in any other
 * mode it emits rising particle streaks. update spawns two particles per call while the effect is
 * on screen. For a networked effect, update also either clears an effect list when the id is not
 * the player's open gate, or sends a one-time gate message once the player is within 17 pixels.
 * paint both draws the particles and ages them, so particle life advances once per paint, not once
 * per update.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ParticleEffect extends GroundSprite {

    public ParticleEffect(int i, int j, short s, byte b, boolean flag) {
        sent = false;
        networked = false;
        frame = 0;
        mode = 0;
        particles = new Vector<Particle>();
        networked = flag;
        x = i;
        y = j;
        id = s;
        mode = b;
        sent = false;
    }

    public final void update() {
        // Spawns only in a nonzero mode (the one that draws particles), for a non-zero id inside
        // the visible area, with 20 pixels of horizontal margin.
        if (mode != 0 && id != 0 && x + 20 > TranDucHuy_D2DHB2X.cameraX && x - 20 < TranDucHuy_D2DHB2X.cameraX
                + TranDucHuy_taY6BEW.screenWidth && y > TranDucHuy_D2DHB2X.cameraY && y < TranDucHuy_D2DHB2X.cameraY
                + TranDucHuy_taY6BEW.screenHeight) {
            for (int i = 0; i < 2; i++) {
                // Places each particle on a circle of radius 18 around the anchor; the shift by 10
                // divides the scaled product by 1024.
                int angle = Resources.random(360);
                int dx = 18 * Geometry.cos(Geometry.normalizeAngle(angle)) >> 10;
                // The sine is negated because screen y grows downward.
                int dy = -(18 * Geometry.sin(Geometry.normalizeAngle(angle))) >> 10;
                // Cutting dy by a third flattens the circle into an ellipse: for example, -18
                // becomes -12.
                dy -= dy / 3;
                Particle particle;
                (particle = new Particle(x + dx, y + dy, (byte) (15 + Resources.random(20))))
                        .colorSelector = (byte) Resources.random(20);
                particles.addElement(particle);
            }
        }
        if (networked) {
            // A networked effect whose id is not the player's open gate empties the upper effect
            // list in mode 1, or the lower list in mode 0.
            if (id != TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.openGateId) {
                if (mode == 1) {
                    Effects.upperEffects.removeAllElements();
                    return;
                }
                if (mode == 0) {
                    Effects.lowerEffects.removeAllElements();
                    return;
                }
            } else if (!sent && Geometry.distance(x, y, TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.posX, TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.posY) < 17) {
                PacketSender service = PacketSender.getInstance();
                // message -33: tile x, tile y, id
                Packet message = PacketSender.createPacket((byte) -33);
                try {
                    message.out.writeByte(x / 16);
                    message.out.writeByte(y / 16);
                    message.out.writeShort(id);
                } catch (Exception e) {
                }
                service.connection.send(message);
                // Clears the player's focus and opens the gate wait screen right after the request
                // goes out.
                TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.focus = null;
                GateWaitScreen.getInstance().showScreen();
                sent = true;
            }
        }
    }

    public final void paint(Graphics g) {
        // The bottom bound is 40 pixels looser than in update, so the effect still draws while its
        // anchor is up to 40 pixels below the screen.
        if (x + 20 > TranDucHuy_D2DHB2X.cameraX && x - 20 < TranDucHuy_D2DHB2X.cameraX
                + TranDucHuy_taY6BEW.screenWidth && y > TranDucHuy_D2DHB2X.cameraY && y - 40 < TranDucHuy_D2DHB2X.cameraY
                + TranDucHuy_taY6BEW.screenHeight) {
            if (mode != 0) {
                for (int i = 0; i < particles.size(); i++) {
                    Particle particle;
                    if ((particle = particles
                            .elementAt(i)).colorSelector == 5) {
                        // Selectors 5 and 15 use the last two colours; every other selector picks
                        // a colour by remaining life, so life 25 gives colors[2].
                        g.setColor(colors[4]);
                    } else if (particle.colorSelector == 15) {
                        g.setColor(colors[5]);
                    } else {
                        g.setColor(colors[particle.lifeLeft / 10]);
                    }
                    // Draws a 1-pixel-wide streak ending at posY, 1 + life/3 pixels tall; for
                    // example, life 30 gives an 11-pixel streak.
                    g.fillRect(particle.posX, particle.posY
                            - (1 + particle.lifeLeft / 3), 1, 1 + particle.lifeLeft / 3);
                    particle.posY -= 2;
                    particle.lifeLeft--;
                    if (particle.lifeLeft < 0) {
                        // Decrementing i re-checks the slot that the next particle shifts into, so
                        // no particle is skipped.
                        particles.removeElementAt(i--);
                    }
                }
                return;
            }
            // frame/6 picks row 0 or row 24 of the 39×24 frames in the sheet, and each frame is
            // held for 6 paints before the counter wraps at 12.
            g.drawRegion(Resources.getParticleSheet(), 0, frame / 6 * 24, 39, 24, 0, x, y, 3);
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
