package unnamed;

/**
 * "Có" of "Bạn có chắc muốn mời ... khỏi bang không ?": asks the server to remove the selected
 * member by name (-17 with 0, the name form of the command RemoveSelectedAction sends with 2 and
 * an id) and closes the dialog. The server answers with the guild list.
 */
final class KickMemberAction implements Action {
    final KickAskAction askAction;

    KickMemberAction(KickAskAction owner) {
        askAction = owner;
    }

    public void execute() {
        // The name comes from the row selected at confirm time, not when asked.
        PacketSender.getInstance().sendStringOrInt(((MapCharacter) askAction.panel.rows.elementAt(GuildPanel.selectedIndex)).name, (byte) 0, 0);
        // Closes at once without waiting for the server's answer.
        TranDucHuy_taY6BEW.closeDialogs();
    }
}
