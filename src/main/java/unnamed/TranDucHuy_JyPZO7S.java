package unnamed;

/**
 * "Tiện ích" of the tools menu: opens the blacksmith menu.
 */
final class TranDucHuy_JyPZO7S implements Action {
    public void execute() {
        // Only opens the menu; each of its entries sends its own request when it is chosen.
        TranDucHuy_xZVEBkI.showBlacksmithMenu();
    }
}
