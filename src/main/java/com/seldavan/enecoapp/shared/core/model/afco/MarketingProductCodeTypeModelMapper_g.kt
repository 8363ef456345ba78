/*
 * Converts a domain code type to the network enum by constant name, so both enums must share
 * names.
 */
package com.seldavan.enecoapp.shared.core.model.afco

fun MarketingProductCodeType.toNetworkModel(): MarketingProductCodeTypeNetworkModel {
    return MarketingProductCodeTypeNetworkModel.valueOf(this.toString())
}
