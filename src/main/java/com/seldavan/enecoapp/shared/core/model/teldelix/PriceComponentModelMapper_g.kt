/*
 * Maps a domain PriceComponent to its network form; a null type or cost stays null.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

public fun PriceComponent.toNetworkModel(): PriceComponentNetworkModel = PriceComponentNetworkModel(
    type = this.type?.toNetworkModel(),
    cost = this.cost?.toNetworkModel()
)
