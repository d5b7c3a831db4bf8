/*
 * Runs the client against Host.Server end to end: one login in login() is shared by all tests,
 * which run t1 to t5 in name order. Each test first sends a fresh map with map(), then plays
 * packets built by send() into the client and checks the scene, or reads what the client sent,
 * where ask() skips the -56 sheet requests. Each step waits with Host.waitFor for the client to
 * reach the expected state.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.*;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldTest {
    static Host.Server server;
    static TranDucHuy_D2DHB2X scene;

    @BeforeClass
    public static void login() throws Exception {
        Host.start();
        server = new Host.Server();
        server.loginAs("an", "123", 7, "An");
        scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
        // Command 90 with two named entries, 30 Hoa and 31 Cười, then a 0; t3 expects these names
        // in the self menu's rows 3 and 4.
        send(90, 2, 30, "Hoa", "", 10L, (byte) 0, 5501, 31, "Cười", "", 0L, (byte) 0, 5502, 0);
    }

    // ints go as shorts, longs as ints
    static void send(int command, Object... fields) throws Exception {
        Packet p = new Packet((byte) command);
        for (Object f : fields) {
            // Anything that is not Integer, Long, Byte, Boolean or String is written as raw bytes,
            // so it must be a byte[]; an Integer above 32767 does not survive writeShort, and
            // damages here go as Long through writeInt.
            if (f instanceof Integer) p.out.writeShort((Integer) f);
            else if (f instanceof Long) p.out.writeInt(((Long) f).intValue());
            else if (f instanceof Byte) p.out.writeByte((Byte) f);
            else if (f instanceof Boolean) p.out.writeBoolean((Boolean) f);
            else if (f instanceof String) p.out.writeUTF((String) f);
            else p.out.write((byte[]) f);
        }
        server.send(p);
    }

    // the player, Lan (101), a monster (201, slot 5), the boss (202), gate 2 open to the player;
    // 8 x 8 cells, the one right of the player blocked
    static void map() throws Exception {
        // The current first monster is kept so the wait below only ends on the new map's monsters,
        // not on those of an earlier map().
        Object old = scene.monsters.isEmpty() ? null : scene.monsters.elementAt(0);
        byte[] cells = new byte[128];
        // The 128 bytes hold 64 two-byte cells; byte 2 * 52 + 1 is the low byte of cell 52 (row 6,
        // column 4, counting from 0), which so reads as 1.
        cells[2 * (6 * 8 + 4) + 1] = 1;
        // Monster 201 carries one entry of kind 12, which t1 finds among its frontIcons; 8 and 64
        // give the 8 x 8 grid before the raw cells.
        send(61, 2, (byte) 2, 7, "An", 50, 100, "", 101, "Lan", 90, 100, "Bang Hoa", (byte) 2, 201, (byte) 5, 120, 130, 300L,
                (byte) 1, (byte) 12, 3L, true, 202, (byte) 39, 50, 40, 900L, (byte) 0, (byte) 1, 2, 200, 100, (byte) 1, true, (byte) 0, 8, 64, cells);
        // Two monsters and a new first one mean this map, not an earlier one, has been applied.
        Host.waitFor(() -> scene.monsters.size() == 2 && scene.monsters.elementAt(0) != old);
    }

    // the scene shows the floating text
    static boolean shows(String text) throws Exception {
        Field f = TranDucHuy_D2DHB2X.class.getDeclaredField("texts");
        f.setAccessible(true);
        Object s = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
        // The scene's monitor is held while its texts are walked; each entry is an Object[] with
        // the text first.
        synchronized (s) {
            for (Object t : (Vector) f.get(s)) if (text.equals(((Object[]) t)[0])) return true;
        }
        return false;
    }

    @Test
    public void t1MonstersAreAskedForTheirSheetsAttackAndDie() throws Exception {
        map();
        FightScene mob = (FightScene) scene.monsters.elementAt(0);
        Boss boss = (Boss) scene.monsters.elementAt(1);
        assertEquals(12, ((DrawEntry) mob.frontIcons.elementAt(0)).kind);
        Packet a = server.next(), b = server.next();
        // On the new map the client asks -56 for sheet slot 5 and then slot 39, one packet per
        // monster.
        assertEquals("-56 5 -56 39", a.command + " " + a.in.readShort() + " " + b.command + " " + b.in.readShort());
        // Only slot 5 is answered, so the boss's sheet stays missing for the checks below.
        send(-56, 5, 32, 40, 16);
        Host.waitFor(() -> Resources.spriteSlots[5].image != null);
        // the boss's sheet did not come: it asks again once 10 s are up, then not for 10 s
        Field hint = Boss.class.getDeclaredField("nextHintTime");
        hint.setAccessible(true);
        assertTrue(hint.getLong(boss) > System.currentTimeMillis() + 9000);
        hint.setLong(boss, 0);
        a = server.next();
        assertEquals("-56 39", a.command + " " + a.in.readShort());
        assertTrue(hint.getLong(boss) > System.currentTimeMillis() + 9000);

        // Command 63 from monster 201 with one victim, Lan (101), for 30: the monster goes to
        // state 3, back to 2, and -30 is shown.
        send(63, 201, (byte) 2, (byte) 1, 101, 30L);
        Host.waitFor(() -> mob.state == 3);
        Host.waitFor(() -> mob.state == 2 && shows("-30"));
        send(63, 202, (byte) 0, (byte) 1, 7, 40L);
        Host.waitFor(() -> boss.state == 3);
        // a shot (MonsterShot) flies to the victim
        Host.waitFor(() -> Effects.upperEffects.toString().contains("MonsterShot"));
        Host.waitFor(() -> shows("-40"));
        // Command 64 for monster 201 takes it to state 5 and then out of scene.monsters.
        send(64, 201, (byte) 8, (byte) 0);
        Host.waitFor(() -> mob.state == 5);
        Host.waitFor(() -> !scene.monsters.contains(mob));
    }

    @Test
    public void t2EachSkillFromTheServerPlaysAndShowsItsDamage() throws Exception {
        map();
        MapCharacter lan = (MapCharacter) scene.chars.elementAt(1);
        for (int kind = 0; kind < 10; kind++) {
            // Lan uses skill kind 0 to 9 from table 2 on monster 201 for 40 + kind.
            send(62, 101, (byte) kind, (byte) 2, 201, 40L + kind, (byte) 0, (byte) 0);
            Host.waitFor(() -> lan.state != 0);
            Host.waitFor(() -> lan.state == 0);
            // the combo (table 2) hits three times, each with a third
            String text = kind == 1 ? "-13" : "-" + (40 + kind);
            Host.waitFor(() -> shows(text));
        }
    }

    @Test
    public void t3TheFocusAndSelfMenusSendAndShow() throws Exception {
        map();
        MapCharacter me = scene.player;
        Host.key(5);
        assertEquals(101, scene.focus.id);
        Host.key(13);
        Host.key(5);
        Packet p = ask();
        // Key 5 focused Lan; keys 13 and 5 then send 3, 0 and Lan's id, and Xin chờ shows until
        // the answer.
        assertEquals("3 0 101", p.in.readByte() + " " + p.in.readByte() + " " + p.in.readShort());
        assertEquals("Xin chờ", Host.shown());
        // the answer, and a second skill while the first plays: it waits for the auto-fight step
        send(62, 7, (byte) 8, (byte) 0, 101, 50L, (byte) 0, (byte) 0);
        send(62, 7, (byte) 6, (byte) 0, 101, 60L, (byte) 0, (byte) 0);
        Host.waitFor(() -> Host.shown() == null && Events.pending.size() == 0 && me.skill instanceof AnimationHandler);
        Field over = TranDucHuy_D2DHB2X.class.getDeclaredField("overText");
        over.setAccessible(true);
        for (int row = 3; row < 6; row++) {
            Host.key(13);
            // Pressing 8 row times reaches that row, so rows 3 to 5 name the two entries from
            // login() and the text Bang Hoa from map().
            for (int i = 0; i < row; i++) Host.key(8);
            Host.key(5);
            assertEquals(new String[] { "Hoa", "Cười", "Bang Hoa" }[row - 3], over.get(null));
        }
        // With no focus the same menu choice puts the player in mode 5 with a monster as focus.
        scene.focus = null;
        Host.key(13);
        Host.key(5);
        Host.waitFor(() -> me.mode == 5 && scene.focus instanceof Monster);
        // it asks to hit the nearest monster (the boss) as "Chiêu 1" does, the next once the skill
        // came; the player's skill leaves an open menu open
        for (int i = 0; i < 2; i++) {
            p = ask();
            assertEquals("62 3 0 202", p.command + " " + p.in.readByte() + " " + p.in.readByte() + " " + p.in.readShort());
            Thread.sleep(300);
            while (server.in.available() > 0) assertEquals(-56, server.next().command);
            Host.key(12);
            send(62, 7, (byte) 0, (byte) 0, 202, 10L, (byte) 0, (byte) 0);
            Host.waitFor(() -> me.state != 0);
            assertTrue(TranDucHuy_taY6BEW.TranDucHuy_LU22quB.visible);
            TranDucHuy_taY6BEW.closeDialogs();
        }
        // a step ends it, and is sent (4 [x, y]) once it ends
        Host.key(4);
        assertFalse(TranDucHuy_D2DHB2X.autoFight);
        p = ask();
        assertEquals("4 26 100", p.command + " " + p.in.readShort() + " " + p.in.readShort());
    }

    // the next packet but the boss's sheet asks
    static Packet ask() throws Exception {
        Packet p;
        while ((p = server.next()).command == -56) {
        }
        return p;
    }

    // the player at x for a while, then a 66 [0, id] ask: the first packet up to it
    static Packet gateAt(int x, int command) throws Exception {
        scene.player.posX = x;
        Thread.sleep(300);
        new SendPlayerIdTask(scene).execute();
        Packet p = ask();
        assertEquals(command, p.command);
        if (command == -33) assertEquals(66, ask().command);
        return p;
    }

    @Test
    public void t4SmallEffectsRunAndLeaveAndAGateSendsOnce() throws Exception {
        map();
        // Command 65 for effect kinds 0 to 6, each with the shorts 60, 60, 90, 70 and a last field
        // of -1 for kind 2 and 7 for the others.
        for (int kind = 0; kind < 7; kind++) send(65, (byte) kind, 60, 60, 90, 70, kind == 2 ? -1L : 7L);
        Host.waitFor(() -> Effects.lowerEffects.size() > 0);
        Host.waitFor(() -> Effects.lowerEffects.size() + Effects.upperEffects.size() == 0
                && scene.sprites.size() == 2);
        // 17 px from the gate sends nothing, 16 px sends -33 once
        gateAt(183, 66);
        Packet p = gateAt(184, -33);
        // The -33 body is the cell pair 12, 6 and gate id 2.
        assertEquals("12 6 2", p.in.readByte() + " " + p.in.readByte() + " " + p.in.readShort());
        assertSame(GateWaitScreen.getInstance(), TranDucHuy_taY6BEW.screen);
        scene.update();
        // After one scene update the same spot sends no second -33, and the next map() brings the
        // scene back.
        gateAt(184, 66);
        map();
        Host.waitFor(() -> TranDucHuy_taY6BEW.screen == scene);
    }

    @Test
    public void t5AStepOntoABlockedCellIsNotSent() throws Exception {
        map();
        Host.key(6);
        Host.waitFor(() -> !scene.walking);
        Host.key(4);
        Host.waitFor(() -> !scene.walking);
        Packet p = ask();
        // The first packet after both moves reports (50, 100), the start, so no command 4 came for
        // the blocked cell.
        assertEquals("4 50 100", p.command + " " + p.in.readShort() + " " + p.in.readShort());
    }
}
