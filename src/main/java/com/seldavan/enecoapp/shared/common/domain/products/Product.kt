package com.seldavan.enecoapp.shared.common.domain.products

// Copy with identifying ids replaced by a fixed placeholder value
val Product.anonymous: Product get() = copy(
    id = if (id != null) 99999 else null,
    customerId = 99999,
    deliveryId = if (deliveryId != null) 99999 else null,
    locationId = if (locationId != null) 99999 else null,
)
