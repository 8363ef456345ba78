package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

// Masks the identifying numbers; all other fields keep their values.
val Product.anonymous: Product
    get() = copy(
        id = this.id?.let { 99999 },
        contractAccountNumber = 99999,
    )
