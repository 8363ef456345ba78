/*
 * Describes a platform date picker as data: a label, an optional placeholder and bounds, the shown
 * date, and an optional event to raise on selection. Its style only wraps a text input style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate

data class PlatformDatePickerDefinition<Event : AbstractEvent>(
    val label: String,
    val placeholder: String? = null,
    val currentDate: LocalDate = Clock.System.now().getLocalDate(),
    val minDate: LocalDate? = null,
    val maxDate: LocalDate? = null,
    val onDateSelected: Event? = null
) : ComponentDefinition<PlatformDatePickerDefinition.Style>() {

    data class Style(
        val textInputStyle: TextInput.Style,
    ) : ComponentStyle

    /**
     * The style is taken from the provider's dateTimePickerStyle entry.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.dateTimePickerStyle
    }
}
