/*
 * Defines the shared contract for a multi-page MitaNex flow. Implementations publish an Output
 * stream that describes the page currently shown, the ordered page kinds, and the state of the
 * buttons. Callers move through the pages with next, nextWithCompletion and previous. Child view
 * models are reached through accessor methods, and only four of them can appear as page variants.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView

import kotlinx.coroutines.flow.Flow as Flow2
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexChooseMomentCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexConfirmCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexOnboardingConfirmationCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration.MitaNexChooseConfigurationViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.onboarding.MitaNexOnboardingCommonViewModel
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import java.time.DayOfWeek

interface MitaNexPageViewCommonViewModel {

    /**
     * Each emission describes the whole screen: the current page with its child view model, the
     * ordered page kinds, and the previous and next buttons' visibility, enablement, title and
     * loading state.
     */
    val output: CFlow<Output>

    /**
     * The element type is nullable, so collectors must handle emissions that carry no confirmation
     * data.
     */
    val confirmationData: Flow2<ConfirmationData?>

    /**
     * Non-suspending entry point that reports a Boolean result through the callback instead of
     * returning one.
     */
    fun nextWithCompletion(completion: (Boolean) -> Unit)

    /**
     * Suspends because advancing may have to wait for work in the current page. True when the
     * last page submitted the chosen moment.
     */
    suspend fun next(): Boolean
    /**
     * Unlike next, this neither suspends nor returns a result.
     */
    fun previous()

    val isInEditFlow: Boolean

    // Child view models

    fun mitaNexOnboardingTermsViewModel(): MitaNexOnboardingCommonViewModel
    fun mitaNexOnboardingChooseConfigurationViewModel(): MitaNexChooseConfigurationViewModel
    fun mitaNexOnboardingChooseMomentViewModel(): MitaNexChooseMomentCommonViewModel
    fun mitaNexOnboardingConfirmViewModel(): MitaNexConfirmCommonViewModel
    fun mitaNexOnboardingConfirmationViewModel(): MitaNexOnboardingConfirmationCommonViewModel
    fun mitaNexDashboardViewModel(): MitaNexDashboardCommonViewModel

    // Data Types

    data class Output(
        val page: Page,
        val pages: List<PageType>,
        val isPreviousButtonHidden: Boolean,
        val isNextButtonEnabled: Boolean,
        val hideButtons: Boolean = false,
        val nextButtonTitle: String,
        val nextButtonLoadingState: CommonLoadingState
    ) {
        /**
         * Keeps the shown page's Int position together with the child view model that renders it.
         */
        data class Page(
            val index: Int,
            val pageViewModel: PageViewModel
        )

        /**
         * Sealed, so a when over it must cover all four variants, which match the four PageType
         * entries by name.
         */
        sealed class PageViewModel {
            data class Terms(val viewModel: MitaNexOnboardingCommonViewModel) : PageViewModel()
            data class ChooseConfiguration(val viewModel: MitaNexChooseConfigurationViewModel) : PageViewModel()
            data class ChooseMoment(val viewModel: MitaNexChooseMomentCommonViewModel) : PageViewModel()
            data class Confirm(val viewModel: MitaNexConfirmCommonViewModel) : PageViewModel()
        }

        /**
         * Holds only the kind of each page, so Output.pages can describe the whole sequence while
         * only the current Page carries a view model.
         */
        enum class PageType {
            Terms,
            ChooseConfiguration,
            ChooseMoment,
            Confirm
        }
    }

    /**
     * Pairs the chosen type with a weekday and a start hour. The hour is a plain Int, and this
     * type enforces no range on it.
     */
    data class ConfirmationData(
        val mitaNexType: MitaNexType,
        val selectedDay: DayOfWeek,
        val selectedStartHour: Int
    )
}
