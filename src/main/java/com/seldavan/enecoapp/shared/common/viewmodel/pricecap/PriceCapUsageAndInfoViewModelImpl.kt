/*
 * Builds the price cap usage and info screen by combining refreshable TalnoRia data, a locally
 * held selected tab and a price-cap-active flag, then turning the three into Output through
 * PriceCapOutputMapper. A SelectTab event only replaces the local state, which makes the combined
 * flow emit again with the new tab. Link and message events become actions for the caller. The
 * mapper is given this view model itself, next to the internal helpers getMessage and
 * getTalnoRiaForType.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pricecap

import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PriceCapHelper
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

internal class PriceCapUsageAndInfoViewModelImpl(
    model: AppModel,
    internal val denotationFormatter: DenotationFormatter
) : PriceCapUsageAndInfoViewModel() {

    override val screenProperties: ScreenProperties = ScreenProperties(
        Analytics.Screen.USAGE_PRICE_CAP_INFO.screenName
    )

    private val priceCapUrlFlow: Flow<String> = remoteConfigValueFlow(RemoteConfigKey.PRICE_CAP_DETAILS)

    /**
     * The combine below reads this container's actualOrStaleData, which can be null.
     */
    private val _talnoRia: Flow<CommonDataContainer<TalnoRia?>> =
        createRefreshableFlow(model.priceCapModel::talnoRia)

    private val _priceCapActive: CFlow<Boolean> = PriceCapHelper().priceCapActive

    /**
     * Holds no tab at first, so the combine picks a default until a SelectTab event stores an
     * explicit choice.
     */
    private val stateFlow = MutableStateFlow(
        PriceCapState(null)
    )

    /**
     * combine emits only once all three flows have produced a value, and runs again whenever any
     * of them changes.
     */
    override val output: FlowAdapter<Output> = combine(
        _talnoRia,
        stateFlow,
        _priceCapActive
    ) { talnoRiaContainer, state, priceCapActive ->
        val talnoRia = talnoRiaContainer.actualOrStaleData
        // No tab chosen yet: the first tab (in declaration order) whose usage cap has not ended,
        // else FROM.
        val now = Clock.System.now()
        // Example: if the first declared tab's item reports false for isInstantBeforeEnd and the
        // second tab's item reports true, the second tab is chosen; now is read again on each
        // emission.
        val selectedTab = state.selectedTab
            ?: PriceCapTab.entries.firstOrNull { tab -> talnoRiaItemFor(talnoRia, tab)?.isInstantBeforeEnd(now) == true }
            ?: PriceCapTab.FROM
        actionHandler.toOutput(
            PriceCapOutputMapper(selectedTab, talnoRia, priceCapActive, this@PriceCapUsageAndInfoViewModelImpl)
        ) as Output
    }.wrap(viewModelScope)

    /**
     * A message is built only when the bullet item list is non-empty. A missing title, body or
     * link text becomes an empty string, and the message is still shown. Its link raises
     * OpenMessageInfo, which handleEvent turns into an action.
     */
    internal fun getMessage(talnoRia: TalnoRia): InlineMessageDefinition<Event>? {
        if (talnoRia.pricecapServicemessageItem.isNotEmpty()) {
            return InlineMessageDefinition(
                icon = Images.INLINE_MESSAGE_INFO_ICON,
                title = talnoRia.pricecapDetailsServicemessageTitle.orEmpty().attributed(FontToken.BODY_M_STRONG),
                message = talnoRia.pricecapDetailsServicemessageBody.orEmpty().attributed(FontToken.BODY_S_DEFAULT),
                linkDefinition = LinkDefinition(
                    text = talnoRia.pricecapDetailsServicemessageLink.orEmpty(),
                    onClick = Event.OpenMessageInfo
                )
            )
        }
        return null
    }

    internal fun getTalnoRiaForType(
        talnoRia: TalnoRia?,
        code: String
    ): CurrencyAmount? {
        // Unknown codes and a null talnoRia both give null; for example, EnergyType.GAS.code
        // returns talnoRiaPriceGas.
        return when (code) {
            EnergyType.ELECTRICITY.code -> talnoRia?.talnoRiaPriceElectricity
            EnergyType.GAS.code -> talnoRia?.talnoRiaPriceGas
            EnergyType.WARMTH.code -> talnoRia?.talnoRiaPriceWarmth
            else -> null
        }
    }

    override suspend fun handleEvent(
        event: Event,
        input: Any?
    ): ActionHandler.EventResult<Action>? = when (event) {
        is Event.SelectTab -> {
            // valueOf throws IllegalArgumentException unless event.tab exactly matches a
            // PriceCapTab name. Returning null means no action follows, and only the re-emitted
            // output changes.
            stateFlow.update {
                PriceCapState(PriceCapTab.valueOf(event.tab))
            }
            null
        }

        Event.TapLink -> {
            // Suspends until the remote config flow yields a URL, then uses only that first value.
            val targetUrl = priceCapUrlFlow.first()
            ActionHandler.EventResult.Action(Action.OpenUrl(targetUrl))
        }

        Event.OpenMessageInfo -> ActionHandler.EventResult.Action(Action.OpenMessageInfo)
    }
}
