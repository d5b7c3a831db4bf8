/*
 * Saves the given short array through the catalog instance, then closes dialogs.
 */
package unnamed;

final class SaveDataAction implements Action {
   private final short[] data;

   SaveDataAction(short[] data) {
      this.data = data;
   }

   public final void execute() {
      Catalog.getInstance().save(this.data);
      TranDucHuy_taY6BEW.closeDialogs();
   }
}
