package unnamed;

final class TranDucHuy_xmSUn01
implements Action
{
    final TranDucHuy_n41JjXE TranDucHuy_VZaAnos;

    TranDucHuy_xmSUn01(TranDucHuy_n41JjXE owner) {
        this.TranDucHuy_VZaAnos = owner;
    }
    
    public final void execute() {
        TranDucHuy_taY6BEW.TranDucHuy_bMbeJQO("Bạn có chắc muốn mời "+((TranDucHuy_fVguw13)this.TranDucHuy_VZaAnos.TranDucHuy_xZVEBkI.elementAt(TranDucHuy_n41JjXE.TranDucHuy_PxbqVFr)).TranDucHuy_JLJDarn+" khỏi bang không ?", new TranDucHuy_ZHNM532(this));
    }
}
