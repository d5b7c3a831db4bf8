package unnamed;

/**
 * "Trạng thái kết nối": whether the connection is up and for how long, and whether Wifi is chosen.
 */
final class ConnectionStatusAction implements Action {
    public void execute() {
        ServerConnection c = ServerConnection.TranDucHuy_VZaAnos();
        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos((c.TranDucHuy_POosj66
            ? "Đã kết nối " + (System.currentTimeMillis() - c.TranDucHuy_romyI72) / 1000 + " giây."
            : "Chưa kết nối.") + " Wifi: " + (TranDucHuy_taY6BEW.wifiEnabled ? "bật." : "tắt."));
    }
}
