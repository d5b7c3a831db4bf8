package unnamed;

final class TranDucHuy_WvWDkZr implements TranDucHuy_3BYxAAy {
    private final TranDucHuy_FTGfob2 source;

    TranDucHuy_WvWDkZr(TranDucHuy_FTGfob2 source) {
        this.source = source;
    }

    public final void TranDucHuy_VZaAnos() {
        // With both values negative, or a nonzero type from the source, a request is sent.
        // Otherwise only a notice is shown.
        if (TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_IiSf0Pz.TranDucHuy_0wFQ0o3 < 0
                && TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_IiSf0Pz.TranDucHuy_cMEw0Jw < 0
                || this.source.TranDucHuy_POosj66 != 0) {
            TranDucHuy_gmod6FP service = TranDucHuy_gmod6FP.TranDucHuy_VZaAnos();
            short id = this.source.TranDucHuy_xZVEBkI;
            byte type = this.source.TranDucHuy_POosj66;
            TranDucHuy_xDXVmht message = TranDucHuy_gmod6FP.TranDucHuy_VZaAnos((byte) -45);

            try {
                // The type byte goes before the short id. A failed write is ignored and the
                // message is still sent.
                message.TranDucHuy_sY4KZKh.writeByte(type);
                message.TranDucHuy_sY4KZKh.writeShort(id);
            } catch (Exception e) {
            }

            service.TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(message);
            return;
        }

        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Kh\u00f4ng th\u1ec3 c\u01b0\u1ee1i.");
    }
}
