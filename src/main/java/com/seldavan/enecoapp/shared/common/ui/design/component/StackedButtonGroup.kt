/*
 * Holds settings for a button group: a required primary button, an optional secondary one that
 * defaults to null, both sharing one Event type, plus per-button styles and spacing.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object StackedButtonGroup {
    data class Properties<Event : AbstractEvent>(
            val primaryButtonProperties: ButtonDefinition<Event>,
            val secondaryButtonProperties: ButtonDefinition<Event>? = null
    )

    data class Style(
            val primaryButtonStyle: ButtonDefinition.Style,
            val secondaryButtonStyle: ButtonDefinition.Style,
            val spacing: Int
    )
}
