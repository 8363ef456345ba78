package com.seldavan.enecoapp.shared.common.viewmodel.questions

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.asScreenEvent
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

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
        data class ProgressOnSinglePage(val pageIndex: Int, val numberOfSteps: Int): PagingMode()
    }

    val sendEventUseCase: SendEventUseCase by inject()

    @JvmField
    internal val _actionRelay = MutableStateFlow<QuestionsCommonViewModel.Action?>(null)
    /**
     * Only non-null actions reach collectors, so the null seed is never emitted.
     */
    override val action: CFlow<QuestionsCommonViewModel.Action> = _actionRelay.filterNotNull().wrap()

    /**
     * Screen events fire once per distinct index/direction change; repeating the same pair sends
     * nothing.
     */
    private val _page = stateFlow.map { it.pageIndex }.distinctUntilChanged().map { (pageIndex, direction) ->
        sendEventUseCase.execute((screenName(pageIndex.toInt())).asScreenEvent())
        // With an intro page, index 0 is the intro, so index 1 is the first question page and
        // still counts as first.
        val isFirstPage = pageIndex == 0 || (pageIndex == 1 && hasIntroPage)
        val pageOutput = when (val pagingMode = pagingMode) {
            PagingMode.Pages -> QuestionsCommonViewModel.Output.Page(page.title, pageIndex, "", isFirstPage = isFirstPage)
            is PagingMode.ProgressOnSinglePage -> QuestionsCommonViewModel.Output.Page(
                page.title, pagingMode.pageIndex, "",
                // Progress through the steps shown on a single page
                1f / (pagingMode.numberOfSteps + 1) * (pageIndex + 1),
                isFirstPage
            )
        }
        Pair(pageOutput, direction)
    }.distinctUntilChanged()

    private val _output = combine(_page, stateFlow.map { it.questionsPage }.distinctUntilChanged()) { page, questionsPage ->
        val gradientColors = questionsPage?.gradientColors
        QuestionsCommonViewModel.Output(page.first, page.second,
            if (gradientColors == null) null else QuestionsCommonViewModel.Output.GradientColors(gradientColors.start, gradientColors.middle, gradientColors.end),
            backButtonText = questionsPage?.backButtonText?.let {
                QuestionsCommonViewModel.Output.Text(it.text, it.style, it.color)
            }
        )
    }

    override val output: CFlow<QuestionsCommonViewModel.Output> = _output.distinctUntilChanged().wrap()

    override fun onBackPressed() {
        // No lower bound is applied here, so pressing back on index 0 yields -1.
        updateState { copy(pageIndex = Pair(pageIndex.first - 1, QuestionsCommonViewModel.Output.Direction.Backwards)) }
    }

    private fun screenName(page: Int) =
        "${analyticsKeys.prefix}_${analyticsKeys.name}_" + if (page == 0 && hasIntroPage) "start" else "step$page"

    fun callToActionEventName(page: Int) =
        "${analyticsKeys.prefix}_cta_" + if (page == 0) "check_start" else "next_to_${if (page == totalNumberOfPages) analyticsKeys.finalCallToActionEventName else "step${page + 1}"}"
}
