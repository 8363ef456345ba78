/*
 * Builds the price-cap card for the usage screen from two flows: refreshable talnoRia data from
 * the price-cap model and the price-cap active flag from PriceCapHelper. combine emits once both
 * flows have a value and again whenever either changes, pairing them in CombinedData. Each
 * emission is mapped to an Output whose card comes from UsageCardHelper, and the result is wrapped
 * in viewModelScope. A click on the card sends GoToPriceCapDetail, which handleEvent returns as
 * the matching action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PriceCapHelper
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.repository.flow.wrap

class UsagePriceCapWidgetViewModelImpl(
    appModel: AppModel,
    private val usageCardHelper: UsageCardHelper
) : UsagePriceCapWidgetViewModel() {

    override val screenProperties: ScreenProperties =
        ScreenProperties(Analytics.Screen.USAGE.screenName)

    /**
     * Refreshable, so talnoRia is fetched again when the view model refreshes.
     */
    private val _talnoRia = createRefreshableFlow(appModel.priceCapModel::talnoRia)
    private val _priceCapActive = PriceCapHelper().priceCapActive

    /**
     * Only actualOrStaleData of the wrapped talnoRia is kept, so the card can still be built from
     * stale data, and the value passed on may be null.
     */
    private val _combinedData = combine(_talnoRia, _priceCapActive) { talnoRia, priceCapActive ->
        CombinedData(talnoRia.actualOrStaleData, priceCapActive)
    }

    override val output = _combinedData.map {
        Output(getPriceCapProductsListCard(it.priceCapActive, it.talnoRia))
    }.wrap(viewModelScope)

    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action> =
        when (event) {
            Event.GoToPriceCapDetail -> ActionHandler.EventResult.Action(Action.GoToPriceCapDetail)
        }

    /**
     * Reads Clock.System.now() on each call, so every emission evaluates the card against the
     * current instant; showLink is always true here.
     */
    fun getPriceCapProductsListCard(
        priceCapActive: Boolean,
            talnoRia: TalnoRia?
    ): UsageCardDefinition<Event, ComponentStyle>? =
        usageCardHelper.getPriceCapProductsListCard<Event>(
            currentInstant = Clock.System.now(),
            priceCapActive = priceCapActive,
            talnoRia = talnoRia,
            onClick = Event.GoToPriceCapDetail,
            showLink = true
        )
}
