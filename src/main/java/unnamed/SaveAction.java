/*
 * Installs the given names, values and descriptions as the catalog, saves them to storage and
 * shows the screen. The arrays are read in parallel, so values and descriptions need at least as
 * many entries as names.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

final class SaveAction implements Action {
	private final String[] names;
	private final short[] values;
	private final String[] descriptions;

	SaveAction(final String[] names, final short[] values,
			final String[] descriptions) {
		this.names = names;
		this.values = values;
		this.descriptions = descriptions;
	}

	public final void execute() {
		TranDucHuy_taY6BEW.dialog = null;
		Catalog.getInstance().reset();
		Catalog.names = this.names;
		Catalog.prices = this.values;
		Catalog.descriptions = this.descriptions;
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final DataOutputStream dataOutputStream = new DataOutputStream(
				byteArrayOutputStream);
		try {
			// The record is a count byte, then a UTF name, short value and UTF description for
			// each entry. writeByte keeps only the low 8 bits of the length.
			dataOutputStream.writeByte(this.names.length);
			for (int i = 0; i < this.names.length; ++i) {
				dataOutputStream.writeUTF(this.names[i]);
				dataOutputStream.writeShort(this.values[i]);
				dataOutputStream.writeUTF(this.descriptions[i]);
			}
			Storage.save("nqshIP", byteArrayOutputStream.toByteArray());
			dataOutputStream.close();
		} catch (Exception ex) {
			// A failed write is only printed. The in-memory catalog is already replaced, and the
			// screen is still shown.
			ex.printStackTrace();
		}
		Screens.getInstance().show();
	}
}
