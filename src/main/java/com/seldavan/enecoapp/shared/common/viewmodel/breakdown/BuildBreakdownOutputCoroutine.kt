/*
 * Builds the energy breakdown details screen output from the navigation state, the cached
 * breakdown data and the CMS content. A navigation bar and a month selector are built first and
 * shared by every outcome. The rest comes from the first matching branch: a breakdown for the
 * month gives graph and list, month data without it gives an empty state, a loading container
 * gives placeholders, otherwise an error. The graph, list, empty, error and loading pieces are
 * delegated to the view model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.breakdown

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphPriceSelectorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.core.model.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.core.result.DualResult
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyBreakdownDetailsCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.GeneralCmsContent
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

internal fun buildBreakdownOutput(
    viewModel: EnergyBreakdownDetailsViewModelImpl,
    state: EnergyBreakdownState,
    dataContainer: CommonDataContainer<List<Breakdowns>>,
    contentResult: DualResult<*, *>
): EnergyBreakdownDetailsViewModel.Output {
    val monthData =
        dataContainer.actualOrStaleData
    // The first content result is always cast to the details content; the second is read, as
    // general content, only in the error branch.
    val content =
        contentResult.t as EnergyBreakdownDetailsCmsContent
    val toolbarProperties = NavigationBarDefinition<EnergyBreakdownDetailsViewModel.Event>(
        title = content.title,
        showCloseAction = true,
        onCloseClicked = EnergyBreakdownDetailsViewModel.Event.Close
    )
    // The title is the month and year of the first day of state.month, and kotlinx.datetime
    // rejects a month outside 1 to 12. Each chevron is disabled when the state says no month
    // exists in that direction.
    val graphPriceSelectorProperties = GraphPriceSelectorDefinition(
        viewModel.simpleDateFormatter.monthYear(
            LocalDate(state.year, state.month, 1)
        ),
        null,
        null,
        IconButtonDefinition(
            icon = Images.CHEVRON_LEFT_24,
            onClick = EnergyBreakdownDetailsViewModel.Event.NavigateBackward,
            state = if (state.canNavigateBackwards) ComponentState.ACTIVE else ComponentState.DISABLED
        ),
        IconButtonDefinition(
            icon = Images.CHEVRON_RIGHT_24,
            onClick = EnergyBreakdownDetailsViewModel.Event.NavigateForward,
            state = if (state.canNavigateForward) ComponentState.ACTIVE else ComponentState.DISABLED
        ),
        null
    )
    // Missing month data is passed as an empty list, so a null result can mean either no data or
    // no entry for the month; the branches below tell these apart.
    val data =
        viewModel.getBreakdown(
            monthData.orEmpty(),
            state.month
        )
    // Data is checked before the loading flag, so stale data stays on screen during a reload, and
    // placeholders appear only when no month data exists at all.
    return if (data != null) {
        val selectedBreakdownType =
            state.selectedBreakdownType

        // Null when nothing is selected or no entry has that type; find takes the first match,
        // which the graph receives as the highlighted entry.
        val breakdownItem = selectedBreakdownType
            ?.let {
                    breakdownType ->
                data.breakdown.find {
                    it.type == breakdownType
                }
            }

        val graphDefinition = viewModel.buildDonutGraph(
            breakdown = data,
            colors = viewModel.colors,
            content = content,
            selectedEntry = breakdownItem
        )

        val properties = viewModel.buildList(
            breakdown = data, colors = viewModel.colors, labels = content
        )
        EnergyBreakdownDetailsViewModel.Output.Default(
            priceGraphSelector = graphPriceSelectorProperties,
            navigationBarProperties = toolbarProperties,
            donutGraphDefinition = Loadable.data(graphDefinition),
            items = properties
        )
    } else if (monthData != null) {
        EnergyBreakdownDetailsViewModel.Output.Empty(
            priceGraphSelector = graphPriceSelectorProperties,
            navigationBarProperties = toolbarProperties,
            errorMessage = viewModel.emptyProperties(cmsContent = content)
        )
    } else if (dataContainer.isLoading) {
            EnergyBreakdownDetailsViewModel.Output.Default(
                priceGraphSelector = graphPriceSelectorProperties,
                navigationBarProperties = toolbarProperties,
                donutGraphDefinition = Loadable.loading(DonutGraphDefinitionPreview().preview(viewModel.type, false)),
                items = viewModel.loadingRows
            )
    } else {
        EnergyBreakdownDetailsViewModel.Output.Error(
            priceGraphSelector = graphPriceSelectorProperties,
            navigationBarProperties = toolbarProperties,
            errorMessage = viewModel.errorProperties(
                contentResult.t2 as GeneralCmsContent
            )
        )
    }
}
