/*
 * Builds an optional heat pump advertisement card from the products model's offer and turns its
 * button click into an action. Each offer emission becomes an AdvertisementDefinition made of the
 * offer's texts plus fixed styling. That definition is wrapped in Output, deduplicated and exposed
 * on the view-model scope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.recommended
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.ui.design.component.AdvertisementDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import kotlinx.coroutines.flow.distinctUntilChanged

class HeatpumpAdvertisementViewModelImpl(
    appModel: AppModel,
    val analyticsEvents: AnalyticsEvents,
) : AdvertisementViewModel() {
    /**
     * The offer source is passed as a function reference, so createRefreshableFlow is the one that
     * calls heatPumpOfferFlow.
     */
    private val _heatPumpProduct: Flow<CommonDataContainer<HeatPumpOffer?>> =
        createRefreshableFlow(appModel.productsModel::heatPumpOfferFlow)

    private val _output: Flow<Output> = _heatPumpProduct.map { productResponse ->
        val heatpumpOffer = productResponse.actualOrStaleData ?: return@map null

        // A missing title, subtitle or body becomes an empty string instead of dropping the card.
        // The button title is also copied into the click event, so the resulting action carries
        // the label that was shown.
        AdvertisementDefinition<Event>(
            backgroundColor = ColorToken.BACKGROUND_VAR19.sharedColor,
            badge = BadgeDefinition(L.solarinsight.recommended().attributed(FontToken.BODY_XS_STRONG)),
            title = heatpumpOffer.recommendedHeatpumpTitle.orEmpty(),
            subtitle = heatpumpOffer.recommendedHeatpumpSubtitle.orEmpty(),
            image = ImageDefinition(Images.HEATPUMP),
            text = heatpumpOffer.recommendedHeatpumpBody.orEmpty(),
            button = ButtonDefinition(
                text = heatpumpOffer.recommendedHeatpumpButton,
                onClick = Event.GetAdvice(heatpumpOffer.recommendedHeatpumpButton)
            ),
        )
    }.map { Output(advertisement = it) }

    /**
     * An Output equal to the previous one, such as a refresh returning the same offer, is not
     * emitted again.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Because this when is an expression without an else branch, every Event subtype needs a
     * branch here. GetAdvice is forwarded as Action.GetAdvice with the same button title.
     */
    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<Action> = when (event) {
        is Event.GetAdvice -> ActionHandler.EventResult.Action(action = Action.GetAdvice(buttonTitle = event.buttonTitle))
    }
}
