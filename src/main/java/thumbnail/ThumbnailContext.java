/*
 * Bundles the items, thumbnail source, Glide ArrayPool and ContentResolver into one object with
 * final fields. The list is stored by reference as passed in.
 */
package thumbnail;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

public final class ThumbnailContext {
    public final ArrayPool pool;
    public final ThumbnailSource source;
    public final ContentResolver resolver;
    public final List items;

    public ThumbnailContext(List items, ThumbnailSource source, ArrayPool pool, ContentResolver resolver) {
        this.items = items;
        this.source = source;
        this.pool = pool;
        this.resolver = resolver;
    }
}
