package com.seldavan.enecoapp.shared.common.model.questions;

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
        // The null arguments are placeholders; the resumed answer call reads its state from this
        // continuation.
        return this.page.answer(null, null, this);
    }
}
