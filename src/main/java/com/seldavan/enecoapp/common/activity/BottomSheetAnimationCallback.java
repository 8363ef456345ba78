/*
 * Routes an Animation given to invoke, together with the stored activity, to one of two
 * BaseBottomSheetActivity handlers. Kind 0 goes to finishAfterSlideOut and any other kind to
 * showContentHolder, and the handler's return value becomes invoke's result.
 */
package com.seldavan.enecoapp.common.activity;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function1;

public final class BottomSheetAnimationCallback implements Function1 {
    // Selects which BaseBottomSheetActivity handler this instance forwards to.
    public final int kind;
    public final BaseBottomSheetActivity activity;

    public BottomSheetAnimationCallback(BaseBottomSheetActivity baseBottomSheetActivity, int kind) {
        this.kind = kind;
        this.activity = baseBottomSheetActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast requires the argument to be an Animation for either kind.
                return BaseBottomSheetActivity.finishAfterSlideOut(this.activity, (Animation) obj);
            default:
                return BaseBottomSheetActivity.showContentHolder(this.activity, (Animation) obj);
        }
    }
}
