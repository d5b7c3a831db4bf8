/*
 * Moves one unit of a stock material into the forge's chosen list. It stops at six chosen entries
 * or at ForgeScreen.MAX_COUNT chosen units. The source stack loses one count and leaves
 * materialStock once it reaches zero.
 */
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
		if (this.forge.chosenMaterials.size() < 6) {
			if (this.forge.countChosen(false) < ForgeScreen.MAX_COUNT) {
				// Predecrement: a source stack of 1 drops to 0 here and is removed from the stock
				// list, while the object is still used below for its id and template.
				if (--this.source.count <= 0) {
					this.forge.materialStock.removeElement(this.source);
				}
				
				// A new stack sharing the source's template is appended first, so the merge loop
				// below scans it as well as any earlier entry of the same template.
				final ItemStack clone = new ItemStack(this.source.stackId);
				clone.template = this.source.template;
				
				this.forge.chosenMaterials.addElement(clone);
			} else {
				// At the unit cap this shows a message and returns before anything is taken from
				// stock.
				TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Nguyên liệu đã đủ số lượng.");
				return;
			}
		} else {
			return;
		}
		
		boolean added = false;
		
		int i = 0;
		int j = this.forge.chosenMaterials.size();
		
		// Bumps the count of the first chosen entry whose template is the source's, stopping at
		// that match.
		for (; i < j; i++) {
			final ItemStack item;
			if ((item = (ItemStack) this.forge.chosenMaterials.elementAt(i)).template == this.source.template) {
				item.count++;
				
				added = true;
				break;
			}
		}
		
		// Removes chosen entries whose count is zero.
		for (i = 0, j = this.forge.chosenMaterials.size(); i < j; i++) {
			final ItemStack item;
			if ((item = (ItemStack) this.forge.chosenMaterials.elementAt(i)).count == 0) {
				this.forge.chosenMaterials.removeElement(item);
			}
		}
		
		if (!added) {
			final ItemStack item;
			ItemStack.copyInto(this.source, item = new ItemStack(this.source.template));
			
			item.count = 1;
			
			this.forge.chosenMaterials.addElement(item);
		}
	}
}
