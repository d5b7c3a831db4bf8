package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Loads an image shipped with the program; null when there is none.
 */
final class ImageLoader {
    static Image load(String path) {
        try {
            // Any failure, a missing file or bad data, gives null, which callers must check.
            return Image.createImage(path);
        } catch (Exception e) {
            return null;
        }
    }
}
