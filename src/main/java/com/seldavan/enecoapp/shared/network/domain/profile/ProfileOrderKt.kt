@file:JvmName("ProfileOrderKt")

package com.seldavan.enecoapp.shared.network.domain.profile

/**
 * Only the address is anonymized; orderId and all other fields are kept.
 */
val ProfileOrder.anonymous: ProfileOrder
    get() = copy(
        address = address?.anonymous
    )
