package com.seldavan.enecoapp.shared.common.model.questions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of Page.answer so the call can resume where it stopped.
 */
public final class AnswerContinuation extends ContinuationImpl {
    public QuestionsState.Page savedPage;
    public Object result;
    public int label;
    public final QuestionsState.Page page;

    public AnswerContinuation(QuestionsState.Page page, Continuation continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // The compiled answer does not read this continuation, so the step after its one
        // suspension is finished here: the state updateState resumed with gets this page as its
        // previous page.
        ResultKt.throwOnFailure(result);
        return ((QuestionsState) result).withPrevious$common_release(this.page);
    }
}
