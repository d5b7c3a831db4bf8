/*
 * Holds a point and a size that defaults to 8.
 */
package unnamed;

public final class Hitbox {
   public short x;
   public short y;
   public byte size = 8;
}
