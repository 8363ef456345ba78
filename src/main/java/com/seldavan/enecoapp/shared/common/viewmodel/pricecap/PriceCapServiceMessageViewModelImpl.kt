/*
 * Builds the price cap service message info screen from a refreshable talnoRia flow. Each emission
 * is mapped to an Output that carries the page title, the bullet sections and a navigation bar
 * with a back action, and the mapped flow is wrapped in viewModelScope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pricecap

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextBulletSection
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.map

class PriceCapServiceMessageViewModelImpl(model: AppModel) : InfoScreenViewModel() {

    /**
     * Refreshable, so a refresh of the view model re-runs talnoRia and feeds the map below.
     */
    private val _talnoRia = createRefreshableFlow(model.priceCapModel::talnoRia)

    override val output = _talnoRia.map {
        val cap = it.actualOrStaleData
        // When nothing is loaded, the title falls back to an empty string, and that same title is
        // used for both the screen and the navigation bar.
        val title = cap?.pricecapDetailsServicemessagePageTitle ?: ""

        // Mock bulletpoints
        val testBulletPoints: List<TextBulletSection> = listOf(
            TextBulletSection(
                id = "0",
                text = "bullet 1",
                style = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY)
            ),
            TextBulletSection(
                id = "1",
                text = "bullet 2",
                style = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY)
            ),
            TextBulletSection(
                id = "2",
                text = "bullet 3",
                style = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY)
            ),
        )

        val navigationBar = NavigationBarDefinition<Event>(
            title = title,
            showBackAction = true
        )

        // The transform passes the loaded value through TalnoRiaBulletSections and discards an
        // empty result, turning it into null just as a missing value is.
        Output(
            title = title,
            sections = it.asLoadable(testBulletPoints, transform = { talnoRia -> talnoRia?.let(TalnoRiaBulletSections)?.takeIf { bullets -> !bullets.isEmpty() } }),
            navigationBarProperties = navigationBar,
        )
    }.wrap(viewModelScope)
}
