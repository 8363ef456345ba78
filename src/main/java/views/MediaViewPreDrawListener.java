/*
 * Defers loading media into a MediaView until its next pre-draw callback, then removes itself so
 * the load runs only once.
 */
package views;

import android.view.ViewTreeObserver;

import com.urbanairship.iam.MediaInfo;
import com.urbanairship.iam.assets.Assets;
import com.urbanairship.iam.view.InAppViewUtils;
import com.urbanairship.iam.view.MediaView;

import java.lang.ref.WeakReference;

public final class MediaViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Assets assets;
    public final MediaInfo mediaInfo;
    /**
     * Held weakly so a pending listener does not keep the view alive. If the view is gone, nothing
     * is loaded.
     */
    public final WeakReference viewRef;

    public MediaViewPreDrawListener(WeakReference weakReference, MediaInfo mediaInfo, Assets assets) {
        this.viewRef = weakReference;
        this.mediaInfo = mediaInfo;
        this.assets = assets;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        MediaView mediaView = (MediaView) this.viewRef.get();
        if (mediaView != null) {
            // Loads the media info, resolved against the given assets, inside this pre-draw
            // callback. Returning false afterwards cancels the current draw pass.
            InAppViewUtils.loadMediaInfo(mediaView, this.mediaInfo, this.assets);
            mediaView.getViewTreeObserver().removeOnPreDrawListener(this);
            return false;
        }
        return false;
    }
}
