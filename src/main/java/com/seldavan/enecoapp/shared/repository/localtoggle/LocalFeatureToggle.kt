/*
 * Lists locally stored feature toggles; LocalFeatureToggleProviderImpl uses each constant's name
 * as its settings key, so renaming a constant orphans any stored value.
 */
package com.seldavan.enecoapp.shared.repository.localtoggle

enum class LocalFeatureToggle {
    GROWTH_BOOK_DISABLED,
    NEW_AFCO_FLOW_SIMULATE_SUCCESS,
    STUKJE_ZON_BANNERS,
    SMART_HEATING_PHASE_3,
    SMART_CHARGING,
    PRICE_CAP_SERVICE_MESSAGE,
    USE_30SECONDS_INTERVAL_FOR_ALARMS,
    NEW_SETTINGS,
    BREAKDOWN_COMPARISON,
    IMPROVE_GRAPH_PRICE_READABILITY,
    UNKNOWN,
}
