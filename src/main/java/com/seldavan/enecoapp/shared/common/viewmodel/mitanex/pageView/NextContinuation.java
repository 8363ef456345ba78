/*
 * Holds the state of MitaNexPageViewModelImpl.next while that call is suspended. On resume,
 * invokeSuspend records the result, flags continuationState and calls next again with this same
 * object, which gives next its saved fields back.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView;

import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModel;

import java.time.DayOfWeek;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NextContinuation extends ContinuationImpl {

    public Object result;
    public int continuationState;
    public MitaNexModel mitaNexModel;
    public DayOfWeek dayOfWeek;
    public Integer pageNumber;
    public MitaNexPageViewModelImpl pageViewModel;
    /**
     * The view model whose next is re-entered on every resume.
     */
    public final MitaNexPageViewModelImpl viewModel;

    public NextContinuation(MitaNexPageViewModelImpl viewModel, Continuation $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call
        this.continuationState |= Integer.MIN_VALUE;
        return viewModel.next(this);
    }

}
