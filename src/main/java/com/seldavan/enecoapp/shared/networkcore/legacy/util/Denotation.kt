/*
 * Units an amount can be labelled with. GAS also serves tap water.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.util

enum class Denotation {
    KILOWATT_HOUR,
    MEGAWATT_HOUR,
    GIGAWATT_HOUR,
    GIGAJOULE,
    TERAJOULE,
    PETAJOULE,
    GAS
}
