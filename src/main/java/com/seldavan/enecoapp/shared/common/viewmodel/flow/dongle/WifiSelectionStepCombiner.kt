/*
 * Builds the Wi-Fi selection step shown to the user from three inputs: the found networks, the CMS
 * text and the current loading state. Apart from logging its inputs it has no side effects, so the
 * step can be rebuilt whenever any input changes. The loading state chooses between a single
 * placeholder row for the failure case and one tappable row per network, with an optional loading
 * row at the end.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiSelectionFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent

/**
 * Network names serve as both list item ids and the success result, so duplicate names give
 * duplicate ids and identical results.
 */
internal fun WifiSelectionStepCombiner(
    networks: List<DongleWifiSelectionViewModel.WifiNetwork>,
    cmsContent: DongleOnboardingCmsContent,
    loadingState: DongleWifiSelectionViewModel.LoadingState,
): DongleWifiSelectionFlowStepDefinition {
    debug("♐️️ DongleWifiSelection - output combining... $networks - $cmsContent - $loadingState")

    // Title and description always come from CMS, and only the list depends on the networks and
    // the loading state.
    return DongleWifiSelectionFlowStepDefinition(
        title = cmsContent.wifiSelectionTitle,
        description = cmsContent.wifiSelectionDescription.attributed(FontToken.BODY_M_DEFAULT),
        wifiSsidsList = when {
            // When the search has failed, the networks list is ignored and the list holds one row,
            // built with Button() and no event passed, that carries the CMS failure text.
            loadingState == DongleWifiSelectionViewModel.LoadingState.UnableToFindNetworks -> ListDefinition<DongleWifiSelectionFlowStepDefinition.Event>(
                items = listOf(
                    // Fake list item, so we can display the "unable to find networks" state properly through the list item CMS content
                    Loadable.data(
                        MenuListItemDefinition<DongleWifiSelectionFlowStepDefinition.Event>(
                            id = "no-networks",
                            title = cmsContent.wifiSelectionUnableToFindNetworks,
                            type = MenuListItemDefinition.Type.Button(),
                            iconsEnd = emptyList(),
                        )
                    )
                )
            )

            else -> ListDefinition<DongleWifiSelectionFlowStepDefinition.Event>(
                items = networks.map { network ->
                    Loadable.data<ListDefinition.Item, DongleWifiSelectionFlowStepDefinition.Event>(
                        MenuListItemDefinition<DongleWifiSelectionFlowStepDefinition.Event>(
                            id = network.name,
                            title = network.name,
                            iconsEnd = listOf(network.strengthImage),
                            type = MenuListItemDefinition.Type.Button(
                                onClickEvent = DongleWifiSelectionFlowStepDefinition.Event.NextStep(
                                    result = FlowResult.Success(network.name)
                                )
                            ),
                            analytics = MenuListItemDefinition.Analytics("Private wifi network")
                        )
                    )
                } + if (loadingState == DongleWifiSelectionViewModel.LoadingState.Loading || networks.isEmpty()) {
                    // We want to show a loading indicator as the last list entry.
                    val listItem = MenuListItemDefinition(
                        id = "loading",
                        title = cmsContent.wifiSelectionLoading,
                        type = MenuListItemDefinition.Type.LoadingIndicator
                    )

                    // The loading row is appended after the network rows while loading, and also
                    // whenever networks is empty in any state other than failure. For example,
                    // Completed with zero networks still shows one loading row, while Completed
                    // with three networks shows just the three rows.
                    listOf(Loadable.data<ListDefinition.Item, DongleWifiSelectionFlowStepDefinition.Event>(listItem))
                } else {
                    emptyList()
                }
            )
        }
    )
}
