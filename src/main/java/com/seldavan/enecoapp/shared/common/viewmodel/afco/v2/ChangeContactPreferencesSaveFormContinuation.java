/*
 * Suspended state of ChangeContactPreferencesViewModelImpl.saveForm between suspension points: the
 * saved view model, a resume label and the last result, and invokeSuspend re-enters saveForm with
 * this object.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeContactPreferencesSaveFormContinuation extends ContinuationImpl {
    public ChangeContactPreferencesViewModelImpl savedViewModel;
    public int label;
    public Object result;
    public final ChangeContactPreferencesViewModelImpl viewModel;

    public ChangeContactPreferencesSaveFormContinuation(ChangeContactPreferencesViewModelImpl changeContactPreferencesViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = changeContactPreferencesViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption before saveForm is called again with a
        // null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.saveForm(null, this);
    }
}
