package com.seldavan.enecoapp.shared.network.domain.products

// The second constructor value is always replaced; the ids only when present.
val Product.anonymous
    get() = copy(
        id = id?.let { 99999 },
        99999,
        locationId = locationId?.let { 99999 },
        deliveryId = deliveryId?.let { 99999 }
    )
