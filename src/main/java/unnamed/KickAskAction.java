package unnamed;

final class KickAskAction
implements Action
{
    final GuildPanel TranDucHuy_VZaAnos;

    KickAskAction(GuildPanel owner) {
        this.TranDucHuy_VZaAnos = owner;
    }
    
    public final void execute() {
        TranDucHuy_taY6BEW.TranDucHuy_bMbeJQO("Bạn có chắc muốn mời "+((MapCharacter)this.TranDucHuy_VZaAnos.TranDucHuy_xZVEBkI.elementAt(GuildPanel.TranDucHuy_PxbqVFr)).name+" khỏi bang không ?", new KickMemberAction(this));
    }
}
