/*
 * Asks for confirmation before the selected guild row's member is removed; "Có" runs
 * KickMemberAction, which sends the removal.
 */
package unnamed;

final class KickAskAction
implements Action
{
    final GuildPanel panel;

    KickAskAction(GuildPanel owner) {
        this.panel = owner;
    }
    
    public final void execute() {
        TranDucHuy_taY6BEW.showConfirm("Bạn có chắc muốn mời "+((MapCharacter)this.panel.rows.elementAt(GuildPanel.selectedIndex)).name+" khỏi bang không ?", new KickMemberAction(this));
    }
}
