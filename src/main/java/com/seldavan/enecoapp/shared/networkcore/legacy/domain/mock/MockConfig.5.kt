package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.core.formatting.withDayOfWeek
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import kotlinx.datetime.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.DayOfWeek
import kotlin.time.Duration.Companion.days

@Serializable
data class MockConfig(
    val customerStatus: String,
    val energyProducts: List<EnergyProduct>
    ) {

    fun customerStatus(): CustomerStatus? {
        return CustomerStatus.create(this.customerStatus)
    }

    companion object {
        /**
         * Default mock customer with smart gas and smart electricity products.
         */
        val default: MockConfig = MockConfig(
            customerStatus = CustomerStatus.Seldavan.value,
            energyProducts = listOf(
                EnergyProduct(
                    productType = ProductTypeEnum.CUSTOMER_GAS,
                    meterType = EnergyProduct.EnergyProductMeterType.SMART
                ),
                EnergyProduct(
                    productType = ProductTypeEnum.CUSTOMER_ELECTRICITY,
                    meterType = EnergyProduct.EnergyProductMeterType.SMART
                )
            )

        )
    }

    /**
     * Mutable process-wide flags shared by every caller; the private constructor prevents
     * instances.
     */
    class Debug private constructor() {
        companion object {
            var forceSmartEnergyProduct = false
            var shouldShowMoneyHub = true
            var showEMSLoggedInState = false
            var moneyhubHasAnyChangeUnderReview = false
            var moneyhubHasAnyChangeLinkedThroughDeeplink = true

            var hasTormeVikDisruption = false
            var shouldShowExchangeUnitsWithoutTile = false
            /**
             * Null is a third state, distinct from false.
             */
            var showDispatchChart: Boolean? = null
            var showDispatchChartWithoutTile = false

            var isLoggedIn: Boolean? = null

        }
    }

    @Serializable
    data class DynamicPricingOption(
        val enabled: Boolean,
        @SerialName("type") val typeString: String
    ) {
        /**
         * Stores the enum's name, so create() on the stored string returns the same entry again.
         */
        constructor(enabled: Boolean, type: DynamicPricingOptionType)
                : this(enabled, type.name)

        /**
         * Parsed on every read; null when the serialized "type" string matches no entry.
         */
        val type: DynamicPricingOptionType?
            get() = DynamicPricingOptionType.create(this.typeString)

        enum class DynamicPricingOptionType {
            HAS_DYNAMIC_PRICING;

            val title: String
                get() {
                    // Exhaustive, so a new entry needs a title before it compiles.
                    return when (this) {
                        HAS_DYNAMIC_PRICING -> "Dynamic Pricing actief"
                    }
                }

            companion object {
                /**
                 * Matches names exactly and case-sensitively; an unknown or differently cased
                 * string gives null rather than an exception.
                 */
                fun create(name: String): DynamicPricingOptionType? {
                    for (r in entries) {
                        if (r.name == name) {
                            return r
                        }
                    }

                    return null
                }
            }
        }
    }

    object MitaNexProducts {
        // Moves the current instant i1 days ahead and then onto the given weekday.
        private fun getTimeslot(i1: Int, week: DayOfWeek) =
            Clock.System.now().plus(i1.days).withDayOfWeek(week)
    }

    @Serializable
    data class EnergyProduct(
        @SerialName("productType") val productTypeString: String,
        val meterType: EnergyProductMeterType = EnergyProductMeterType.SMART
    ) {
        /**
         * Stores productType.type as the serialized "productType" string; the productType getter
         * parses it back on each read.
         */
        constructor(
            productType: ProductTypeEnum,
            meterType: EnergyProductMeterType = EnergyProductMeterType.SMART
        )
                : this(productType.type, meterType)

        val productType: ProductTypeEnum
            get() = ProductTypeEnum.create(this.productTypeString)

        val isDp: Boolean
            get() = this.meterType == EnergyProductMeterType.SMART_DP
                    ||
                    this.meterType == EnergyProductMeterType.SMART_DP_WITH_DISRUPTION

        val isSmart: Boolean
            get() = when (this.meterType) {
                EnergyProductMeterType.SMART -> true
                EnergyProductMeterType.SMART_WITH_DISRUPTION -> true
                EnergyProductMeterType.SMART_DP -> true
                EnergyProductMeterType.SMART_DP_WITH_DISRUPTION -> true
                EnergyProductMeterType.CONVENTIONAL -> false
                EnergyProductMeterType.CONVENTIONAL_WITH_PERIODIC -> false
                EnergyProductMeterType.CONVENTIONAL_WITH_TME -> false
            }

        @Serializable
        enum class EnergyProductMeterType {
            SMART,
            SMART_WITH_DISRUPTION,
            SMART_DP,
            SMART_DP_WITH_DISRUPTION,
            CONVENTIONAL,
            CONVENTIONAL_WITH_PERIODIC,
            CONVENTIONAL_WITH_TME;

            /**
             * True only for SMART_WITH_DISRUPTION; SMART_DP_WITH_DISRUPTION gives false here.
             */
            val hasDisruption: Boolean
                get() = this == SMART_WITH_DISRUPTION

            val isDp: Boolean
                get() = when (this) {
                    SMART_DP -> true
                    SMART_DP_WITH_DISRUPTION -> true
                    else -> false
                }

            val isSmart: Boolean
                get() {
                    // No else branch, so adding a meter type fails compilation until it is
                    // classified here.
                    return when (this) {
                        SMART -> true
                        SMART_WITH_DISRUPTION -> true
                        SMART_DP -> true
                        SMART_DP_WITH_DISRUPTION -> true
                        CONVENTIONAL -> false
                        CONVENTIONAL_WITH_PERIODIC -> false
                        CONVENTIONAL_WITH_TME -> false
                    }
                }
        }
    }
}
