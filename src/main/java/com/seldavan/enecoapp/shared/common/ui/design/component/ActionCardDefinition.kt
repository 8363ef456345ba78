package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Action card that provides a title and a link to perform an action.
 *
 * @property title The displayed title
 * @property linkDefinition The action
 */
data class ActionCardDefinition<out Event : AbstractEvent>(
    val title: String,
    val linkDefinition: LinkDefinition<Event>
) : ComponentDefinition<ActionCardDefinition.Style>() {

    /**
     * contentTopSpacing is the gap between the title and the content below it.
     */
    data class Style(
        val cardStyle: CardDefinition.Style,
        val titleStyle: Text.Style,
        val linkStyle: LinkDefinition.Style,
        val contentTopSpacing: SpacingToken
    ) : ComponentStyle

    /**
     * The style comes from the app-wide provider, so every action card shares one look and
     * individual cards cannot override it.
     */
    override fun provideStyle(appStyle: Styling) =
        appStyle.componentStyleProvider.actionCardStyle
}
