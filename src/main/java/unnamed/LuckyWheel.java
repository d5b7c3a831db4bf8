package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The lucky wheel (PickAction's "Spinner", not Spinner.java): once reset it shows over its owner
 * on the map for duration frames. No art: a ring with a pointer.
 */
final class LuckyWheel extends MapEffect {
    private static LuckyWheel instance;
    MapCharacter owner;
    int duration;
    boolean spinning;

    static LuckyWheel getInstance() {
        return instance == null ? (instance = new LuckyWheel()) : instance;
    }

    // shown again, among the scene's effects
    void reset() {
        // Duration is not set here, so callers set it. The contains check keeps a single entry
        // when reset while still shown.
        done = false;
        if (!Effects.upperEffects.contains(this)) {
            Effects.upperEffects.addElement(this);
        }
    }

    public void update() {
        // With duration 3, done turns true on the fourth update, when the count reaches -1.
        done = --duration < 0;
    }

    public void paint(Graphics g) {
        // Drawn 72 pixels above its owner, which must be set before the first paint.
        int x = owner.posX, y = owner.posY - 72;
        g.setColor(0xFFD040);
        g.drawArc(x - 10, y - 10, 20, 20, 0, 360);
        g.drawLine(x, y, x, y - 10);
    }
}
