/*
 * Plain mutable holder for an x, y position with a type, status, level, reference id, score and
 * bound; refId defaults to -1 and bound to -1000.
 */
package unnamed;

public final class Entity {
    public int x;
    public int y;
    public byte type;
    public byte status = 0;
    public byte level = 1;
    public short refId = -1;
    public short score;
    public int bound = -1000;

    public Entity(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Entity(int x, int y, int i) {
        this.x = x;
        this.y = y;
        this.type = (byte)i;
    }

    public Entity() {
    }
}
