/*
 * Describes a titled pair of date pickers with optional helper text, where Style gives the look of
 * each part and Properties gives its content.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

public object PlatformDatePickerGroup {

    public data class Style(
        val titleStyle: Text.Style,
        val leadingPickerStyle: PlatformDatePicker.Style,
        val trailingPickerStyle: PlatformDatePicker.Style,
        val helperTextStyle: Text.Style
    )

    /**
     * Both pickers are typed to the same Event, so one event type serves the whole group.
     */
    public data class Properties<Event: AbstractEvent>(
        val title: String,
        val leadingPicker: PlatformDatePicker.Properties<Event>,
        val trailingPicker: PlatformDatePicker.Properties<Event>,
        val helperText: String?,
    )
}
