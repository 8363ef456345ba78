/*
 * Pairs each attribute constant with a fixed string key; the key differs from the constant name,
 * so read value rather than name.
 */
package com.seldavan.enecoapp.shared.common.util

enum class AirshipAttribute(val value: String) {
    boilerComfortSubscription("kc_choices_subscription"),
    boilerComfortOrderFinished("kc_order_finished"),
    hasP1Dongle("has_p1_dongle"),
    productSwitcher("product_switcher"),
}
