/*
 * Describes what a screen exposes to its host: a background colour and a navigation bar definition
 * typed to the screen's own event type.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor

interface ScreenOutput<Event : AbstractEvent> {
    /**
     * Defaults to the BACKGROUND_SECONDARY colour token, so implementations override it only to
     * use another colour.
     */
    val backgroundColor: SharedColor get() = ColorToken.BACKGROUND_SECONDARY.sharedColor
    val navigationBarProperties: NavigationBarDefinition<Event>
}
