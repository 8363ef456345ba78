/*
 * Lists the domain price-component categories, which are matched to the network enum by constant
 * name.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

enum class PriceComponentType {
    UNKNOWN,
    WHOLESALE,
    COMMERCIAL,
    ENERGY_TAX,
}
