/*
 * Replaces the page inside a question page's state with the page carried by a
 * QuestionsState.Update. invoke binds the incoming state to a fresh instance through create and
 * runs invokeSuspend at once. invokeSuspend returns a copy of that state and leaves the state it
 * was given unchanged.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.questions;

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateStateWithPage extends SuspendLambda implements Function2 {
    /**
     * Holds the QuestionPageViewModelImpl.State passed to invoke; it stays null until create sets
     * it.
     */
    public Object state;

    public final QuestionsState.Update update;

    public UpdateStateWithPage(QuestionsState.Update update, Continuation continuation) {
        super(2, continuation);
        this.update = update;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The same update object is carried into every instance that create makes.
        UpdateStateWithPage updateStateWithPage = 
                new UpdateStateWithPage(this.update, continuation);
        updateStateWithPage.state = obj;
        return updateStateWithPage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateStateWithPage) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The copy is given only the update's page; the state it came from is not modified.
        return ((QuestionPageViewModelImpl.State) this.state).copy(this.update.getPage());
    }
}
