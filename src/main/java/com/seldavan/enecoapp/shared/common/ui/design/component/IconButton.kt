/*
 * Describes an icon button as plain data. Properties carries its id, icon, optional label,
 * optional press, release and click events, its state and analytics naming. Style carries colors,
 * border, sizes, elevation and an optional background shape. Both secondary constructors take the
 * id from the icon's name. The Preview companion builds sample values for previews.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class IconButton {

    /**
     * Each event may be null, and analytics defaults to the icon's name, the same value the
     * secondary constructors use as id.
     */
    data class Properties <Event : AbstractEvent>(
        val id: String,
        val icon: Image,
        val label: String = "",
        val onPress: Event? = null,
        val onRelease: Event? = null,
        val onClick: Event? = null,
        val state: ComponentState = ComponentState.ACTIVE,
        val analytics: ButtonDefinition.Analytics = ButtonDefinition.Analytics(icon.name)
    ) {
        constructor(
            icon: Image, label: String = "", state: ComponentState = ComponentState.ACTIVE,
            onPress: Event? = null, onRelease: Event? = null, onClick: Event? = null
        ) : this(
            icon.name, icon, label, onPress, onRelease, onClick, state,
            ButtonDefinition.Analytics(icon.name)
        )

        /**
         * Unlike the constructor above, this one accepts a custom analytics value while still
         * taking the id from icon.name.
         */
        constructor(
            icon: Image, label: String = "",
            state: ComponentState = ComponentState.ACTIVE,
            onPress: Event? = null,
            onRelease: Event? = null,
            onClick: Event? = null,
            analytics: ButtonDefinition.Analytics = ButtonDefinition.Analytics(icon.name)
        ) : this(icon.name, icon, label, onPress, onRelease, onClick, state, analytics)
    }

    // Sample properties for previews
    companion object Preview {
        val properties: Properties<VoidEvent> = Properties<VoidEvent>(
            Images.OLD_PENCIL_24, label = "Edit"
        )

        /**
         * copy keeps the id, icon, label and analytics of properties and changes only state.
         */
        val propertiesDisabled: Properties<VoidEvent> = properties.copy(
            state = ComponentState.DISABLED
        )
    }

    data class Style(
        val backgroundColor: StateColor,
        val foregroundColor: StateColor,
        val borderStyle: Border.State,
        val iconSize: Dimension,
        val buttonSize: Dimension,
        val tapAreaSize: Dimension,
        val elevation: ElevationStyle,
        val backgroundShape: BackgroundShape?
    ) {
        /**
         * Space left on each side between tap area and icon, truncated by integer division: a tap
         * width of 48 and an icon width of 24 give 12, while 45 and 24 give 10.
         */
        val includedHorizontalPadding: Int
            get() = (tapAreaSize.width - iconSize.width) / 2

        val includedVerticalPadding: Int
            get() = (tapAreaSize.height - iconSize.height) / 2

        enum class BackgroundShape {
            LEFT_POINTER
        }
    }
}
