/*
 * Units of measure; each entry's value string matches its name exactly.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.Serializable

@Serializable
enum class DenotationType(
    val value: String
) {
    kWh("kWh"),
    m3("m3"),
    GJ("GJ"),
    Wh("Wh"),
    Kg("Kg");
}
