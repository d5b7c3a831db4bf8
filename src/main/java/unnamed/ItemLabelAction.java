package unnamed;

final class ItemLabelAction implements Action {
    public void execute() {
        String label = new StringBuffer()
                .append(Equipment.TranDucHuy_VZaAnos(this.item.TranDucHuy_OBoj313, "0"))
                .append(Equipment.TranDucHuy_VZaAnos(this.item.TranDucHuy_IbYv01e, "0"))
                .append(Equipment.TranDucHuy_VZaAnos(
                        new StringBuffer().append("Giá: ").append(this.item.TranDucHuy_IiSf0Pz)
                        .append(this.item.TranDucHuy_W0Hcek0 == 0 ? " xu" : " lượng").toString(), "0"))
                .toString();
        ForgeScreen.TranDucHuy_VZaAnos(this.owner, label, 
                this.index % this.owner.TranDucHuy_JyPZO7S * 18,
                this.index / this.owner.TranDucHuy_JyPZO7S * 18);
    }

    ItemLabelAction(ForgeScreen owner, ItemTemplate item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }

    private ForgeScreen owner;

    private final ItemTemplate item;

    private final int index;
}
