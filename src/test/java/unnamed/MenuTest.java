package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {
    static int ran;

    static final class Count implements Action {
        final int value;

        Count(int value) {
            this.value = value;
        }

        public void execute() {
            ran = value;
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        Host.start();
    }

    @Test
    public void selectRunsTheChosenItemAndCloseRunsNone() {
        PopupMenu menu = TranDucHuy_taY6BEW.TranDucHuy_LU22quB;
        Vector items = new Vector();
        items.addElement(new MenuItem("a", new Count(1)));
        items.addElement(new MenuItem("b", new Count(2)));
        items.addElement(new MenuItem("c", new Count(3)));
        ran = 0;
        menu.TranDucHuy_VZaAnos(items, 3);
        Host.key(2);
        assertEquals(2, menu.TranDucHuy_sY4KZKh);
        Host.key(8);
        Host.key(8);
        assertEquals(1, menu.TranDucHuy_sY4KZKh);
        Host.key(5);
        assertEquals(2, ran);
        assertFalse(menu.TranDucHuy_VZaAnos);

        ran = 0;
        menu.TranDucHuy_VZaAnos(items, 0);
        Host.key(13);
        assertFalse(menu.TranDucHuy_VZaAnos);
        assertEquals(0, ran);
    }

    @Test
    public void theInputDialogKeepsTheTextOnlyOnOk() throws Exception {
        InputDialog dialog = TranDucHuy_taY6BEW.TranDucHuy_uXYsRHb;
        dialog.TranDucHuy_VZaAnos.TranDucHuy_JyPZO7S = "old";
        dialog.TranDucHuy_VZaAnos("Số lượng: ", new Count(9), 1, 4, true);
        TranDucHuy_taY6BEW.TranDucHuy_1tEXpKA = dialog;
        assertEquals("", dialog.TranDucHuy_VZaAnos.TranDucHuy_JyPZO7S);
        Field ok = TextInput.class.getDeclaredField("ok");
        ok.setAccessible(true);

        Host.key(5);
        TextBox box = (TextBox) Host.current(TextBox.class);
        assertEquals(4, box.getMaxSize());
        box.setString("12");
        dialog.TranDucHuy_VZaAnos.commandAction(new Command("Quay lại", Command.BACK, 1), box);
        assertEquals("", dialog.TranDucHuy_VZaAnos.TranDucHuy_JyPZO7S);
        Host.current(TranDucHuy_taY6BEW.class);

        Host.key(5);
        box = (TextBox) Host.current(TextBox.class);
        box.setString("34");
        dialog.TranDucHuy_VZaAnos.commandAction((Command) ok.get(dialog.TranDucHuy_VZaAnos), box);
        assertEquals("34", dialog.TranDucHuy_VZaAnos.TranDucHuy_JyPZO7S);
        assertFalse(TextInput.TranDucHuy_OBoj313);
        Host.current(TranDucHuy_taY6BEW.class);

        Host.key(12);
        assertEquals(9, ran);
        Host.key(13);
        assertNull(TranDucHuy_taY6BEW.TranDucHuy_1tEXpKA);
    }

    @Test
    public void poundSwitchesTheLayoutBackAndForth() throws Exception {
        int width = TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni;
        TranDucHuy_taY6BEW.TranDucHuy_1tEXpKA = TranDucHuy_taY6BEW.TranDucHuy_uXYsRHb;
        Host.key(11);
        assertTrue(TranDucHuy_taY6BEW.TranDucHuy_jyhGOMC);
        assertNull(TranDucHuy_taY6BEW.TranDucHuy_1tEXpKA);
        Host.key(11);
        assertFalse(TranDucHuy_taY6BEW.TranDucHuy_jyhGOMC);
        Host.waitFor(() -> TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni == width);
    }
}
