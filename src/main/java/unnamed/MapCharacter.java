package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

/**
 * A character on the map. While its state is not 0 it plays a skill, one step a tick: the skill
 * sets its pose (animation 4 or 5, sprite frame 4 to 7) and shows the hit on its target.
 */
public class MapCharacter extends FocusObject {
    String name = "";
    // what it targets
    MapObject skillTarget;
    // a chat line shown over it until the frame chatEnd
    String chat;
    int chatEnd;
    // the player's equipment items, and the gifts offered to pick one from
    static final Vector equipmentItems = new Vector();
    static final Vector gifts = new Vector();
    // in a trade: what this player offers and what the partner offers (items and amounts)
    Vector ownOffer = new Vector();
    Vector partnerOffer = new Vector();
    // how many stacks and items the bag holds
    int bagSize;
    // the first item with a time limit, or null
    Equipment timedItem;

    // uses power of the bag's stack at index when it is of the template typeId, on the client alone;
    // an emptied stack leaves the bag
    void use(int typeId, int index, short power) {
        // The index must be inside the bag, or elementAt throws. A template mismatch leaves the
        // stack untouched.
        ItemStack s = (ItemStack) ItemStack.bag.elementAt(index);
        if (s.template == typeId && (s.count -= power) <= 0) {
            ItemStack.bag.removeElement(s);
        }
    }

    // the bag is full
    boolean isBagFull() {
        // Stacks and items share the capacity. With bagSize 20, 15 stacks and 5 items make it
        // full.
        return ItemStack.bag.size() + equipmentItems.size() >= bagSize;
    }
    // fighting while above 0, and criminal: such a character cannot be invited
    int fightState;
    boolean criminal;
    // party id, -1 for none
    int partyId = -1;
    // the mount ridden (-1 for none) and a second state; both below 0 allow riding a mount of type 0
    int mountId = -1;
    int TranDucHuy_cMEw0Jw = -1;
    // 0 idle, else playing skill
    byte state;
    SkillScript skill;
    // step within the skill, animation id and sprite frame it shows
    int step;
    int animationId;
    int spriteFrame;
    // ticks the skill may still run
    int timer;
    // damage and hit kind of the skill
    int skillDamage;
    byte hitKind;
    // facing: 0 down, 1 up, 2 left, 3 right
    byte facing;
    // 5 while the player fights by itself
    int mode;

    // plays a skill on the target from its first step
    void start(SkillScript s, MapObject target, int damage, byte kind) {
        skill = s;
        skillTarget = target;
        skillDamage = damage;
        hitKind = kind;
        state = 1;
        step = 0;
        // The skill gets 60 ticks at most before update stops it.
        timer = 60;
    }

    // starts the first skill the server sent while this one was busy
    void act() {
        // Starts at most one pending skill per call, the oldest first.
        if (Events.pending.size() > 0) {
            Action next = (Action) Events.pending.elementAt(0);
            Events.pending.removeElementAt(0);
            next.execute();
        }
    }

    void update() {
        if (state != 0) {
            skill.update(this);
            // out of time: stop, with the step at 1 as a finished skill leaves it
            if (--timer < 0 && state != 0) {
                state = 0;
                step = 1;
            }
        }
        // Checked after the skill runs, so a skill that just ended drops its pose in the same
        // tick.
        if (state == 0) {
            animationId = 0;
            spriteFrame = 0;
        }
    }

    // no art: a 16 x 24 box, leaning toward the facing while a skill pose is shown
    void paint(Graphics g) {
        int x = posX;
        int y = posY;
        g.setColor(animationId == 5 ? 0xFFE060 : animationId == 4 ? 0xE0A040 : 0xC0C0C0);
        g.fillRect(x - 8, y - 24, 16, 24);
        if (spriteFrame > 0) {
            // Frames 4 to 7 move the mark 1/4 to 4/4 of the hit offset; multiplying before
            // dividing keeps the fraction.
            g.fillRect(x - 2 + SkillScript.hitOffsetX[facing] * (spriteFrame - 3) / 4,
                    y - 14 + SkillScript.hitOffsetY[facing] / 4, 4, 4);
        }
        TextStyle.title.draw(g, name, x, y - 40, 2);
        // The chat shows while frameCount is below chatEnd.
        if (chat != null && TranDucHuy_taY6BEW.frameCount < chatEnd) {
            TextStyle.plain[0].draw(g, chat, x, y - 56, 2);
        }
    }
}
