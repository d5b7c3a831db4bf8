/*
 * Checks world rules offline by stepping game objects with update() after Host.start() has run
 * once. Skills start on a fresh MapCharacter, and the spriteFrame of each tick is joined into a
 * string. Effects are counted by how many calls of the private static update(Vector) it takes to
 * drop them from Effects.lowerEffects. Hero, ParticleEffect and Unit fields are read or set by
 * reflection between ticks.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import org.junit.BeforeClass;
import org.junit.Test;

public class WorldRulesTest {
    @BeforeClass
    public static void start() throws Exception {
        Host.start();
    }

    // the sprite frames a skill shows, a tick each, until its character is idle again
    static String play(SkillScript skill, int damage, byte kind) {
        MapCharacter f = new MapCharacter();
        f.start(skill, new MapCharacter(), damage, kind);
        String frames = "";
        // The first update runs before the first check, so only frames of ticks that leave the
        // character busy are kept; the tick that sets state back to 0 adds nothing.
        for (f.update(); f.state != 0; f.update()) frames += f.spriteFrame;
        return frames;
    }

    @Test
    public void eachSkillPlaysItsFrameTable() {
        ComboSkill combo = new ComboSkill();
        // Table 2 with its hit count loaded repeats the 6 frames three times (55 66 5 66 5 66 77
        // after the 4s), where a default ComboSkill shows 55 66 77 once.
        combo.setTableIndex(2);
        combo.loadHitCount();
        Object[] table = { new ObjectRenderer(), "4455667", new HitHandler(), "4455667", new StageUpdater(), "44556677",
            new AnimationHandler(), "444444455667744", new EffectRenderer(false), "4444444444556677", new StatusUpdater(),
            "4444444444556677", new Attack(true), "4444444444556677", new ComboSkill(), "4444444444556677", combo,
            "4444444444556656656677" };
        for (int i = 0; i < table.length; i += 2) {
            assertEquals(table[i].getClass().getName(), table[i + 1], play((SkillScript) table[i], 5, (byte) 0));
        }
    }

    @Test
    public void damageZeroAnd2000000ShowNoNumber() throws Exception {
        play(new HitHandler(), 0, (byte) 2);
        play(new HitHandler(), 2000000, (byte) 0);
        play(new HitHandler(), 77, (byte) 0);
        // Together the three hits must leave -77 and Né on the scene, and neither damage 0 nor
        // 2000000 may put up its number.
        assertTrue(WorldTest.shows("-77") && WorldTest.shows("Né"));
        assertFalse(WorldTest.shows("-0") || WorldTest.shows("-2000000"));
    }

    @Test
    public void effectsLeaveTheirListWhenDone() throws Exception {
        Method update = TranDucHuy_D2DHB2X.class.getDeclaredMethod("update", Vector.class);
        update.setAccessible(true);
        MapObject target = new MapObject();
        // Pairs of an effect and the number of update calls it survives, for example 16 for
        // Animation(0, 0) and 2 or 3 for an Arrow built with four or five arguments.
        Object[] table = { new Animation(0, 0), 16, new Spinner((short) 0, (short) 0), 9, new Arrow(0, 0, 9, 9), 2,
            new Arrow(0, 0, 9, 9, 0), 3, new FlyingHit(0, 0, target, 0), 8, new MonsterShot(0, 0, 9, 9, 1), 8 };
        Vector list = Effects.lowerEffects;
        for (int i = 0; i < table.length; i += 2) {
            // The list is emptied first so each count measures only the effect under test.
            list.removeAllElements();
            list.addElement(table[i]);
            int ticks = 0;
            while (list.contains(table[i])) {
                update.invoke(null, list);
                ticks++;
            }
            assertEquals(table[i].getClass().getName(), table[i + 1], ticks);
        }
    }

    @Test
    public void heroLoadsOncePerIdWalksOneAxisAtATimeAndActs() throws Exception {
        byte[] data = { 0, 9, 1, 0, 0, 0, 0, 0, 16, 0, 24, 1, 0, 6, 3, 0, 0, 0, 3, 0, 0, 0, 3, 0, 0, 0, 3, 0, 0, 0, 3, 0, 0, 0, 3, 0, 0, 0 };
        Hero.load(9, data);
        data[1] = 8;
        Hero.load(9, data);
        // The entry first cached under id 9 stays; loading the altered data again under 9 must not
        // replace it.
        assertEquals(9, ((EffectData) ((Vector) Hero.cache.get("9")).elementAt(0)).id);
        Hero hero = new Hero();
        hero.setEffect(9);
        hero.moveTo((short) 20, (short) 12);
        while (hero.state == 2) {
            // While walking, either x has already reached 20 or y is still 0, so the hero covers
            // the x distance before moving on y.
            assertTrue(hero.x == 20 || hero.y == 0);
            hero.update();
        }
        assertEquals(20, hero.x);
        assertEquals(12, hero.y);
        hero.handle(TranDucHuy_taY6BEW.instance, null, (byte) 0, (byte) 0);
        hero.update();
        hero.update();
        // After handle, two ticks reach state 3 and a third returns to idle (0).
        assertEquals(3, hero.state);
        hero.update();
        assertEquals(0, hero.state);
        // an effect never loaded: the hero has nothing to play
        hero.setEffect(6);
        hero.update();
    }

    @Test
    public void onlyAGateOfANonzeroModeMakesParticles() throws Exception {
        Field particles = ParticleEffect.class.getDeclaredField("particles");
        particles.setAccessible(true);
        for (int mode = 0; mode < 2; mode++) {
            ParticleEffect gate = new ParticleEffect(TranDucHuy_D2DHB2X.cameraX + 50, TranDucHuy_D2DHB2X.cameraY + 50,
                (short) 2, (byte) mode, false);
            gate.update();
            assertEquals(2 * mode, ((Vector) particles.get(gate)).size());
        }
    }

    @Test
    public void aUnitHopsToItsTargetAndExpiresAfterItsStatesTime() throws Exception {
        Unit unit = new Unit() {
            public void paint(Graphics g) {
            }
        };
        unit.jumpTo((short) 0, (short) 0, (short) 40, (short) 80);
        int top = 0;
        for (int i = 0; i < 13; i++) {
            unit.update();
            top = Math.max(top, unit.step);
        }
        // Over 13 ticks the hop peaks at step 21 and lands with step 0 at x 40, not yet done.
        assertEquals(21, top);
        assertEquals(40, unit.x);
        assertEquals(0, unit.step);
        assertFalse(unit.done);
        Field moved = Unit.class.getDeclaredField("lastMoveTime");
        moved.setAccessible(true);
        // Each case is {state, level, ms since the last move, 1 if done}: state 4 at level 1
        // expires between 14 and 16 s, at level 10 between 59 and 61 s; state 3 is done at 26 s
        // and state 6 is not at 24 s.
        int[][] cases = { { 4, 1, 14000, 0 }, { 4, 1, 16000, 1 }, { 4, 10, 59000, 0 }, { 4, 10, 61000, 1 }, { 3, 1, 26000, 1 },
            { 6, 1, 24000, 0 } };
        for (int[] c : cases) {
            unit.state = c[0];
            unit.setLevel((short) c[1]);
            unit.done = false;
            // Backdating lastMoveTime by c[2] ms makes that much time appear to have passed; done
            // was cleared above so each case is judged by this update alone.
            moved.setLong(unit, System.currentTimeMillis() - c[2]);
            unit.update();
            assertEquals(c[2] + " ms", c[3] == 1, unit.done);
        }
    }
}
