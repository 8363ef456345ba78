/*
 * Describes two date pickers under a shared title with optional helper text, for a renderer to
 * draw using the styles held in the nested Style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class PlatformDatePickerGroupDefinition<Event : AbstractEvent>(
    val title: String,
    val leadingPicker: PlatformDatePickerDefinition<Event>,
    val trailingPicker: PlatformDatePickerDefinition<Event>,
    val helperText: String?,
) : ComponentDefinition<PlatformDatePickerGroupDefinition.Style>() {

    /**
     * The group style is read from the shared component style provider on each call; the
     * definition itself holds no style.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.dateTimePickerGroupStyle
    }

    /**
     * Each picker has its own style, so the leading and trailing pickers can look different.
     */
    data class Style(
        val titleStyle: Text.Style,
        val leadingPickerStyle: PlatformDatePickerDefinition.Style,
        val trailingPickerStyle: PlatformDatePickerDefinition.Style,
        val helperTextStyle: Text.Style,
    ) : ComponentStyle
}
