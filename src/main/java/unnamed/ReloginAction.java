package unnamed;

import game.GameMidlet;

/**
 * "Có" of the recharge warning: hands the code (the address to pay at) to the phone, which then
 * closes the game.
 */
final class ReloginAction implements Action {
    private final String code;

    ReloginAction(String code) {
        this.code = code;
    }

    public void execute() {
        // The code is handed over unchanged, as the address to open.
        GameMidlet.openUrl(code);
    }
}
