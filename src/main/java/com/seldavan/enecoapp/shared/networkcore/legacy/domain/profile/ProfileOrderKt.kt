/*
 * Copies an order, swapping only its address for the anonymous form.
 */
@file:JvmName("ProfileOrderKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

val ProfileOrder.anonymous: ProfileOrder
    get() = copy(
        address = address?.anonymous
    )
