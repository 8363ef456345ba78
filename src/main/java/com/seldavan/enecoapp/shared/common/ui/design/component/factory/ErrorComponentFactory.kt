/*
 * Builds the standard error component, which pairs a fixed round error icon and localized title
 * and message with a retry button whose click raises the event the caller passes in.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.factory

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.comeBackLater
import com.seldavan.enecoapp.shared.common.localization.oopsTitle
import com.seldavan.enecoapp.shared.common.localization.tryagain
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object ErrorComponentFactory {
    /**
     * The generic type ties the button's onClick to the caller's own event type. The icon and the
     * three texts are the same on every call, and refreshEvent is the only input.
     */
    fun <E : AbstractEvent> errorProperties(refreshEvent: E): ErrorComponentDefinition<E> {
        return ErrorComponentDefinition(
            icon = Images.ERROR_ICON_ROUND,
            title = Localization.general.error.oopsTitle(),
            message = Localization.general.error.comeBackLater(),
            buttonProperties = ButtonDefinition(
                text = Localization.general.button.tryagain(),
                onClick = refreshEvent
            )
        )
    }
}
