/*
 * Looks up the file path of a media thumbnail through a ContentResolver. The kind fixed at
 * construction decides whether the image or the video thumbnail table is queried.
 */
package thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailQuery implements ThumbnailSource {
    /**
     * 0 queries image thumbnails; any other value queries video thumbnails.
     */
    public final int kind;
    public final ContentResolver resolver;
    /**
     * Both projections read only the _data column, which holds the stored file path.
     */
    public static final String[] imageProjection = {"_data"};
    public static final String[] videoProjection = {"_data"};

    public MediaThumbnailQuery(ContentResolver contentResolver, int kind) {
        this.kind = kind;
        this.resolver = contentResolver;
    }

    @Override // thumbnail.ThumbnailSource
    public final Cursor query(Uri uri) {
        switch (this.kind) {
            case 0:
                // The last path segment of the given URI is used as the media id. kind = 1 limits
                // rows to MediaStore's MINI_KIND thumbnails.
                String[] imageArgs = {uri.getLastPathSegment()};
                Uri imageUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
                String[] imageColumns = imageProjection;
                // Returns the resolver's cursor as is. It may be null, and the caller must close
                // it.
                return this.resolver.query(imageUri, imageColumns, "kind = 1 AND image_id = ?", imageArgs, null);
            default:
                String[] videoArgs = {uri.getLastPathSegment()};
                Uri videoUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
                String[] videoColumns = videoProjection;
                return this.resolver.query(videoUri, videoColumns, "kind = 1 AND video_id = ?", videoArgs, null);
        }
    }
}
