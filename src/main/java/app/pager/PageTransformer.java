package app.pager;

import android.view.View;

/**
 * Applies a custom transformation to a page view for its current position.
 */
public interface PageTransformer {

    /**
     * Apply a property transformation to the given page.
     *
     * @param view Apply the transformation to this page
     * @param position Position of the page
     */
    void transformPage(View view, float position);
}
