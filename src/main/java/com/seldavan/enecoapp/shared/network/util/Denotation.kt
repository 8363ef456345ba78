/*
 * Units an amount is labelled with; gas and tap water share GAS.
 */
package com.seldavan.enecoapp.shared.network.util

enum class Denotation {
    KILOWATT_HOUR, MEGAWATT_HOUR, GIGAWATT_HOUR, GIGAJOULE, TERAJOULE, PETAJOULE, GAS,
}
