/*
 * Serializable enum encoded by constant name, so renaming a constant changes the wire format.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import kotlinx.serialization.Serializable

@Serializable
enum class MitaNexTypeNetworkModel {

    HAPPY_POWER_5,
    HAPPY_POWER_52,
    HAPPY_POWER_EET_OVERFLOW,
}
