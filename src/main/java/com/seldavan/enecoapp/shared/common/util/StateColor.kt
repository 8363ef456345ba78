/*
 * Holds one SharedColor for each visual state of a component, with any state not given falling
 * back to the active color. colorFor picks the color for a ComponentState, so callers keep one
 * StateColor and look up a color whenever the state changes.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import kotlinx.serialization.Serializable

@Serializable
data class StateColor(
    val active: SharedColor,
    val pressed: SharedColor = active,
    val disabled: SharedColor = active,
    val hover: SharedColor = active,
    val focused: SharedColor = active,
    val selected: SharedColor = active,
    val error: SharedColor = active,
) {
    // Serialized, but not part of equals/hashCode/copy
    val alwaysLight: SharedColor = active.alwaysLight

    constructor(color: SharedColor) : this(color, color, color, color, color, color)

    /**
     * Only active and pressed differ here; disabled, hover, focused, selected and error all take
     * the active color.
     */
    constructor(active: SharedColor, pressed: SharedColor) : this(active, pressed, active, active, active)

    fun colorFor(state: ComponentState): SharedColor =
        when (state) {
            ComponentState.ACTIVE -> active
            ComponentState.PRESSED -> pressed
            ComponentState.DISABLED -> disabled
            ComponentState.HOVER -> hover
            ComponentState.FOCUSED -> focused
            ComponentState.SELECTED -> selected
            ComponentState.ERROR -> error
            else -> active
        }
}
