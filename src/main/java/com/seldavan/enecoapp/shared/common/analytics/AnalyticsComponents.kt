/*
 * Event-name strings that analytics events report as their name; ChangeSwitch, for one, uses
 * selectSwitch. Each is a compile-time constant, so its value is inlined where it is used.
 */
package com.seldavan.enecoapp.shared.common.analytics

@Suppress("MaxLineLength")
object AnalyticsComponents {
    const val navigateHeader = "navigate_header"
    const val selectButton = "select_button"
    const val selectCheckBox = "select_checkBox"
    const val selectDropdown = "select_dropdown"
    const val selectExpandable = "select_expandable"
    const val selectGraph = "select_graph"
    const val selectLink = "select_link"
    const val selectOption = "select_option"
    const val selectSwitch = "select_switch"
    const val selectTile = "select_tile"
    const val selectTooltip = "select_tooltip"
    const val viewComponent = "view_component"
}
