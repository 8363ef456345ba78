/*
 * A span between two times; minutes wraps past midnight, so 22:00 till 02:00 gives 240.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import kotlinx.serialization.Serializable

@Serializable
data class TimeRange(
    val from: Time,
    val till: Time,
) {
    fun minutes(): Int {
        return till.minus(from).minutes()
    }
}
