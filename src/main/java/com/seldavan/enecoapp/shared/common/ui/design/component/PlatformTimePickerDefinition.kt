/*
 * Describes a time picker with a title, confirm and dismiss labels and a starting time, styled
 * through the app's component style provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import kotlinx.datetime.LocalTime
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Because Event is covariant, a definition for a narrower event type can stand in for one
 * expecting a wider type.
 */
data class PlatformTimePickerDefinition<out Event : AbstractEvent>(
    val title: String,
    val confirmButtonTitle: String,
    val dismissButtonTitle: String,
    val selectedTime: LocalTime,
    val onTimeSelected: Event? = null
) : ComponentDefinition<PlatformTimePickerDefinition.Style>() {

    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.platformTimePickerStyle
    }

    data class Style(
        val titleTextStyle: Text.Style
    ) : ComponentStyle
}
