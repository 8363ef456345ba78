/*
 * Describes a tappable card with a title and body that sends an event when clicked and records a
 * button-selection analytics event. Visual properties are not kept on the definition: provideStyle
 * reads them from the shared Styling. The nested Analytics class wraps one SelectButton, and its
 * secondary constructor builds that event from selected content and a component type.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class SwitchCardDefinition<Event : AbstractEvent>(
    val title: String,
    val body: String,
    val onClick: Event,
    val analytics: Analytics = Analytics(selectedContent = title),
) : ComponentDefinition<SwitchCardDefinition.Style>() {

    /**
     * Every call reads the style from the given Styling's component style provider, so swapping
     * the Styling changes the look without rebuilding the definition.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.switchCardStyle

    data class Style(
        val titleStyle: Text.Style,
        val bodyStyle: Text.Style,
        val padding: Padding,
        val backgroundColor: SharedColor,
        val borderRadius: Radius,
        val icon: ImageDefinition,
        val horizontalContentSpacing: Int,
        val verticalContentSpacing: Int,
    ) : ComponentStyle

    data class Analytics(val onClick: SelectButton) {
        /**
         * Lets callers pass only the content string; componentType falls back to BUTTON.
         */
        constructor(
            selectedContent: String,
            componentType: ComponentType = ComponentType.BUTTON,
        ) : this(
            onClick = SelectButton(componentType = componentType, selectedContent = selectedContent),
        )
    }
}
