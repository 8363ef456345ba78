/*
 * Names the energy kinds that a price cap bar is styled for.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class PriceCapBarToken {
    ELECTRICITY,
    GAS,
    HEAT
}
