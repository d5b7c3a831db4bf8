/*
 * Builds the four-entry settings menu for auto chat, auto login, speed and auto click, and hands
 * it on with the value 3.
 */
package unnamed;

import java.util.Vector;

final class MainMenuAction implements Action {
    public void execute() {
        Vector menu = new Vector();
        menu.addElement(new MenuItem("Auto Chat", new AutoChatFeature("menu")));
        menu.addElement(new MenuItem("Auto Login", new TranDucHuy_VZaAnos()));
        // The speed entry shows the label at the options menu's current index.
        menu.addElement(new MenuItem(new StringBuffer().append("Tốc độ: ").append(OptionsMenu.labels[OptionsMenu.index]).toString(), new OptionsMenu()));
        menu.addElement(new MenuItem("Cài đặt Auto Click", new AutoClick()));
              TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 3);
    }
}
