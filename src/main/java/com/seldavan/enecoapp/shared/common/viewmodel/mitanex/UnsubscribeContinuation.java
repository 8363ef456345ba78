/*
 * Holds the suspended progress of the view model's unsubscribe call. When resumed, invokeSuspend
 * stores the result, marks label and calls unsubscribe again with itself, so that call continues
 * from its saved progress.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnsubscribeContinuation extends ContinuationImpl {
    public MitaNexUnsubscribeViewModelImpl savedViewModel;
    public int label;
    public Object result;
    public final MitaNexUnsubscribeViewModelImpl viewModel;

    public UnsubscribeContinuation(MitaNexUnsubscribeViewModelImpl mitaNexUnsubscribeViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = mitaNexUnsubscribeViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entering so that unsubscribe can read it from this
        // object.
        this.result = obj;
        // flags the call as a resumption of the suspended unsubscribe
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.unsubscribe(this);
    }
}
