/*
 * Holds the state of MitaNexPageViewModelImpl.sendNextAnalytics while that call is suspended. On
 * resume, it stores the result, flags continuationState and re-enters sendNextAnalytics with this
 * object. The remaining fields give that function slots for offers, a page index, a title, the
 * selected offer, and start and end dates.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendAnalyticsContinuation extends ContinuationImpl {

    public Object result;
    public int continuationState;
    public Object offers;
    /**
     * The view model whose sendNextAnalytics is called again on every resume.
     */
    public final MitaNexPageViewModelImpl viewModel;
    public int pageIndex;

    public String title;

    public Object selectedOffer;

    public Serializable startDate;

    public Serializable endDate;

    public SendAnalyticsContinuation(MitaNexPageViewModelImpl viewModel, Continuation $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call
        this.continuationState |= Integer.MIN_VALUE;
        return viewModel.sendNextAnalytics(this);
    }

}
