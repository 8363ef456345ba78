/*
 * Holds resumable state for BaseViewModel.executeSuspend. When resumed, it stores the incoming
 * result, marks label and calls executeSuspend again with itself as the continuation.
 */
package com.seldavan.enecoapp.common.viewmodelsupport;

public final class ExecuteSuspendContinuation extends ff.c_2 {
    public BaseViewModel spilledViewModel;
    public String spilledMessage;
    public Object result;
    public int label;
    public final BaseViewModel viewModel;

    public ExecuteSuspendContinuation(BaseViewModel baseViewModel, df.d_2 continuation2) {
        super(continuation2);
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering executeSuspend.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, so only this object carries state into the call.
        return this.viewModel.executeSuspend(null, null, this);
    }
}
