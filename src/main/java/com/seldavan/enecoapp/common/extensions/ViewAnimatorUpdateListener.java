/*
 * Applies each ValueAnimator frame to a single View. Kind 0 delegates to the expand update and
 * kind 1 to the collapse update, while any other kind ignores the animated value and sets the
 * view's alpha to zero.
 */
package com.seldavan.enecoapp.common.extensions;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which update this instance applies to the view.
    public final int kind;
    public final View view;

    public ViewAnimatorUpdateListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ViewExtensionsKt.onExpandAnimationUpdate(valueAnimator, this.view);
                return;
            case 1:
                ViewExtensionsKt.onCollapseAnimationUpdate(valueAnimator, this.view);
                return;
            default:
                // This runs on every frame, so the view stays fully transparent throughout the
                // animation whatever its progress.
                this.view.setAlpha(0.0f);
                return;
        }
    }
}
