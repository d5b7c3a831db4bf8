package unnamed;

final class CraftAction implements Action {
	private Forge forge;
	private final Item source;
	
	CraftAction(Forge forge, Item source) {
		this.forge = forge;
		this.source = source;
	}
	
	/**
	 * Stock is taken only below 6 entries and MAX_COUNT total. With 6 entries a matching entry is
	 * still incremented.
	 */
	public final void execute() {
		if (this.forge.items.size() < 6) {
			if (this.forge.totalCount(false) < Forge.MAX_COUNT) {
				// A stack leaves stock when its count reaches zero.
				if (--this.source.count <= 0) {
					this.forge.stock.removeElement(this.source);
				}
				
				final Item clone = new Item(this.source.kind);
				clone.id = this.source.id;
				
				this.forge.items.addElement(clone);
			} else {
				Screen.showMessage("Nguyên liệu đã đủ số lượng.");
				return;
			}
		}
		
		boolean added = false;
		
		int i = 0;
		int j = this.forge.items.size();
		
		for (; i < j; i++) {
			final Item item;
			if ((item = (Item) this.forge.items.elementAt(i)).id == this.source.id) {
				item.count++;
				
				added = true;
				break;
			}
		}
		
		for (i = 0, j = this.forge.items.size(); i < j; i++) {
			final Item item;
			if ((item = (Item) this.forge.items.elementAt(i)).count == 0) {
				this.forge.items.removeElement(item);
			}
		}
		
		// No entry has this id, so a one-unit copy is added.
		if (!added) {
			final Item item;
			Item.copyInto(this.source, item = new Item(this.source.id));
			
			item.count = 1;
			
			this.forge.items.addElement(item);
		}
	}
}
