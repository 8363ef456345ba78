/*
 * Maps each UI component kind to the string in value; AnalyticsEventProperties.componentType is
 * typed with this enum.
 */
package com.seldavan.enecoapp.shared.analytics.event.meta

enum class ComponentType(val value: String) {
    BAR("bar"),
    /**
     * camelCase value, unlike the snake_case of most entries.
     */
    CLOSE_BUTTON("closeButton"),
    BUTTON("button"),
    CHAT("chat"),
    CHECKBOX("checkbox"),
    /**
     * These values differ from the constant names: CATEGORY sends breakdown_graph, TIME sends
     * breakdown_tile.
     */
    ENERGY_BREAKDOWN_CATEGORY("breakdown_graph"),
    ENERGY_BREAKDOWN_TIME("breakdown_tile"),
    MENU("menu"),
    FAQ("faq"),
    PRODUCT("product"),
    INVOICE("invoice"),
    CONSENT("consent"),
    ADD_ITEM("add_item"),
    METER_IN_DISRUPTION("meter_in_disruption"),
    NBT("nbt"),
    NBA("nba"),
    /**
     * Sends toggle, not switch.
     */
    SWITCH("toggle"),
    SERVICE_MESSAGE("service_message"),
    SETTINGS("settings"),
    SELECT_PERIOD("select_period"),
    SELECTION_CARD("selection_card"),
    WIDGET("widget"),
    TOOLTIP("tooltip"),
    LINK("link"),
    BAR_GRAPH("bar_graph"),
    PRODUCT_SELECTION("product_selection"),
    HEADER("header"),
    BANNER("banner"),
    PERIOD_SWITCH("period_switch"),
    TRANSITION_INDICATOR("transition_indicator"),
    /**
     * Word order is reversed in the value.
     */
    ERROR_VALIDATION("validation_error"),
}
