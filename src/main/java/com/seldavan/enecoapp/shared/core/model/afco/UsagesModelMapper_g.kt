/*
 * Maps a Usages value to a UsagesNetworkModel by copying each of its ten usage fields into the
 * field of the same name.
 */
package com.seldavan.enecoapp.shared.core.model.afco

/**
 * Values are passed through as they are, with no conversion or defaults; a usage field added to
 * both types must also be listed here, or the new field is not copied.
 */
fun Usages.toNetworkModel(): UsagesNetworkModel = UsagesNetworkModel(
    electricityRedeliveryRemainder = this.electricityRedeliveryRemainder,
    electricityRedeliveryNormal = this.electricityRedeliveryNormal,
    electricityRedeliveryLow = this.electricityRedeliveryLow,
    electricityNormal = this.electricityNormal,
    electricityLow = this.electricityLow,
    electricityDeliveryNormal = this.electricityDeliveryNormal,
    electricityDeliveryLow = this.electricityDeliveryLow,
    gas = this.gas,
    warmthWater = this.warmthWater,
    warmthElectricity = this.warmthElectricity
)
