/*
 * One-shot pre-draw listener that applies a border radius and padding to a view just before it
 * draws, then unregisters itself.
 */
package views;

import android.view.View;
import android.view.ViewTreeObserver;

import com.urbanairship.iam.view.BorderRadius;

import java.lang.ref.WeakReference;

public final class BorderRadiusPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final float radius;
    /**
     * Held weakly so the listener does not keep the view alive.
     */
    public final WeakReference viewRef;
    public final int padding;

    public BorderRadiusPreDrawListener(WeakReference viewRef, float radius, int padding) {
        this.viewRef = viewRef;
        this.radius = radius;
        this.padding = padding;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            BorderRadius.applyBorderRadiusPadding(view, this.radius, this.padding);
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            // Removal comes first so this runs once. Returning false cancels the current draw
            // pass, so the view is drawn again with the new padding.
            return false;
        }
        return false;
    }
}
