/*
 * Maps a ProfileOrder to a ProfileOrderNetworkModel, copying plain fields and converting nested
 * ones with their own toNetworkModel mappers.
 */
package com.seldavan.enecoapp.shared.core.model.profile

/**
 * Safe calls keep null order state, address and profile type null instead of mapping them.
 */
fun ProfileOrder.toNetworkModel(): ProfileOrderNetworkModel = ProfileOrderNetworkModel(
    orderId = orderId,
    orderState = orderState?.toNetworkModel(),
    address = address?.toNetworkModel(),
    startDate = startDate,
    customerProfileType = customerProfileType?.toNetworkModel(),
    relocationId = relocationId,
    actionReasonsList = actionReasonsList,
    hasDynamicPricing = hasDynamicPricing
)
