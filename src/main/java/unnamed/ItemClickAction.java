package unnamed;

final class ItemClickAction implements Action {

    public final void execute() {
        // Turns the linear index into 18-pixel grid offsets, e.g. index 7 with row width 5 gives x
        // 36, y 18.
        ItemGrid.TranDucHuy_VZaAnos(this.owner, this.item.TranDucHuy_VZaAnos(),
                this.owner.TranDucHuy_JyPZO7S % this.owner.TranDucHuy_rrBxxHD * 18, this.owner.TranDucHuy_JyPZO7S
                / this.owner.TranDucHuy_rrBxxHD * 18);
    }

    private Equipment item;
    private ItemGrid owner;

    ItemClickAction(ItemGrid owner, Equipment item) {
        this.owner = owner;
        this.item = item;
    }
}
