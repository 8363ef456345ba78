/*
 * Component types for analytics events; AnalyticsEvent sends the value string as component_type,
 * and that value need not match the constant's name.
 */
package com.seldavan.enecoapp.shared.common.analytics

enum class ComponentType(
    val value: String,
) {
    BAR("bar"),
    BUTTON("button"),
    CHAT("chat"),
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
     * Sent as toggle rather than switch, so ChangeSwitch events report component_type toggle
     * unless another type is passed.
     */
    SWITCH("toggle"),
    SERVICE_MESSAGE("service_message"),
    SETTINGS("settings"),
    SELECTION_CARD("selection_card"),
    WIDGET("widget"),
    TOOLTIP("tooltip"),
    BAR_GRAPH("bar_graph"),
    PRODUCT_SELECTION("product_selection"),
    HEADER("header"),
    BANNER("banner"),
    PERIOD_SWITCH("period_switch"),
    TRANSITION_INDICATOR("transition_indicator"),
}
