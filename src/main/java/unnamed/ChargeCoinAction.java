package unnamed;

/**
 * "Nạp xu": the card form for xu (type 1).
 */
final class ChargeCoinAction implements Action {
    private final TranDucHuy_D2DHB2X owner;
    private final String accountId;

    ChargeCoinAction(TranDucHuy_D2DHB2X owner, String accountId) {
        this.owner = owner;
        this.accountId = accountId;
    }

    public void execute() {
        // Type 1 is xu; ChargeEnergyAction passes 0 for lượng.
        InputForm.charge(owner, 1, accountId, "Nạp xu");
    }
}
