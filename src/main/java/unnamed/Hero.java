/*
 * Loads effect data per id into a static cache shared by every Hero, then uses it to animate and
 * move one actor. setEffect picks the cached list for an id, and setTarget and handle change the
 * state. update advances the frame and walks toward the target, and paint draws the current frame
 * part by part. State 0 is rest and 2 is walking; 3 plays one animation pass and then falls back
 * to 0, and 1 waits until ready and ammo are both positive. Only the first EffectData in the list
 * is read.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Hero extends Actor {
  /**
   * Maps the id, written as a String, to a Vector of EffectData; load fills it and setEffect reads
   * it.
   */
  public static Hashtable cache = new Hashtable();
  private byte effectId = 0;
  /**
   * Starts empty and setEffect never leaves it null, so paint and update call size without a null
   * check.
   */
  private Vector effects = new Vector();
  /**
   * Row index into EffectData.animIndex; update sets it to 0 or 1 while walking.
   */
  private byte facing = 0;
  /**
   * Either 0 or 2, passed to drawRegion as the transform, where 2 mirrors horizontally.
   */
  private byte flip = 0;
  private short targetX = 0;
  private short targetY = 0;

  public Hero() {
    this.kind = 0;
    this.speed = 3;
    this.health = 55;
    this.range = 40;
    this.ready = 1;
    this.radius = 15;
    this.ammo = 1;
    // nextInt(4) gives a starting direction from 0 to 3, the same range update assigns while
    // walking.
    this.direction = (short) TranDucHuy_taY6BEW.random.nextInt(4);
    this.hidden = false;
  }

  public static void load(final int i, final byte data[]) {
    try {
      final Vector vector = new Vector();
      // An id already cached is skipped, so the first data loaded for an id is kept.
      if ((Vector) cache.get(String.valueOf(i)) == null) {
        final DataInputStream datainputstream = new DataInputStream(
            new ByteArrayInputStream(data));
        // The loop runs once and reads every available byte into one EffectData, so a successful
        // load caches a Vector of one element.
        for (int j = 0; j <= 0; j++) {
          final short size = (short) datainputstream.available();
          final byte bytes[] = new byte[size];
          datainputstream.read(bytes, 0, bytes.length);
          vector.addElement(new EffectData(bytes));
        }
        cache.put(String.valueOf(i), vector);
        datainputstream.close();
      }
    } catch (final Exception exception) {
      exception.printStackTrace();
    }
  }

  public final void setEffect(final int id) {
    // Stored as a byte; paint adds 12000 to find the image, so id 5 draws image 12005.
    this.effectId = (byte) id;
    try {
      // This uses the same string key that load stores under; an id never loaded has no effects.
      this.effects = (Vector) cache.get(String.valueOf(id));
      if (this.effects == null) {
        this.effects = new Vector();
      }
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

  @Override public final void moveTo(final short x, final short y) {
    this.setTarget(x, y);
  }

  @Override public final void setTarget(final short tx, final short ty) {
    this.targetX = tx;
    this.targetY = ty;
    // At the exact target point, state 3 and state 1 are kept and any other state rests at 0. Any
    // other target starts walking with state 2.
    if (this.x == tx && this.y == ty) {
      if (this.state == 3) {
        return;
      }
      if (this.state != 1) {
        this.state = 0;
      }
    } else {
      this.state = 2;
    }
  }

  @Override public final void paint(final Graphics g) {
    if (this.hidden) {
      return;
    }
    // With no loaded effects nothing is drawn, not even the shadow.
    if (this.effects.size() == 0) {
      return;
    }
    try {
      final EffectData effectdata = (EffectData) this.effects.elementAt(0);
      if (effectdata != null) {
        final byte state = this.state;
        final CachedImage cached = Images.get((short) (this.effectId + 12000));
        // Anchor 3 centers the shadow 10 pixels above the actor and 10 to the side, to the left
        // when mirrored. It is drawn before the image check, so it shows even while the image is
        // unavailable.
        g.drawImage(Resources.effectShadow,
            this.x + (this.flip == 2 ? -10 : 10), this.y - 10, 3);
        if (cached != null && cached.image != null) {
          final EffectAnim anim = (EffectAnim) effectdata.animations
              .elementAt(EffectData.animIndex[this.facing][state]);
          // setTarget can change the state without resetting frameIndex, so an index past this
          // animation's end falls back to frame id 0.
          final byte frameId = this.frameIndex < anim.frameIds.length
              ? anim.frameIds[this.frameIndex] : (byte) 0;
          final int px = this.x + this.offsetX;
          final int py = this.y + this.offsetY;
          final byte flip = this.flip;
          final Image image = cached.image;
          if (image != null) {
            final Frame frame = (Frame) effectdata.frames.elementAt(frameId);
            try {
              // back parts are drawn first, front parts over them
              final Vector parts = new Vector();
              for (int k = 0; k < frame.backParts.size(); k++) {
                parts.addElement(frame.backParts.elementAt(k));
              }
              for (int k = 0; k < frame.frontParts.size(); k++) {
                parts.addElement(frame.frontParts.elementAt(k));
              }
              for (int k = 0; k < parts.size(); k++) {
                final FramePart part = (FramePart) parts.elementAt(k);
                final Module module = effectdata.modules[part.moduleId];
                int dx = part.dx;
                int w = module.width;
                int h = module.height;
                short sx = module.x;
                short sy = module.y;
                // Source rectangles are clamped to the image. An origin past an edge restarts at 0
                // and an overrun is cut, so in a 100-pixel-wide image a module at x 90 with width
                // 20 draws 10 pixels.
                if (sx > image.getWidth()) {
                  sx = 0;
                }
                if (sy > image.getHeight()) {
                  sy = 0;
                }
                if (sx + w > image.getWidth()) {
                  w = image.getWidth() - sx;
                }
                if (sy + h > image.getHeight()) {
                  h = image.getHeight() - sy;
                }
                // Reflects the part around the actor's x: dx 5 with width 10 becomes -15, so the
                // part spans -15 to -5 instead of 5 to 15.
                if (flip == 2) {
                  dx = -dx - w;
                }
                // a mirrored part inverts the current flip
                final int transform = part.mirrored != 1 ? flip
                    : (flip == 2 ? 0 : 2);
                g.drawRegion(image, sx, sy, w, h, transform, px + dx,
                    py + part.dy, 0);
              }
            } catch (final Exception exception) {
              new StringBuffer("loi dataeff: ").append(effectdata.id);
              exception.printStackTrace();
            }
          }
        }
      }
    } catch (final Exception exception) {
      exception.printStackTrace();
    }
  }

  public final void drawLayer(final Graphics g, final int i) {
  }

  @Override
  public final void handle(final TranDucHuy_taY6BEW gamecanvas, final Packet msgevent,
      final byte byte0, final byte byte1) {
    // Restarting at frame 0 in state 3 makes update play that animation once, skipping movement
    // until it returns to state 0.
    this.state = 3;
    this.frameIndex = 0;
  }

  @Override public final void update() {
    if (this.effects.size() > 0) {
      final EffectData effectdata = (EffectData) this.effects.elementAt(0);
      byte b = this.state;
      // At the last frame of the state-3 pass the actor drops to state 0, and the index then
      // advances against the state-0 animation. For example, index 3 of a 4-frame pass with a
      // 6-frame rest animation becomes 4.
      if (this.state == 3) {
        if (this.frameIndex >= effectdata.getAnim(b, this.facing).frameIds.length
            - 1) {
          b = 0;
          this.state = 0;
        }
      }
      this.frameIndex = (byte) ((this.frameIndex + 1) % effectdata.getAnim(b,
          this.facing).frameIds.length);
    }
    switch (this.state) {
      case 0:
        break;
      case 1:
        // State 1 returns to rest only once both ready and ammo are positive; otherwise it keeps
        // waiting.
        if (this.ready <= 0) {
          break;
        }
        if (this.ammo <= 0) {
          break;
        }
        this.state = 0;
        break;

      case 3:
        return;

      case 2: {
        final short toX = this.targetX;
        final short toY = this.targetY;
        // Walking always uses speed 4, overriding the 3 set in the constructor.
        this.speed = 4;
        boolean xReached = false;
        boolean yReached = false;
        final int i = Math.abs(this.x - toX);
        final int j = Math.abs(this.y - toY);
        // x snaps to the target when its gap is at most speed, y only when strictly less. From
        // (0,0) to (10,3): tick 1 snaps y to 3 and moves x to 4, tick 2 moves x to 8, and tick 3
        // snaps x to 10 and rests.
        if (i <= this.speed) {
          this.x = toX;
          xReached = true;
        }
        if (j < this.speed) {
          this.y = toY;
          yReached = true;
        }
        if (xReached && yReached) {
          this.state = 0;
        } else if (this.x < toX) {
          this.x += this.speed;
          this.direction = 3;
        } else if (this.x > toX) {
          this.x -= this.speed;
          this.direction = 2;
        } else if (this.y > toY) {
          this.y -= this.speed;
          this.direction = 1;
        } else if (this.y < toY) {
          this.direction = 0;
          this.y += this.speed;
        }
        // With effects loaded, flip is recomputed below and facing is replaced only after a
        // vertical step.
        this.facing = (byte) (this.y > toY ? 1 : 0);
        this.flip = (byte) (this.x - toX > 0 ? 0 : 2);
        if (this.effects.size() <= 0) {
          break;
        }
        // Only a rightward step (direction 3) mirrors the sprite. When the target is reached,
        // direction still holds the last step taken.
        this.flip = 0;
        if (this.direction == 3) {
          this.flip = 2;
        } else if (this.direction == 2) {
        } else if (this.direction == 0) {
          this.facing = 0;
        } else if (this.direction == 1) {
          this.facing = 1;
        }
        break;
      }
    }
  }
}
