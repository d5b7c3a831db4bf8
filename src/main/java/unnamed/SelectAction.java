/*
 * Applies the panel's current choice to Crafting's static selection fields. Mode 1 picks a recipe
 * by selectedIndex. Mode 0 reads the material at itemIndex and, depending on the tab and
 * Crafting's checks, stores it as selectedMaterial, selectedItem or pendingItem.
 */
package unnamed;

final class SelectAction implements Action {
	final SelectPanel panel;
	
	SelectAction(SelectPanel node) {
		this.panel = node;
	}
	
	public final void execute() {
		if (AutoClick.enabled) {
			this.panel.state.delay = 5;
		}
		
		if (this.panel.state.mode == 1) {
			// Index -1 and indexes past the end of Crafting.recipes leave selectedRecipe
			// unchanged.
			if (this.panel.state.selectedIndex != -1
					&& this.panel.state.selectedIndex <= Crafting.recipes.size() - 1) {
				// On tab 1 the change is refused while auto training runs; a confirm dialog opens
				// with a SelectLockAction wrapping this action, and nothing is selected.
				if (this.panel.state.tab == 1
						&& Crafting.autoTraining) {
					TranDucHuy_taY6BEW.showConfirm(
							"Không thể chọn khi đang trong quá trình luyện tự động.", 
							new SelectLockAction(this));
					
					return;
				} else {
					Crafting.selectedRecipe = (Recipe) Crafting.recipes.elementAt(
							this.panel.state.selectedIndex);
				}
			}
		} else if (this.panel.state.mode == 0
				&& Crafting.materials.size() > 0) {
			if (this.panel.state.tab == 0
					|| this.panel.state.tab == 2
					|| this.panel.state.tab == 3) {
				Crafting.selectedMaterial = (Equipment) Crafting.materials.elementAt(
						this.panel.state.itemIndex);
			} else if (this.panel.state.tab == 4) {
				final Equipment material;
				final Recipe recipe;
				
				// Tab 4 finds the recipe for the material's id: canCraft picks it as
				// selectedMaterial, else hasSpace picks it as selectedItem, else nothing changes.
				if (Crafting.canCraft((recipe = GameUtil.findRecipe((material = 
						(Equipment) Crafting.materials.
						elementAt(this.panel.state.itemIndex)).id)).recipeId)) {
					Crafting.selectedMaterial = material;
				} else if (Crafting.hasSpace(recipe.recipeId)){
					Crafting.selectedItem = material;
				}
			} else {
				// Any other tab is blocked during auto training the same way as tab 1.
				if (Crafting.autoTraining) {
					TranDucHuy_taY6BEW.showConfirm(
							"Không thể chọn khi đang trong quá trình luyện tự động.", 
							new SelectLockAction(this));
					
					return;
				}
				
				final Equipment material;
				// The first check that passes wins, in order isSelectable, canEquip, canSell; if
				// none passes, no field changes.
				if (Crafting.isSelectable((material = (Equipment) Crafting.materials.
						elementAt(this.panel.state.itemIndex)).id)) {
					Crafting.pendingItem = material;
				} else if (Crafting.canEquip(material.id)) {
					Crafting.selectedItem = material;
				} else if (Crafting.canSell(material.id)) {
					Crafting.selectedMaterial = material;
				}
			}
		}
	}
}
