package unnamed;

import java.util.Vector;

final class MainMenuAction implements TranDucHuy_3BYxAAy {
    public void TranDucHuy_VZaAnos() {
        Vector menu = new Vector();
        menu.addElement(new TranDucHuy_EzprjAG("Auto Chat", new TranDucHuy_bMbeJQO("menu")));
        menu.addElement(new TranDucHuy_EzprjAG("Auto Login", new TranDucHuy_VZaAnos()));
        menu.addElement(new TranDucHuy_EzprjAG(new StringBuffer().append("Tốc độ: ").append(TranDucHuy_zURst3k.TranDucHuy_sY4KZKh[TranDucHuy_zURst3k.TranDucHuy_VZaAnos]).toString(), new TranDucHuy_zURst3k()));
        menu.addElement(new TranDucHuy_EzprjAG("Cài đặt Auto Click", new TranDucHuy_sY4KZKh()));
              TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 3);
    }
}
