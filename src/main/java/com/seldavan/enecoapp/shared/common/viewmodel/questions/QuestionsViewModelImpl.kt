/*
 * Runs a multi-step questionnaire from one state that holds the current question page and an index
 * paired with a direction. Two flows are derived from that state and combined into the screen
 * output. Index changes send a screen event and build the page header. Page changes build either
 * an intro or a question page view model, and that page view model reports its next state back
 * into onNextState. Advancing first sends a call-to-action event for the page being left, then
 * moves the index forward. Errors and completion reach the UI as one-off actions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.questions

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.SimpleEvent
import com.seldavan.enecoapp.shared.analytics.event.asScreenEvent
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * With an intro page, the start state has no question page and index 0 with direction Forward;
 * without one, the given page shows at once with direction None.
 */
class QuestionsViewModelImpl(
    page: QuestionsState.Page,
    private val totalNumberOfPages: Int,
    pagingMode: PagingMode,
    private val hasIntroPage: Boolean,
    private val analyticsKeys: AnalyticsKeys,
    scope: CoroutineScope
) : BaseCommonViewModel<QuestionsViewModelImpl.State>(
    State(
        questionsPage = if (hasIntroPage) null else page,
        pageIndex = Pair(0, if (hasIntroPage) QuestionsCommonViewModel.Output.Direction.Forward else QuestionsCommonViewModel.Output.Direction.None)
    ), scope
), QuestionsCommonViewModel, KoinComponent {
    data class State(
        val questionsPage: QuestionsState.Page?,
        val pageIndex: Pair<Int, QuestionsCommonViewModel.Output.Direction>
    )

    data class AnalyticsKeys(val prefix: String, val name: String, val finalCallToActionEventName: String)
    sealed class PagingMode {
        object Pages: PagingMode()
        /**
         * Here pageIndex is a fixed value put in every output, while numberOfSteps only scales the
         * progress fraction.
         */
        data class ProgressOnSinglePage(val pageIndex: Int, val numberOfSteps: Int): PagingMode()
    }

    val sendEventUseCase: SendEventUseCase by inject()

    @JvmField
    internal val _actionRelay = MutableStateFlow<QuestionsCommonViewModel.Action?>(null)
    /**
     * With an unlimited extra buffer, tryEmit never fails while collectors lag; since replay is
     * zero, actions emitted with no collector are not kept.
     */
    private val _actionEvents = MutableSharedFlow<QuestionsCommonViewModel.Action>(extraBufferCapacity = Channel.UNLIMITED)
    /**
     * The relay's null start value is filtered out, so only actions set on it and emitted events
     * reach collectors.
     */
    override val action: CFlow<QuestionsCommonViewModel.Action> = merge(_actionRelay.filterNotNull(), _actionEvents).wrap()

    /**
     * Each distinct index-and-direction pair sends one screen event, as a side effect of
     * collecting this flow.
     */
    private val _page = stateFlow.map { it.pageIndex }.distinctUntilChanged().map { (pageIndex, direction) ->
        sendEventUseCase.execute((screenName(pageIndex.toInt())).asScreenEvent())
        // After an intro, index 1 is the first question, so the previous button is hidden there
        // too.
        val isFirstPage = pageIndex == 0 || (pageIndex == 1 && hasIntroPage)
        // For example, with numberOfSteps 3 and index 1, progress is 1/4 * 2 = 0.5.
        val pageOutput = when (val pagingMode = pagingMode) {
            PagingMode.Pages -> QuestionsCommonViewModel.Output.Page(page.title, pageIndex, "", isPreviousButtonHidden = isFirstPage)
            is PagingMode.ProgressOnSinglePage -> QuestionsCommonViewModel.Output.Page(
                page.title, pagingMode.pageIndex, "",
                // Progress through the steps shown on a single page
                1f / (pagingMode.numberOfSteps + 1) * (pageIndex + 1),
                isFirstPage
            )
        }
        Pair(pageOutput, direction)
    }.distinctUntilChanged()

    /**
     * Combines the current index-and-direction pair with the current page into one Output. A null
     * page means the intro is showing; any other page becomes a question page.
     */
    private val _pageType = stateFlow.map { it.questionsPage }.distinctUntilChanged().map { questionsPage ->
        if (questionsPage != null) {
            // A new question page view model is built for each distinct page and runs in
            // baseScope.
            QuestionsCommonViewModel.Output.PageType.Question(
                QuestionPageViewModelImpl(questionsPage, baseScope) { state -> onNextState(state) }
            )
        } else {
            QuestionsCommonViewModel.Output.PageType.Intro { sendCallToActionAndAdvance(page) }
        }
    }

    /**
     * pageCount counts the intro as a page, so 5 question pages plus an intro give 6.
     */
    private val _output = combine(_page, _pageType) { pageIndexAndDirection, pageType ->
        val pageCount = totalNumberOfPages + (if (hasIntroPage) 1 else 0)
        QuestionsCommonViewModel.Output(pageIndexAndDirection, pageCount, pageType)
    }

    /**
     * Handles the state a question page moves on with.
     */
    private fun onNextState(state: QuestionsState) {
        when (state) {
            // An error is surfaced as an explanation action, not as a state change.
            is QuestionsState.Error -> _actionEvents.tryEmit(QuestionsCommonViewModel.Action.Explanation(state.title, state.message))
            is QuestionsState.Update -> debug("Error: Receiving an update event in next")
            is QuestionsState.Next -> sendCallToActionAndAdvance(state.page)
            is QuestionsState.Complete -> {
                // The call-to-action event is sent before the Complete action, so it belongs to
                // the page current at completion time.
                sendEventUseCase.execute(SimpleEvent(callToActionEventName(stateFlow.value.pageIndex.first)))
                _actionEvents.tryEmit(QuestionsCommonViewModel.Action.Complete)
            }
        }
    }

    /**
     * The event name is taken from the index before the advance is queued, so the event names the
     * page being left, not the next one.
     */
    fun sendCallToActionAndAdvance(page: QuestionsState.Page) {
        sendEventUseCase.execute(SimpleEvent(callToActionEventName(stateFlow.value.pageIndex.first)))
        // The question page is replaced and the index is raised by one in a single state update.
        updateState { copy(questionsPage = page, pageIndex = Pair(stateFlow.value.pageIndex.first + 1, QuestionsCommonViewModel.Output.Direction.Forward)) }
    }

    override val output: CFlow<QuestionsCommonViewModel.Output> = _output.distinctUntilChanged().wrap()

    override fun onBackPressed() {
        // Only the index and direction change; the shown question page stays the same.
        updateState { copy(pageIndex = Pair(pageIndex.first - 1, QuestionsCommonViewModel.Output.Direction.Backward)) }
    }

    /**
     * With prefix "a" and name "b", index 0 after an intro gives "a_b_start" and index 2 gives
     * "a_b_step2".
     */
    private fun screenName(page: Int) =
        "${analyticsKeys.prefix}_${analyticsKeys.name}_" + if (page == 0 && hasIntroPage) "start" else "step$page"

    /**
     * With totalNumberOfPages 3, index 0 gives "<prefix>_cta_check_start", index 1 gives
     * "<prefix>_cta_next_to_step2", and index 3 uses the final call-to-action name.
     */
    fun callToActionEventName(page: Int) =
        "${analyticsKeys.prefix}_cta_" + if (page == 0) "check_start" else "next_to_${if (page == totalNumberOfPages) analyticsKeys.finalCallToActionEventName else "step${page + 1}"}"
}
