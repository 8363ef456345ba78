/*
 * Combines a page index with its direction and the next page into the questions screen Output,
 * choosing between a question page and the intro page. invoke receives the index-and-direction
 * value and the nullable next page, binds them to a fresh instance and runs invokeSuspend
 * immediately. The page count in the Output is derived from the view model's page total and
 * whether it has an intro. sendCallToActionAndAdvance logs an event for the current page and then
 * hands an AdvanceToNextPage to the view model's updateState.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.questions;

import Lg.A_2;

import Og.G0_2;

import Ze.k_2;

import com.seldavan.enecoapp.selfservice.store.StoreActionInvoker;
import com.seldavan.enecoapp.shared.analytics.event.SimpleEvent;
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState;
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.ForecastCaseDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class QuestionsOutputBuilder extends SuspendLambda implements Function3 {
    /**
     * Set by invoke before invokeSuspend runs, and passed into the Output unchanged.
     */
    public k_2 pageIndexAndDirection;

    /**
     * Null selects the intro page type; any other value becomes a question page.
     */
    public QuestionsState.Page nextPage;

    /**
     * Fixed at construction and used for every intro output, whatever the inputs are.
     */
    public final QuestionsState.Page introPage;

    public final A_2 answerHandler;

    public final QuestionsViewModelImpl viewModel;

    public QuestionsOutputBuilder(QuestionsViewModelImpl viewModel, A_2 answerHandler, QuestionsState.Page introPage, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.answerHandler = answerHandler;
        this.introPage = introPage;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        boolean hasIntroPage;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        k_2 pageIndexAndDirection = this.pageIndexAndDirection;
        QuestionsState.Page nextPage = this.nextPage;
        QuestionsViewModelImpl viewModel = this.viewModel;
        int totalPages = viewModel.totalNumberOfPages;
        hasIntroPage = viewModel.hasIntroPage ? true : false;
        // The intro counts as one extra page: 5 question pages plus an intro give a count of 6,
        // and without an intro the count stays 5.
        int pageCount = totalPages + (hasIntroPage ? 1 : 0);
        QuestionsCommonViewModel.Output.PageType pageType;

        if (nextPage != null) {
            QuestionsState.Page questionPage = nextPage;
            ForecastCaseDispatcher forecastCaseDispatcher = new ForecastCaseDispatcher(viewModel, 9);

                // Each question output gets a fresh page view model, built from the next page and
                // wired to the shared answer handler.
                QuestionPageViewModelImpl questionPageViewModelImpl = new QuestionPageViewModelImpl(
                        questionPage,
                        answerHandler,
                        forecastCaseDispatcher
                );
                pageType = new QuestionsCommonViewModel.Output.PageType.Question(questionPageViewModelImpl);
        } else {
            QuestionsState.Page intro = introPage;
            // The intro page type receives an invoker bound to the fixed intro page and the view
            // model.
            StoreActionInvoker storeActionInvoker = new StoreActionInvoker(4, intro, viewModel);
            pageType = new QuestionsCommonViewModel.Output.PageType.Intro(storeActionInvoker);
        }
        return new QuestionsCommonViewModel.Output(pageIndexAndDirection, pageCount, pageType);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The continuation comes in as the third argument; the first two become the fields that
        // invokeSuspend reads.
        final QuestionsOutputBuilder questionsOutputBuilder = new QuestionsOutputBuilder(
                viewModel,
                answerHandler,
                introPage,
                (Continuation) p3
        );
        questionsOutputBuilder.pageIndexAndDirection = (k_2) p1;
        questionsOutputBuilder.nextPage = (QuestionsState.Page) p2;
        return questionsOutputBuilder.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The event name is computed from the page index before updateState is asked to advance, so it
     * names the page being left. For example, the event uses index 1 while the state moves to 2.
     */
    public static final void sendCallToActionAndAdvance(QuestionsViewModelImpl viewModel, QuestionsState.Page page) {
        viewModel.getSendEventUseCase().execute(new SimpleEvent(viewModel.callToActionEventName(((Number) ((QuestionsViewModelImpl.State) ((G0_2) viewModel.getStateFlow$common_release()).getValue()).getPageIndex().a).intValue()), null, null, 6, null));
        viewModel.updateState(new AdvanceToNextPage(page, viewModel, null));
    }
}
