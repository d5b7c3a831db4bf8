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
        TranDucHuy_sY4KZKh = false;
        if (!Effects.TranDucHuy_bMbeJQO.contains(this)) {
            Effects.TranDucHuy_bMbeJQO.addElement(this);
        }
    }

    public void TranDucHuy_VZaAnos() {
        TranDucHuy_sY4KZKh = --duration < 0;
    }

    public void TranDucHuy_VZaAnos(Graphics g) {
        int x = owner.TranDucHuy_JR10DGU, y = owner.TranDucHuy_Zqf5WDx - 72;
        g.setColor(0xFFD040);
        g.drawArc(x - 10, y - 10, 20, 20, 0, 360);
        g.drawLine(x, y, x, y - 10);
    }
}
