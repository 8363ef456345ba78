/*
 * Produces the questions screen state for moving one page forward. It copies the current state
 * with a new page, and with an index one higher than the one in the view model's state flow,
 * marked with the Forward direction. The view model's update mechanism calls invoke with the
 * current state and a continuation. invoke binds that state to a fresh instance through create and
 * runs invokeSuspend at once, so no suspension takes place.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.questions;

import Og.G0_2;

import Ze.k_2;

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdvanceToNextPage extends SuspendLambda implements Function2 {
    /**
     * Set only by create; holds the QuestionsViewModelImpl.State that the copy is made from.
     */
    public Object state;

    public final QuestionsViewModelImpl viewModel;

    public final QuestionsState.Page page;

    public AdvanceToNextPage(QuestionsState.Page page, QuestionsViewModelImpl viewModel, Continuation continuation) {
        super(2, continuation);
        this.page = page;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);

        // The index is read from the view model's state flow, not from this.state. For example,
        // with index 2 stored in the flow, the copy gets index 3 and Forward along with the given
        // page.
        return ((QuestionsViewModelImpl.State) this.state).copy(
                this.page,
                new k_2(
                        Boxing.boxInt(((Number) ((QuestionsViewModelImpl.State) ((G0_2) this.viewModel.getStateFlow$common_release()).getValue()).getPageIndex().a).intValue() + 1),
                        QuestionsCommonViewModel.Output.Direction.Forward)
        );
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final AdvanceToNextPage advanceToNextPage =
                new AdvanceToNextPage(this.page, this.viewModel, continuation);
        advanceToNextPage.state = obj;
        return advanceToNextPage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds its own instance, so the page and view model are shared but the bound
        // state is not.
        return ((AdvanceToNextPage) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
