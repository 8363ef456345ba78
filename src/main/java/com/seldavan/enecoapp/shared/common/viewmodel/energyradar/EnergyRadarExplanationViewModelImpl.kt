/*
 * Drives an info screen that explains the energy radar feature. A remote-config boolean gates the
 * whole pipeline, and each true value starts a refreshable forecast load from the app model. Every
 * forecast state is turned into an Output with sections and a navigation bar that shows a back
 * action. While loading, a fixed heading, a body text and a three-item number-circle preview are
 * passed as loadingData. Loaded data goes through EnergyRadarExplanationMapper, and the error
 * state carries Event.Retry. The resulting flow is exposed through a FlowAdapter bound to
 * viewModelScope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.NumberCircleGroupSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class EnergyRadarExplanationViewModelImpl(
    model: AppModel
) : InfoScreenViewModel() {

    /**
     * Feature flag stream read from remote config under the energy radar key; nothing downstream
     * runs until it emits true.
     */
    private val _featureEnabled: Flow<Boolean> = remoteConfigBooleanValueFlow(RemoteConfigKey.FEATURE_ENERGY_RADAR)

    /**
     * Only true passes the filter, so a false flag never starts a fetch. Each later true makes
     * flatMapLatest cancel the running forecast flow and start a new one. A switch from true to
     * false is filtered out rather than cancelling anything, so the last started forecast stream
     * keeps running.
     */
    private val _energyRadarForecast = _featureEnabled
        .filter { it == true }
        .flatMapLatest { createRefreshableFlow(data = model.energyRadarModel::getForecast) }

    /**
     * Each forecast emission rebuilds the whole Output. Both the screen title and the navigation
     * bar title are empty strings, so the only heading text comes from the sections.
     */
    private val _output: Flow<Output> = _energyRadarForecast.map {
        Output(
            title = "",
            sections = it.asLoadable(
                errorRetryEvent = Event.Retry,
                transform = EnergyRadarExplanationMapper,
                loadingData = listOf<InfoSection>(
                    TextSection(
                        id = "body",
                        TextSection.Item(
                            text = (
                                "Zo werkt Lumaro EnergieRadar"
                            ).attributed(
                                fontToken = FontToken.HEADING_S,
                                colorToken = ColorToken.TEXT_PRIMARY
                            )
                        ),
                        TextSection.Item(
                            text = (
                                "Wat doet het weer met je gasverbruik? " +
                                        "Wordt het een dure of goedkope dag als het gaat om je gasverbruik? " +
                                        "De Lumaro EnergieRadar laat het je zien. En met de bespaartips kun je meteen aan de slag.\n\n" +
                                        "Hoe beter het weer, hoe hoger het energiecijfer. Dat cijfer is relatief. " +
                                        "Het laat zien of je meer of minder gas nodig gaat hebben vergeleken met normaal (gemiddeld standaard jaarverbruik)."
                            ).attributed(
                                fontToken = FontToken.BODY_M_DEFAULT,
                                colorToken = ColorToken.TEXT_PRIMARY
                            )
                        )
                    ),
                    NumberCircleGroupSection(
                        id = "numbers",
                        properties = NumberCircleGroupDefinition.Preview.threeItems(),
                    )
                )
            ),
            navigationBarProperties = NavigationBarDefinition(
                title = "",
                showBackAction = true
            ),
        )
    }

    /**
     * distinctUntilChanged drops consecutive outputs that compare equal, so a repeated forecast
     * state that maps to the same screen is not pushed to the UI again.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * A new ScreenProperties with an empty name is built on every read instead of being stored.
     */
    override val screenProperties: ScreenProperties
        get() = ScreenProperties("")
}
