package unnamed;

/**
 * "Trạng thái kết nối": whether the connection is up and for how long, and whether Wifi is chosen.
 */
final class ConnectionStatusAction implements Action {
    public void execute() {
        ServerConnection c = ServerConnection.getInstance();
        // Uptime in whole seconds: 65 400 ms since connecting shows 65.
        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos((c.connected
            ? "Đã kết nối " + (System.currentTimeMillis() - c.connectedAt) / 1000 + " giây."
            : "Chưa kết nối.") + " Wifi: " + (TranDucHuy_taY6BEW.wifiEnabled ? "bật." : "tắt."));
    }
}
