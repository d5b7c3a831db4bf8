package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A monster. State 2 is idle, 3 an attack, 5 dying (it drifts, throws sparks and is taken off the
 * map once they are gone). Its sheet is the sprite slot spriteSlotId.
 */
public abstract class Monster extends FocusObject {
    byte state;
    // ticks within the state
    int step;
    int spriteSlotId;
    // icons drawn behind and in front of the body
    Vector backIcons = new Vector();
    Vector frontIcons = new Vector();
    // set when its own effects run out
    boolean effectsDone;
    // drift while dying, halved each tick
    int driftX;
    int driftY;
    // 0 idle, 1 attack, 2 dying
    int animationId;
    // its attack: target, damage, facing
    SkillScript attackSkill;
    MapObject attackTarget;
    int attackDamage;
    byte facing;
    // hit points; no portrait at 0
    int hp;
    int wobble;
    int TranDucHuy_rRh7eiY;
    // look 0..3 (3 mirrored), frame shown, off screen
    byte type;
    int frame;
    boolean paused;
    // status icon cells shown with the portrait, stepped while idle
    byte[] iconCycle = { 0, 1, 2, 3 };
    int iconIndex;

    Monster() {
        objectType = 1;
        // Every monster starts with an ObjectRenderer as its attack skill.
        attackSkill = new ObjectRenderer();
    }

    public abstract void update();

    public abstract void paint(Graphics g);

    // the portrait near the top of the screen at x
    public abstract void paintPortrait(Graphics g, int x);

    // starts dying
    public abstract void die(int x, int y);

    // starts an attack on the victims, whose pending damage is set
    public abstract void attack(Vector victims, byte type);

    // per tick, before the state: a hit mark fades
    void fadeHitMark() {
        // Counts down to 0, so a hitFlash of 2 flashes for two ticks.
        if (hitFlash > 0) {
            hitFlash--;
        }
    }

    // aims its attack at the source
    public void setAttackTarget(FocusObject source) {
        attackTarget = source;
    }

    // placed from spawn info; asks for its sheet when nobody has yet
    public void init(MonsterInfo info) {
        id = info.id;
        spriteSlotId = info.slot;
        posX = info.x;
        posY = info.y;
        hp = info.hp;
        // The look comes from the low two bits of the id: id 6 gives look 2, id 7 gives look 3
        // (mirrored).
        type = (byte) (info.id & 3);
        state = 2;
        Resources.spriteSlots[spriteSlotId].request();
    }

    void playFrame() {
        // Wraps around iconCycle: with four cells, index 3 goes back to 0.
        iconIndex = (iconIndex + 1) % iconCycle.length;
    }

    void afterUpdate() {
        int x = posX - TranDucHuy_D2DHB2X.cameraX;
        int y = posY - TranDucHuy_D2DHB2X.cameraY;
        // Paused beyond 40 pixels to either side, 10 above or 60 below the screen. Example: a
        // screen x of -41 pauses it.
        paused = x < -40 || x > TranDucHuy_taY6BEW.screenWidth + 40 || y < -10 || y > TranDucHuy_taY6BEW.screenHeight + 60;
    }

    // the focus mark with the hit points, and a flash while hit
    void paintBase(Graphics g) {
        int x = posX;
        int y = posY;
        if (hitFlash > 0) {
            g.setColor(0xFFFFFF);
            // The flash frame is 24 wide and 30 high, standing on the feet.
            g.drawRect(x - 12, y - 30, 24, 30);
        }
        if (TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.focus == this) {
            g.setColor(0xFF4040);
            // The hit points show just below the feet, and only for the scene's focus.
            g.drawString(String.valueOf(hp), x, y + 2, Graphics.TOP | Graphics.HCENTER);
        }
    }
}
