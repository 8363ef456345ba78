/*
 * Institution menu entries whose declaration order sets their ordinals and the order of values().
 */
package com.seldavan.enecoapp.shared.core.model.institutions

enum class InstitutionMenuItem {
    NOTIFICATIONS,
    PERMISSIONS,
    REALTIME_HOME,
    SMART_CHARGING,
    SMART_HEATING,
    HEAT_PUMP,
    SOLAR_PANELS
}
