/*
 * Forwards clicks on the mail bottom sheet to one of two static send actions, each given the
 * sheet's binding, the activity and the clicked view. The two constructors take the same two
 * objects and differ only in parameter order, and that order alone sets the kind.
 */
package com.seldavan.enecoapp.more.appsupport;

import android.view.View;

import com.seldavan.enecoapp.databinding.ActivityMailBottomSheetBinding;

public final class MailBottomSheetBindingClickListener implements View.OnClickListener {
    public final MailBottomSheetActivity activity;
    public final ActivityMailBottomSheetBinding binding;
    public final int kind;

    /**
     * Binding-first order sets kind 1, which reaches the default branch and calls sendMail.
     */
    public MailBottomSheetBindingClickListener(ActivityMailBottomSheetBinding activityMailBottomSheetBinding, MailBottomSheetActivity mailBottomSheetActivity) {
        this.kind = 1;
        this.binding = activityMailBottomSheetBinding;
        this.activity = mailBottomSheetActivity;
    }

    /**
     * Activity-first order sets kind 0, which calls sendMailWithData, so swapping the arguments at
     * a call site silently changes which send runs.
     */
    public MailBottomSheetBindingClickListener(MailBottomSheetActivity mailBottomSheetActivity, ActivityMailBottomSheetBinding activityMailBottomSheetBinding) {
        this.kind = 0;
        this.activity = mailBottomSheetActivity;
        this.binding = activityMailBottomSheetBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ActivityMailBottomSheetBinding activityMailBottomSheetBinding = this.binding;
        MailBottomSheetActivity mailBottomSheetActivity = this.activity;
        // The constructors can only produce 0 or 1, so here default always means kind 1.
        switch (i) {
            case 0:
                MailBottomSheetActivity.sendMailWithData(activityMailBottomSheetBinding, mailBottomSheetActivity, view);
                return;
            default:
                MailBottomSheetActivity.sendMail(activityMailBottomSheetBinding, mailBottomSheetActivity, view);
                return;
        }
    }
}
