/*
 * Builds the data for a screen where the user picks a MitaNex moment. The refreshable status flow
 * is narrowed to its active configurations, sorted, and paired with a styled header into an Output
 * whose repeats are dropped. The page state is a fixed constant. The chosen configuration lives in
 * this view model's State, which is set by next and re-read whenever the app's model data emits.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.common.configuration.Green
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.RGBColor
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.PageStateViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.ext.activeConfigurations
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap

internal class MitaNexChooseConfigurationViewModelImpl(
    appModel: AppModel,
    scope: CoroutineScope,
) : BaseCommonViewModel<MitaNexChooseConfigurationViewModelImpl.State>(State(), scope),
    MitaNexChooseConfigurationViewModel,
    PageStateViewModel {

    /**
     * Holds the configuration passed to next; it stays null until a choice is made.
     */
    data class State(val selectedConfiguration: MitaNexMoment.Configuration? = null)

    private val _mitaNexStatus = createRefreshableFlow(appModel.mitaNexModel::mitaNexStatus)

    /**
     * Emits one constant page state, so nothing in this view model changes it later.
     */
    override val state: Flow<PageStateViewModel.State> = flowOf(PageStateViewModel.State(false, "", true))

    /**
     * When neither actual nor stale data exists, list is null, and the Output still carries the
     * header with an empty moment list.
     */
    private val _output = _mitaNexStatus
        .map { it.activeConfigurations }
        .map { it.actualOrStaleData }
        .map { list ->
            val title = Localization.mitaNex.chooseMoment.title()
            val headerTextAttribute = AttributedText.Text(
                title, listOf(
                    AttributedText.Attribute.Font(FontToken.HEADING_S),
                    AttributedText.Attribute.Color(LightAndDarkColor(Green.e, RGBColor(0xA5D398)))
                )
            )
            // Moments ordered by the start of their upcoming timeslot; configurations without one are skipped
            val moments = list?.sortedBy { it.getUpcomingTimeslot()?.startDate }
                ?.mapNotNull { it.upcomingMoment }
                ?: emptyList()
            MitaNexChooseConfigurationViewModel.Output(
                headerTextAttribute,
                moments
            )
        }

    /**
     * Consecutive Outputs that compare equal are dropped, so a refresh that returns the same data
     * does not re-emit.
     */
    override val output: CFlow<MitaNexChooseConfigurationViewModel.Output> = _output.distinctUntilChanged().wrap()

    /**
     * Re-emits the current selection on every state or model-data emission; the data value itself
     * is ignored.
     */
    val selectedConfigurationFlow = stateFlow.combine(
        appModel.modelData.dataFlow
    ) { state, _ -> state.selectedConfiguration }

    override fun next(configuration: MitaNexMoment.Configuration) {
        // Replaces only the selection and leaves the output flow untouched.
        updateState { copy(selectedConfiguration = configuration) }
    }
}
