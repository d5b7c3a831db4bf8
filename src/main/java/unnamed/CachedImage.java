/*
 * A cache entry holding an image, its id, load flag, last-use time and reference count.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class CachedImage {
	public Image image;
	public int id;
	public boolean loaded;
	public long lastUsed;
	public byte refs;

	public CachedImage() {
		this.refs = 0;
	}
}
