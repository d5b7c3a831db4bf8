/*
 * Drives the shared popup menu and the shared input dialog with key codes sent through Host.key,
 * then checks the state left in their public fields. Actions report that they ran by writing into
 * the static ran field, so each check resets ran before it acts. Host.start runs once for the
 * class, before any key is sent, so that the game screen exists to receive keys.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {
    /**
     * Written by Count.execute. A test sets it to 0 before opening a menu, so a nonzero value
     * afterwards tells which item ran and zero tells that none did.
     */
    static int ran;

    /**
     * Action that stores its own value in ran when executed, so the three menu items are told
     * apart by 1, 2 and 3.
     */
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
        // With three items the test expects key 2 to leave the selection at 2. It then expects two
        // presses of key 8 to go from 2 to 1, which fits moving down and wrapping from the last
        // item to the first: 2, 0, 1.
        Host.key(2);
        assertEquals(2, menu.selectedIndex);
        Host.key(8);
        Host.key(8);
        assertEquals(1, menu.selectedIndex);
        // Key 5 runs the selected item "b", so ran becomes 2, and the menu hides.
        Host.key(5);
        assertEquals(2, ran);
        assertFalse(menu.visible);

        ran = 0;
        menu.TranDucHuy_VZaAnos(items, 0);
        // Key 13 closes the menu without running any item, so ran stays 0.
        Host.key(13);
        assertFalse(menu.visible);
        assertEquals(0, ran);
    }

    @Test
    public void theInputDialogKeepsTheTextOnlyOnOk() throws Exception {
        InputDialog dialog = TranDucHuy_taY6BEW.inputDialog;
        // Text set before prepare is stale and must be cleared by it, as the next check shows.
        dialog.field.text = "old";
        dialog.prepare("Số lượng: ", new Count(9), 1, 4, true);
        TranDucHuy_taY6BEW.dialog = dialog;
        assertEquals("", dialog.field.text);
        // The OK command is private to TextInput, so reflection fetches it and the test can
        // deliver it the way the native text box would.
        Field ok = TextInput.class.getDeclaredField("ok");
        ok.setAccessible(true);

        Host.key(5);
        TextBox box = (TextBox) Host.current(TextBox.class);
        // Key 5 opened a native TextBox whose capacity is the 4 passed to prepare.
        assertEquals(4, box.getMaxSize());
        box.setString("12");
        // A Back command discards the typed "12", so the field stays empty.
        dialog.field.commandAction(new Command("Quay lại", Command.BACK, 1), box);
        assertEquals("", dialog.field.text);
        Host.current(TranDucHuy_taY6BEW.class);

        Host.key(5);
        box = (TextBox) Host.current(TextBox.class);
        box.setString("34");
        // Only the OK command copies the box's text into the field and ends editing.
        dialog.field.commandAction((Command) ok.get(dialog.field), box);
        assertEquals("34", dialog.field.text);
        assertFalse(TextInput.editing);
        Host.current(TranDucHuy_taY6BEW.class);

        // Key 12 confirms the dialog and runs the Count(9) given to prepare. Key 13 then closes it
        // and empties the dialog slot.
        Host.key(12);
        assertEquals(9, ran);
        Host.key(13);
        assertNull(TranDucHuy_taY6BEW.dialog);
    }

    @Test
    public void poundSwitchesTheLayoutBackAndForth() throws Exception {
        // The width is recorded before toggling because showing the command area changes the
        // layout. The last wait checks that the second toggle restores it.
        int width = TranDucHuy_taY6BEW.screenWidth;
        TranDucHuy_taY6BEW.dialog = TranDucHuy_taY6BEW.inputDialog;
        // Key 11 shows the command area and also closes the open dialog.
        Host.key(11);
        assertTrue(TranDucHuy_taY6BEW.commandAreaShown);
        assertNull(TranDucHuy_taY6BEW.dialog);
        Host.key(11);
        assertFalse(TranDucHuy_taY6BEW.commandAreaShown);
        Host.waitFor(() -> TranDucHuy_taY6BEW.screenWidth == width);
    }
}
