/*
 * Turns each Nba value from upstream into an optional banner definition and forwards it
 * downstream. For every emission it keeps only usage-target actions that the state manager has not
 * marked dismissed, and it takes the first of them. It stores that action as the view model's
 * state and then builds the card, badge, link and close button from it. With no Nba or no
 * remaining action it emits null and leaves any previously stored state in place.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NbtBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.core.model.nba.Nba
import com.seldavan.enecoapp.shared.core.model.nba.NbaAction

/**
 * A new instance is made for each collection by BannerDefinitionFlow. It reads the view model's
 * dismissal store and writes its state field.
 */
class BannerDefinitionCollector(
    private val downstream: FlowCollector<NbtBannerDefinition<NbtViewModel.Event>?>,
    private val viewModel: NbtViewModelImpl
) : FlowCollector<Nba?> {
    override suspend fun emit(value: Nba?) {
        // Usage actions that the user has not dismissed yet; the first one is shown.
        val supportedActions = value
            ?.getSupportedActions()
            ?.filter { it.target == NbaAction.Target.USAGE }
            ?.filter {
                // Missing ids are checked as 0, so an action with null ids matches a dismissal
                // recorded for (0, 0).
                !viewModel.nbtStateManager.isDismissed(it.actionId ?: 0, it.treatmentVariationId ?: 0)
            }
            ?.takeIf { it.isNotEmpty() }
        val bannerDefinition = if (value != null && supportedActions != null) {
            // first() cannot throw here because the list was checked to be non-empty.
            val firstAction = supportedActions.first()
            val actionId = firstAction.actionId ?: 0
            val variationId = firstAction.treatmentVariationId ?: 0
            // Side effect: the chosen action becomes viewModel.state before the banner is built.
            // Its ids stay nullable here, and only accountId falls back to 0.
            NbtActionState(
                actionId = firstAction.actionId,
                contextId = value.contextId,
                servingPointId = firstAction.servingPointId,
                variationId = firstAction.treatmentVariationId,
                accountId = firstAction.accountId ?: 0,
                type = firstAction.type,
                actionName = firstAction.actionName,
                title = firstAction.bannerTitle,
                subtitle = firstAction.bannerDescription,
                button = firstAction.bannerButtonText,
                url = firstAction.bannerButtonUrl
            ).apply { viewModel.state = this }
            // Card and link taps both send BannerTapped with the same id. Close carries the ids
            // the filter above checks, so closing action 7 with variation 2 removes it from later
            // Nba emissions.
            NbtBannerDefinition<NbtViewModel.Event>(
                cardProperties = CardDefinition(
                    onClick = NbtViewModel.Event.BannerTapped(actionId)
                ),
                badge = BadgeDefinition(
                    text = (firstAction.bannerTagText ?: "").attributed(FontToken.BODY_XS_STRONG)
                ),
                title = firstAction.bannerTitle ?: "",
                body = firstAction.bannerDescription,
                link = NbtBannerDefinition.link(
                    text = firstAction.bannerButtonText ?: "",
                    onClick = NbtViewModel.Event.BannerTapped(actionId)
                ),
                closeButtonProperties = IconButtonDefinition(
                    icon = Images.CLOSE,
                    onClick = NbtViewModel.Event.Close(actionId, variationId),
                    analytics = ButtonDefinition.Analytics(
                        selectedContent = "Close",
                        componentType = ComponentType.NBT
                    )
                )
            )
        } else null
        // Null is forwarded rather than skipped, so downstream also sees when no banner applies.
        downstream.emit(bannerDefinition)
    }
}
