package unnamed;

import java.util.Vector;

/** A skill the skill shop sells: id, name and price in xu; the shop's list. */
final class Skill {
    /**
     * SkillConfirmListener reads this list by the shop screen's selected index, so its order must
     * match the list shown.
     */
    static Vector list = new Vector();
    short id;
    String name;
    int price;
}
