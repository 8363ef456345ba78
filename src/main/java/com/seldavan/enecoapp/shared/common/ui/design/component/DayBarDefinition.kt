package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * A bar-like component with a label, a stacked bar and icon buttons.
 *
 * @param id identifier, also used to build the default [componentId].
 * @param selected the selection state.
 * @param items sections to be drawn in the bar.
 * @param iconButtons list of icon buttons.
 * @param label label to show.
 * @param onItemSelected optional event when the item is selected.
 * @property componentId id of the component, derived from [id] by default.
 */
data class DayBarDefinition<Event : AbstractEvent>(
    val id: String,
    val selected: Boolean,
    val items: List<StackedBarDefinition.Section>,
    val iconButtons: List<IconButtonDefinition<Event>>,
    val label: String,
    val onItemSelected: Event?,
    override val componentId: String = ComponentDefinition.createComponentId(DAY_BAR_ID, id)
) : ComponentDefinition<DayBarDefinition.Style>() {

    /**
     * The style is not stored on the definition; it is looked up from the app styling each time,
     * so every day bar shares one theme-wide style.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.dayBarStyle
    }

    /**
     * Holds one StateColor for the background, so the look of selected and unselected bars comes
     * from the colour's states rather than separate fields.
     */
    data class Style(
        val labelStyle: Text.Style,
        val padding: Padding,
        val backgroundColor: StateColor,
        val iconButtonStyle: IconButtonDefinition.Style
    ) : ComponentStyle

    companion object {
        /**
         * Prefix passed with id to createComponentId for the default componentId, so day bars with
         * equal id share a componentId unless one is given explicitly.
         */
        private const val DAY_BAR_ID = "DAY_BAR_ID"
    }
}
