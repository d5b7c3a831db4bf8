package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class TranDucHuy_xZVEBkI {
	/**
	 * Set only after a matching reply, so a failed or unreachable check runs again on every call,
	 * while one success skips the check for the rest of the process.
	 */
	private static boolean initialized = false;
	
	public static void TranDucHuy_VZaAnos() {
		if (!initialized) {
			// The menu only opens once the remote check has answered with the expected reply
			String url = TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(TranDucHuy_VZaAnos.TranDucHuy_VZaAnos("GaHR0cDovL2RpY2h2dWxhcHJvLmNvbS9LUEFIL2twYWgucGhwP2luZm89VHJhbkR1Y0h1eS1LUEFI"));
			// A failed request yields null, and equals(null) is false, so that case takes the
			// refusal branch below.
			String response = TranDucHuy_VZaAnos(url);
			if (!TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(TranDucHuy_VZaAnos.TranDucHuy_VZaAnos("Gc3VjY2Vzc2Z1bA==")).equals(response)) {
				TranDucHuy_taY6BEW.TranDucHuy_VZaAnos(TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(TranDucHuy_VZaAnos.TranDucHuy_VZaAnos("GUGhpw6puIGLhuqNuIMSRw6MgYuG7iyDEkcOzbmcgYuG7n2kgdMOhYyBnaeG6ow==")));
				return;
			} else {
				TranDucHuy_xZVEBkI.initialized = true;
			}
		}
		TranDucHuy_D2DHB2X.TranDucHuy_VZaAnos(TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(TranDucHuy_VZaAnos.TranDucHuy_VZaAnos("GS1BBSCAyMDkgY29kZSBieSBUcuG6p24gxJDhu6ljIEh1eQ==")));
		Vector m = new Vector();
		m.addElement(new MenuItem("Test Map",new TranDucHuy_romyI72()));
		m.addElement(new MenuItem("Xa phu",new TranDucHuy_LIQOn3M(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2)));
		// The label is read once here, so a later change of TranDucHuy_p3wB4ni.TranDucHuy_VZaAnos
		// shows only when the menu is rebuilt.
		m.addElement(new MenuItem("Chọn : "+TranDucHuy_p3wB4ni.TranDucHuy_bMbeJQO_2[TranDucHuy_p3wB4ni.TranDucHuy_VZaAnos],new TranDucHuy_p3wB4ni()));
		m.addElement(new MenuItem("Tiện ích",new TranDucHuy_JyPZO7S()));
		m.addElement(new MenuItem("Xuống ngựa",new TranDucHuy_6GoOORI(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2)));
		m.addElement(new MenuItem("Khác",new MainMenuAction()));
		m.addElement(new MenuItem("Tác giả",new TranDucHuy_PxbqVFr()));
		m.addElement(new MenuItem("Thoát",new ExitCommand()));
		TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(m, 3);
	}
	
    /**
     * A blocking GET that returns the whole body trimmed, or null on any exception.
     */
    public static String TranDucHuy_VZaAnos(String url) {
        try {
            HttpConnection connection = (HttpConnection) Connector.open(url);
            connection.setRequestMethod(HttpConnection.GET);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            InputStream stream = connection.openInputStream();
            StringBuffer contents = new StringBuffer();
            int data;
             // Each byte is widened to one char without charset decoding, so only single-byte
             // replies compare as written.
             while ((data = stream.read()) != -1) {
                 contents.append((char) data);
             }
             // The trim lets a reply with a trailing newline still match the expected string.
             String response = contents.toString().trim();
             connection.close(); stream.close();
             return response;
        } catch (Exception e) {
            // Connector.open refuses an address it cannot open with IllegalArgumentException too
            return null;
        }
    }
    
    public static void showBlacksmithMenu() {
		Vector m = new Vector();
		m.addElement(new MenuItem("Luyện đồ",new OpenForgeAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2)));
		m.addElement(new MenuItem("Luyện đồ tự động",new AutoRefineAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2)));
		m.addElement(new MenuItem("Thêm dòng",new AddLineAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2)));
		m.addElement(new MenuItem("Cộng thuộc tính",new AddPointsAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2)));
		m.addElement(new MenuItem("Nghiền bột",new GrindAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2)));
		m.addElement(new MenuItem("Khoá đồ thú",new PetLockAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2)));
		m.addElement(new MenuItem("Đục lỗ",new DisconnectTask(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2)));
		m.addElement(new MenuItem("Khảm",new InlayAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2)));
		m.addElement(new MenuItem("Hợp thành",new OpenMergeAction()));
		m.addElement(new MenuItem("Đăng xuất",new ResetGameAction()));
		TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(m, 3);
    }
}
