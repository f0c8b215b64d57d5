/*
 * Holds one shared instance and a logger tagged for image utilities.
 */
package vision.support;

import logging.TaggedLogger;

public final class ImageUtils {

    public static final TaggedLogger LOGGER = new TaggedLogger("MLKitImageUtils", "");

    public static final ImageUtils INSTANCE = new ImageUtils();
}
