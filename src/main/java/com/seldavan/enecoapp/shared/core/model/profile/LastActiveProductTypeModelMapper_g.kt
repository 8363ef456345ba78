/*
 * Converts the domain last-active product to its network form, mapping type and category only when
 * present.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun LastActiveProductType.toNetworkModel(): LastActiveProductTypeNetworkModel {
    return LastActiveProductTypeNetworkModel(
        name = name?.toNetworkModel(),
        category = category?.toNetworkModel(),
        marketingCode = marketingCode
    )
}
