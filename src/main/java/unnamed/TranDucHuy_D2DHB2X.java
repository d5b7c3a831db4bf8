package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The game scene: the world the player is in, with the game menu on the left soft key.
 */
public final class TranDucHuy_D2DHB2X extends TranDucHuy_tlWXwMv {
    PacketSender TranDucHuy_sC5q4TL = PacketSender.getInstance();
    // the player
    TranDucHuy_fVguw13 TranDucHuy_IiSf0Pz;
    // set from each other by the layout toggle; no code reads them
    static int TranDucHuy_XcLLItb;
    static int TranDucHuy_hId4D4I;
    private static String notice;
    private static int noticeEnd;
    // the shop's goods (templates)
    Vector TranDucHuy_1tEXpKA = new Vector();
    // the other characters on the map, and the id of the trade partner among them
    Vector chars = new Vector();
    short TranDucHuy_h6acisw;

    TranDucHuy_D2DHB2X() {
        Vector menu = new Vector();
        menu.addElement(new MenuItem("Hướng dẫn", new Action() {
            public void execute() {
                TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
                GuideScreen.getInstance().TranDucHuy_POosj66();
            }
        }));
        menu.addElement(new MenuItem("Hành trang", new Action() {
            public void execute() {
                new TranDucHuy_Nli6Jan(TranDucHuy_Nli6Jan.BAG).TranDucHuy_POosj66();
            }
        }));
        menu.addElement(new MenuItem("Giao dịch", new Action() {
            public void execute() {
                TranDucHuy_sC5q4TL.sendByteShortFlush(TranDucHuy_IiSf0Pz.TranDucHuy_CeaDRC4, 0);
                TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
            }
        }));
        // the screens whose content the server sends when asked: 72 [kind]
        String[] lists = { "Cửa hàng", "Rương đồ", "Chợ", "Mở hộp", "Quà tặng", "Tiềm năng" };
        for (int i = 0; i < lists.length; i++) {
            final int kind = i;
            menu.addElement(new MenuItem(lists[i], new Action() {
                public void execute() {
                    TranDucHuy_sC5q4TL.sendByteOnly(kind);
                    TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
                }
            }));
        }
        // the blacksmith menu, the skill shop (72 [12]) and the licence-gated tools menu
        menu.addElement(new MenuItem("Tiện ích", new TranDucHuy_JyPZO7S()));
        menu.addElement(new MenuItem("Kỹ năng", new Action() {
            public void execute() {
                TranDucHuy_sC5q4TL.sendByteOnly(12);
                TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
            }
        }));
        menu.addElement(new MenuItem("Công cụ", new Action() {
            public void execute() {
                TranDucHuy_xZVEBkI.TranDucHuy_VZaAnos();
            }
        }));
        menu.addElement(new MenuItem("Đăng xuất", new ResetGameAction()));
        menu.addElement(new MenuItem("Thoát", new ExitCommand()));
        TranDucHuy_xgqfZu3 = new MenuItem("Menu", new ShowListAction(menu));
    }

    // the character on the map with that id, or null
    TranDucHuy_fVuSQsB TranDucHuy_bMbeJQO(short id) {
        for (int i = 0; i < chars.size(); i++) {
            TranDucHuy_fVuSQsB c = (TranDucHuy_fVuSQsB) chars.elementAt(i);
            if (c.TranDucHuy_CeaDRC4 == id) {
                return c;
            }
        }
        return null;
    }

    // a notice shown over the scene for about five seconds
    static void TranDucHuy_VZaAnos(String text) {
        notice = text;
        noticeEnd = TranDucHuy_taY6BEW.TranDucHuy_txiLqeN + 125;
    }

    // a chat line over a character for the given number of frames
    static void TranDucHuy_VZaAnos(TranDucHuy_fVguw13 who, String text, int frames) {
        who.chat = text;
        who.chatEnd = TranDucHuy_taY6BEW.TranDucHuy_txiLqeN + frames;
    }

    // the connection is up: log in with what the login screen holds
    static void TranDucHuy_txiLqeN() {
        TranDucHuy_gkHQcMJ login = TranDucHuy_gkHQcMJ.TranDucHuy_VZaAnos();
        new Thread(new LoginThread(login.user.TranDucHuy_JyPZO7S, login.pass.TranDucHuy_JyPZO7S)).start();
    }

    // the connection could not be made
    static void TranDucHuy_p3wB4ni() {
        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Không kết nối được máy chủ.");
    }

    public void TranDucHuy_VZaAnos(Graphics g) {
        int w = TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni;
        g.setColor(0x305030);
        g.fillRect(0, 0, w, TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2);
        TranDucHuy_fVguw13 p = TranDucHuy_IiSf0Pz;
        if (p != null) {
            g.setColor(0xC0C0C0);
            g.fillRect(p.TranDucHuy_JR10DGU - 8, p.TranDucHuy_Zqf5WDx - 24, 16, 24);
            TranDucHuy_DTQAnzG.TranDucHuy_sY4KZKh.TranDucHuy_VZaAnos(g, p.TranDucHuy_JLJDarn, p.TranDucHuy_JR10DGU, p.TranDucHuy_Zqf5WDx - 40, 2);
            if (p.chat != null && TranDucHuy_taY6BEW.TranDucHuy_txiLqeN < p.chatEnd) {
                TranDucHuy_DTQAnzG.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(g, p.chat, p.TranDucHuy_JR10DGU, p.TranDucHuy_Zqf5WDx - 56, 2);
            }
        }
        if (notice != null && TranDucHuy_taY6BEW.TranDucHuy_txiLqeN < noticeEnd) {
            TranDucHuy_DTQAnzG.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(g, notice, w / 2, 4, 2);
        }
        super.TranDucHuy_VZaAnos(g);
    }
}
