/*
 * Maps each analytics event-name constant to the string carried in value, which is mostly the
 * constant's name in lowercase snake case.
 */
package com.seldavan.enecoapp.shared.analytics.event.meta

enum class AnalyticsComponentName(val value: String) {

    SELECT_BUTTON("select_button"),
    SELECT_LINK("select_link"),
    VIEW_COMPONENT("view_component"),
    /**
     * This value keeps an uppercase B, unlike the other values, so any comparison against it must
     * use this exact casing.
     */
    SELECT_CHECKBOX("select_checkBox"),
    SELECT_DROPDOWN("select_dropdown"),
    SELECT_EXPANDABLE("select_expandable"),
    SELECT_OPTION("select_option"),
    SELECT_SWITCH("select_switch"),
    SELECT_TILE("select_tile"),
    SELECT_TOOLTIP("select_tooltip"),
    SELECT_GRAPH("select_graph"),
    NAVIGATE_HEADER("navigate_header"),
    FUNNEL_EVENT("funnel_event"),
    EXPERIMENT_VIEWED("experiment_viewed"),
    VIEW_ITEM("view_item"),
    SELECT_ITEM("select_item"),
    BEGIN_CHECKOUT("begin_checkout"),
    PURCHASE("purchase"),
    REMOVE_FROM_CART("remove_from_cart"),
    ADD_TO_CART("add_to_cart")
}
