/*
 * Lists rate component kinds, each with a value equal to its name.
 */
package com.seldavan.enecoapp.shared.core.model.afco

enum class ProductRateDetailComponentType(val value: String) {
    deliverycosts("deliverycosts"),
    energytax("energytax"),
    storagesustainableenergy("storagesustainableenergy")
}
