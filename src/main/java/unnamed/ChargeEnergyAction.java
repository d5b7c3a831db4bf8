package unnamed;

/**
 * "Nạp lượng": the card form for lượng (type 0).
 */
final class ChargeEnergyAction implements Action {
    private final TranDucHuy_D2DHB2X owner;
    private final String accountId;

    ChargeEnergyAction(TranDucHuy_D2DHB2X owner, String accountId) {
        this.owner = owner;
        this.accountId = accountId;
    }

    public void execute() {
        // Type 0 is lượng; ChargeCoinAction passes 1 for xu.
        InputForm.charge(owner, 0, accountId, "Nạp lượng");
    }
}
