/*
 * Enum of experiment features, each entry paired with its string key.
 */
package com.seldavan.enecoapp.shared.core.experimentation

enum class Features(val feature: String) {
    MOBILE_ENERGY_TILE("mobile-energy-tile"),
    AA_OXXIO("aa-oxxio-mobile"),
}
