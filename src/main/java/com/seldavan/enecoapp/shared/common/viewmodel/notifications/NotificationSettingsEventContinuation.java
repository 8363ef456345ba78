/*
 * Continuation for a suspended handleEvent call on the notification settings view model; every
 * resumption records the outcome, flags the label and re-enters handleEvent with itself as the
 * continuation.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.notifications;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationSettingsEventContinuation extends ContinuationImpl {
    /**
     * Neither slot is written here; they are meant to keep the view model and event across a
     * suspension.
     */
    public NotificationSettingsViewModelImpl pendingViewModel;
    public NotificationSettingsViewModel.Event pendingEvent;
    public Object result;
    public int label;
    public final NotificationSettingsViewModelImpl viewModel;

    public NotificationSettingsEventContinuation(NotificationSettingsViewModelImpl notificationSettingsViewModelImpl, Continuation completion) {
        super(completion);
        this.viewModel = notificationSettingsViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on this path, so the pending event must come from this
        // object.
        return this.viewModel.handleEvent$common_release(null, null, this);
    }
}
