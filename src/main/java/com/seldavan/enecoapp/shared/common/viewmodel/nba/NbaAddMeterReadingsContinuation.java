/*
 * Continuation for a suspended addMeterReadings call on the NBA view model; each resumption stores
 * the outcome, sets the resumption flag and re-enters addMeterReadings with itself.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba;

import java.util.ArrayList;

public final class NbaAddMeterReadingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * None of these four slots is set by this class; they exist for holding a view model, banner,
     * text and list across a suspension.
     */
    public NbaCommonViewModelImpl pendingViewModel;
    public Banner pendingBanner;
    public String pendingText;
    public ArrayList pendingList;
    public Object result;
    public int label;
    public final NbaCommonViewModelImpl viewModel;

    public NbaAddMeterReadingsContinuation(kotlin.coroutines.Continuation completion, NbaCommonViewModelImpl nbaCommonViewModelImpl) {
        super(completion);
        this.viewModel = nbaCommonViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here, so the resumed step has to rely on this object's
        // fields.
        return this.viewModel.addMeterReadings(null, this);
    }
}
