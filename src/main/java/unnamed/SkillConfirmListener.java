package unnamed;

/**
 * "Có" of the skill shop's question: asks to learn the selected skill (7 [short id]), and waits.
 */
final class SkillConfirmListener implements Action {
    private final SkillLearnAction learn;

    SkillConfirmListener(SkillLearnAction learn) {
        this.learn = learn;
    }

    public void execute() {
        // The selected index must be within Skill.list, or elementAt throws.
        PacketSender.getInstance().sendShortOnly(((Skill) Skill.list.elementAt(learn.screen.selectedIndex)).id);
        // The wait stays up until the server answers.
        TranDucHuy_taY6BEW.showWait();
    }
}
