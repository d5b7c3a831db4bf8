/*
 * Runs a battle unit as a state machine: each update first advances and prunes its spark
 * animations, then picks a sprite frame from the state (0 still, 2 idle loop, 3 attack, 4 fixed
 * pose, 5 dying) and the type. attack() puts the unit in state 3 with a target list, and when the
 * hit frames run out the hits are resolved by kind and the unit drops back to the idle loop. die()
 * moves it to state 5, where sparks spawn until fifteen exist and are removed as they finish.
 * paint and paintPortrait draw the current frame as one frameHeight-tall strip of the unit's
 * sprite slot image.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class FightScene extends Monster {
    /**
     * One row per type 0 to 3, read in state 2 by step; type 1 cycles sprite frames 4 and 5, the
     * other types 0 and 1.
     */
    private byte[][] idleFrames;
    /**
     * Read the same way during the attack in state 3; each row holds one frame six times, 6 for
     * type 1 and 2 for the others.
     */
    private byte[][] hitFrames;
    /**
     * Chooses how update resolves the attack: 0 shows damage, 1 calls applyHit, any other value
     * prints damage text and a burst of marks.
     */
    private byte kind;
    private Vector sparks = new Vector();
    private Vector targets = new Vector();
    /**
     * Counts sparks made in state 5 and caps spawning at 15; only the constructor sets it back to
     * zero.
     */
    private byte spawnCount;

    public FightScene() {
        this.idleFrames = new byte[][]{
            new byte[]{0, 0, 0, 1, 1, 1},
            new byte[]{4, 4, 4, 5, 5, 5},
            new byte[]{0, 0, 0, 1, 1, 1},
            new byte[]{0, 0, 0, 1, 1, 1}
        };
        this.hitFrames = new byte[][]{
            new byte[]{2, 2, 2, 2, 2, 2},
            new byte[]{6, 6, 6, 6, 6, 6},
            new byte[]{2, 2, 2, 2, 2, 2},
            new byte[]{2, 2, 2, 2, 2, 2}
        };
        this.spawnCount = 0;
    }

    public final void update() {
        Animation spark;
        int i = 0;
        while (i < this.sparks.size()) {
            spark = (Animation) this.sparks.elementAt(i);
            if (spark != null) {
                spark.update();
                if (spark.done) {
                    this.sparks.removeElement(spark);
                    // Steps back after a removal because the next spark has shifted into index i;
                    // without this, that spark would miss its update this tick.
                    --i;
                    // effectsDone is set only when a removal empties the list, not when the list
                    // was already empty.
                    if (this.sparks.size() == 0) {
                        this.effectsDone = true;
                    }
                }
            }
            ++i;
        }
        this.fadeHitMark();
        switch (this.state) {
            case 0: {
                if (this.type == 1) {
                    this.frame = 4;
                    break;
                }
                this.frame = 0;
                break;
            }
            case 2: {
                ++this.step;
                // Wraps after the sixth entry, so the idle animation loops every six updates.
                if (this.step > this.idleFrames[this.type].length - 1) {
                    this.step = 0;
                }
                this.frame = this.idleFrames[this.type][this.step];
                if (this.paused) break;
                this.playFrame();
                break;
            }
            case 3: {
                ++this.step;
                // Because step is raised first, this fires at steps 3 and 6: two marks 20 px to
                // each side at 14 and 4 px above, and one 4 px below.
                if (this.step % 3 == 0) {
                    Effects.addUpperMark(this.posX - 20, this.posY - 14, 4);
                    Effects.addUpperMark(this.posX + 20, this.posY - 14, 4);
                    Effects.addUpperMark(this.posX - 20, this.posY - 4, 4);
                    Effects.addUpperMark(this.posX + 20, this.posY - 4, 4);
                    Effects.addUpperMark(this.posX, this.posY + 4, 4);
                }
                if (this.kind == 0) {
                    if (this.step == 1) {
                        // Type 3 is drawn mirrored in paint, so its mark sits 10 px to the right
                        // instead of the left; type 1 gets no mark.
                        int offset = this.type == 3 ? 10 : -10;
                        if (this.type != 1) {
                            Effects.addLowerMark(this.posX + offset, this.posY - 22, 37);
                        }
                    }
                }
                // With six-entry rows this fires when step reaches 6, after six updates in state
                // 3.
                if (this.step > this.hitFrames[this.type].length - 1) {
                    if (this.kind == 0) {
                        int offset;
                        for (int t = 0; t < this.targets.size(); ++t) {
                            MapObject target = (MapObject) this.targets.elementAt(t);
                            offset = this.type == 3 ? 10 : -10;
                            Effects.addLowerMark(this.posX + offset, this.posY - 22, 11);
                            // The mark position does not depend on the target, so n targets stack
                            // n marks on one spot.
                            TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.showDamage(this, target, offset, -22, this.type, target.pendingDamage, 0);
                        }
                    } else if (this.kind == 1) {
                        for (int t = 0; t < this.targets.size(); ++t) {
                            TranDucHuy_D2DHB2X.applyHit(this, (MapObject) this.targets.elementAt(t));
                        }
                    } else {
                        for (int t = 0; t < this.targets.size(); ++t) {
                            MapObject target = (MapObject) this.targets.elementAt(t);
                            if (target == null) continue;
                            // The damage is read before target.reset(), so the "-n" text shows the
                            // value from before the tick.
                            int damage = target.pendingDamage;
                            target.reset();
                            TranDucHuy_D2DHB2X scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
                            String strDamage = String.valueOf(damage);
                            String string = "-".concat(strDamage);
                            int textMode = 0;
                            scene.addFloatingText(string, textMode, target.posX, target.posY + target.height - 15, 1, -2);
                            // abs(r % 25) gives 0 to 24, so x runs from posX - 12 to posX + 12;
                            // abs(r % 35) puts y from posY - 30 to posY + 4.
                            for (int j = 0; j < 10; ++j) {
                                int randomX = TranDucHuy_taY6BEW.random.nextInt();
                                int offsetX = TranDucHuy_D2DHB2X.abs(randomX % 25);
                                int cx = target.posX - 12 + offsetX;
                                int randomY = TranDucHuy_taY6BEW.random.nextInt();
                                int offsetY = TranDucHuy_D2DHB2X.abs(randomY % 35);
                                int cy = target.posY - 30 + offsetY;
                                Effects.addLowerMark(cx, cy, 28);
                            }
                        }
                    }
                    // Setting step to 0 before the frame lookup below keeps the index in range;
                    // this tick shows the first hit frame, and state 2 takes over on the next
                    // update.
                    this.step = 0;
                    this.state = 2;
                }
                this.frame = this.hitFrames[this.type][this.step];
                break;
            }
            case 4: {
                if (this.type == 1) {
                    this.frame = 7;
                    break;
                }
                this.frame = 3;
                break;
            }
            case 5: {
                this.frame = 0;
                // Adds one spark per update until fifteen exist.
                if (this.spawnCount < 15) {
                    ++this.spawnCount;
                    // A new generator is seeded from the clock on every call, so sparks spawned in
                    // the same millisecond land on the same spot; the box is the same as the
                    // damage burst above.
                    Random random = new Random(System.currentTimeMillis());
                    this.sparks.addElement(new Animation(this.posX - 12 + TranDucHuy_D2DHB2X.abs(random.nextInt() % 25), this.posY - 30 + TranDucHuy_D2DHB2X.abs(random.nextInt() % 35)));
                }
            }
        }
        this.afterUpdate();
    }

    @Override
    public final void setAttackTarget(FocusObject e) {
        super.setAttackTarget(e);
    }

    /**
     * Keeps the caller's vector itself, so changes made to it before the hit resolves are seen
     * then; both drift values are zeroed and the hit frames start from step 0.
     */
    public final void attack(Vector targets, byte hitStyle) {
        this.targets = targets;
        this.state = 3;
        this.driftY = 0;
        this.driftX = 0;
        this.step = 0;
        this.kind = hitStyle;
    }

    public final void paint(Graphics g) {
        if (!this.paused) {
            DrawEntry drawable;
            int i;
            // Nothing of the unit is drawn until its sprite slot has an image, but the sparks
            // below still paint.
            if (Resources.spriteSlots[this.spriteSlotId] != null && Resources.spriteSlots[this.spriteSlotId].image != null) {
                if (this.backIcons != null) {
                    i = 0;
                    while (i < this.backIcons.size()) {
                        drawable = (DrawEntry) this.backIcons.elementAt(i);
                        drawable.draw(g, this.posX, this.posY);
                        ++i;
                    }
                }
                // Cuts the strip at frame * frameHeight; transform 2 mirrors type 3, and anchor 33
                // (HCENTER | BOTTOM) puts the strip's bottom centre at posX, posY.
                g.drawRegion(Resources.spriteSlots[this.spriteSlotId].image, 0, this.frame * Resources.spriteSlots[this.spriteSlotId].frameHeight, Resources.spriteSlots[this.spriteSlotId].width, Resources.spriteSlots[this.spriteSlotId].frameHeight, this.type == 3 ? 2 : 0, this.posX, this.posY, 33);
                if (this.frontIcons != null) {
                    i = 0;
                    while (i < this.frontIcons.size()) {
                        drawable = (DrawEntry) this.frontIcons.elementAt(i);
                        drawable.draw(g, this.posX, this.posY);
                        ++i;
                    }
                }
            }
            i = 0;
            int count = this.sparks.size();
            while (i < count) {
                Animation spark;
                if ((spark = (Animation) this.sparks.elementAt(i)) != null) {
                    spark.paint(g);
                }
                ++i;
            }
        }
        // Runs even while paused.
        super.paintBase(g);
    }

    public final void onHit() {
    }

    @Override
    public final void init(MonsterInfo e) {
        super.init(e);
    }

    /**
     * Both arguments are ignored; state 5 shows frame 0 and spawns sparks.
     */
    public final void die(int targets, int hitStyle) {
        this.state = 5;
    }

    public final void paintPortrait(Graphics g, int x) {
        try {
            if (Resources.spriteSlots[this.spriteSlotId] == null || Resources.spriteSlots[this.spriteSlotId].image == null) return;
            // Draws the frame top-left at x minus the slot's anchorY, then a 16 by 16 icon whose
            // column starts at iconCycle[iconIndex] * 16; any exception silently skips the rest.
            g.drawRegion(Resources.spriteSlots[this.spriteSlotId].image, 0, this.frame * Resources.spriteSlots[this.spriteSlotId].frameHeight, Resources.spriteSlots[this.spriteSlotId].width, Resources.spriteSlots[this.spriteSlotId].frameHeight, 0, x - Resources.spriteSlots[this.spriteSlotId].anchorY, 0, 0);
            g.drawRegion(Resources.iconImage, this.iconCycle[this.iconIndex] << 4, 0, 16, 16, 0, x - 15, 23, 20);
            return;
        }
        catch (Exception exception) {
            return;
        }
    }
}
