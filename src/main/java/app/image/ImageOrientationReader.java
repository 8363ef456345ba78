/*
 * Declares one method that reads an orientation from an ImageHeaderParser and may throw
 * IOException.
 */
package app.image;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageOrientationReader {
    int getOrientation(ImageHeaderParser imageHeaderParser)throws IOException;
}
