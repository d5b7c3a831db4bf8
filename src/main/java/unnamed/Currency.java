package unnamed;

/**
 * What the player owns by amount (xu, lượng, ...): the amount, how much of it is put in the trade
 * offer, whether it can be traded, and its icon.
 */
final class Currency {
    /**
     * Starts empty, so loops over it do nothing before it is set.
     */
    static Currency[] all = new Currency[0];
    String name;
    int amount;
    int offered;
    boolean tradable;
    int iconId;
}
