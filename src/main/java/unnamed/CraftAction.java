package unnamed;

final class CraftAction implements Action {
	private ForgeScreen forge;
	private final ItemStack source;
	
	CraftAction(ForgeScreen forge, ItemStack source) {
		this.forge = forge;
		this.source = source;
	}
	
	/**
	 * Stock is taken only below 6 entries and MAX_COUNT total. With 6 entries nothing is chosen.
	 */
	public final void execute() {
		if (this.forge.TranDucHuy_1tEXpKA.size() < 6) {
			if (this.forge.TranDucHuy_VZaAnos(false) < ForgeScreen.MAX_COUNT) {
				// A stack leaves stock when its count reaches zero.
				if (--this.source.TranDucHuy_sY4KZKh <= 0) {
					this.forge.TranDucHuy_tlWXwMv.removeElement(this.source);
				}
				
				final ItemStack clone = new ItemStack(this.source.TranDucHuy_bMbeJQO);
				clone.TranDucHuy_VZaAnos = this.source.TranDucHuy_VZaAnos;
				
				this.forge.TranDucHuy_1tEXpKA.addElement(clone);
			} else {
				TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Nguyên liệu đã đủ số lượng.");
				return;
			}
		} else {
			return;
		}
		
		boolean added = false;
		
		int i = 0;
		int j = this.forge.TranDucHuy_1tEXpKA.size();
		
		for (; i < j; i++) {
			final ItemStack item;
			if ((item = (ItemStack) this.forge.TranDucHuy_1tEXpKA.elementAt(i)).TranDucHuy_VZaAnos == this.source.TranDucHuy_VZaAnos) {
				item.TranDucHuy_sY4KZKh++;
				
				added = true;
				break;
			}
		}
		
		for (i = 0, j = this.forge.TranDucHuy_1tEXpKA.size(); i < j; i++) {
			final ItemStack item;
			if ((item = (ItemStack) this.forge.TranDucHuy_1tEXpKA.elementAt(i)).TranDucHuy_sY4KZKh == 0) {
				this.forge.TranDucHuy_1tEXpKA.removeElement(item);
			}
		}
		
		// No entry has this id, so a one-unit copy is added.
		if (!added) {
			final ItemStack item;
			ItemStack.copyInto(this.source, item = new ItemStack(this.source.TranDucHuy_VZaAnos));
			
			item.TranDucHuy_sY4KZKh = 1;
			
			this.forge.TranDucHuy_1tEXpKA.addElement(item);
		}
	}
}
