/*
 * Wraps one of two BaseBottomSheetActivity actions in a Runnable, so running it either starts the
 * slide-in animation when kind is 0 or finishes the activity.
 */
package com.seldavan.enecoapp.common.activity;

public final class BottomSheetActionRunnable implements Runnable {
    // Selects which BaseBottomSheetActivity action this instance runs.
    public final int kind;
    public final BaseBottomSheetActivity activity;

    public BottomSheetActionRunnable(BaseBottomSheetActivity baseBottomSheetActivity, int kind) {
        this.kind = kind;
        this.activity = baseBottomSheetActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseBottomSheetActivity.startSlideInAnimation(this.activity);
                break;
            // Every kind other than 0 finishes the activity, so only 0 triggers the animation.
            default:
                BaseBottomSheetActivity.finishActivity(this.activity);
                break;
        }
    }
}
