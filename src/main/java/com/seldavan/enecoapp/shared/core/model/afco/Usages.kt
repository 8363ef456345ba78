package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductType

data class Usages(

    /**
     * Usage for electricity redelivery for remainder tariff.
     */
    val electricityRedeliveryRemainder: Int? = null,

    /**
     * Usage for electricity redelivery normal tariff.
     */
    val electricityRedeliveryNormal: Int? = null,

    /**
     * Usage for electricity redelivery low tariff.
     */
    val electricityRedeliveryLow: Int? = null,

    /**
     * Usage for electricity normal tariff.
     */
    val electricityNormal: Int? = null,

    /**
     * Usage for electricity low tariff.
     */
    val electricityLow: Int? = null,

    /**
     * Usage for electricity delivery normal tariff.
     */
    val electricityDeliveryNormal: Int? = null,

    /**
     * Usage for electricity delivery low tariff.
     */
    val electricityDeliveryLow: Int? = null,

    /**
     * Usage for gas.
     */
    val gas: Int? = null,

    /**
     * Usage for water heating.
     */
    val warmthWater: Int? = null,

    /**
     * Usage for electricity heating.
     */
    val warmthElectricity: Int? = null,

    ) {

    fun isDualMeter(): Boolean {
        // Dual meter means any low tariff usage is positive, with null counted as zero. Low 0,
        // delivery low null and redelivery low 5 gives true.
        return (electricityLow ?: 0) + (electricityDeliveryLow ?: 0) + (electricityRedeliveryLow ?: 0) > 0
    }

    fun hasRedelivery(): Boolean {
        // Same sum as the redelivery total, so this is true exactly when that total is above zero.
        return (electricityRedeliveryNormal ?: 0) + (electricityRedeliveryLow ?: 0) > 0
    }

    fun getRedeliveryTotal(): Int {
        return (electricityRedeliveryNormal ?: 0) + (electricityRedeliveryLow ?: 0)
    }


    /**
     * Electricity total is delivery low plus delivery normal; redelivery and the plain low and
     * normal fields are not counted. Gas returns its field as is, and any other product type gives
     * null.
     */
    fun getTotalFor(productType: ProductType): Int? {
        return when (productType) {
            ProductType.electricity -> {
                when {
                    // Null only when both delivery fields are null; a missing one counts as zero.
                    // Low 120 and normal null gives 120, low null and normal 300 gives 300.
                    electricityDeliveryLow != null || electricityDeliveryNormal != null -> {
                        (electricityDeliveryLow ?: 0) + (electricityDeliveryNormal ?: 0)
                    }
                    else -> {
                        null
                    }
                }
            }
            ProductType.gas -> gas
            else -> null
        }
    }
}
