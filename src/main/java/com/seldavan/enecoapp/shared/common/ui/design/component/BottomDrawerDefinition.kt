/*
 * Models a bottom drawer that has an optional title, an elevation flag and a stacked button group,
 * with events typed by Event. Its look comes from the app-wide Styling and is not stored on each
 * instance. Preview builds sample drawers from the button group's own preview factory.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class BottomDrawerDefinition<Event : AbstractEvent>(
    val title: String? = null,
    val isElevated: Boolean = true,
    val stackedButtonGroupDefinition: StackedButtonGroupDefinition<Event>,
) : ComponentDefinition<BottomDrawerDefinition.Style>() {

    /**
     * Returns the single shared bottomDrawerStyle, so every drawer gets the same Style whatever
     * its title or buttons.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.bottomDrawerStyle
    }

    /**
     * Holds the title and button group styles, so one provider entry themes the whole drawer.
     */
    data class Style(
        val backgroundColor: SharedColor,
        val elevationStyle: ElevationStyle,
        val padding: Padding,
        val titleStyle: Text.Style,
        val titleSpacing: Int,
        val buttonGroupStyle: StackedButtonGroupDefinition.Style,
    ) : ComponentStyle

    object Preview {
        fun <Event : AbstractEvent> default(): BottomDrawerDefinition<Event> = BottomDrawerDefinition(
            title = "Bottom Drawer",
            isElevated = true,
            stackedButtonGroupDefinition = StackedButtonGroupDefinitionPreview().default(),
        )

        /**
         * Leaves title null and isElevated at its default of true.
         */
        fun <Event : AbstractEvent> singleButton(): BottomDrawerDefinition<Event> = BottomDrawerDefinition(
            stackedButtonGroupDefinition = StackedButtonGroupDefinitionPreview().singleButton(),
        )
    }
}
