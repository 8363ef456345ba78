/*
 * Holds a serializable mock setup made of dynamic pricing options and energy products, each of
 * which stores its type as a raw string under a serial name and turns it into a typed value each
 * time it is read. The secondary constructors accept the enum and store its text form, so encoding
 * writes plain strings. The meter type enum sorts meters into smart, dynamic-pricing and
 * disruption groups, and EnergyProduct repeats those groups. MitaNexProducts works out timeslots
 * from the current system clock.
 */
package com.seldavan.enecoapp.shared.network.domain.mock

import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.util.withDayOfWeek
import java.time.DayOfWeek
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class MockConfig {
    companion object {
        /**
         * Built once with the no-argument constructor and shared by every caller.
         */
        val default = MockConfig()
    }

    @Serializable
    data class DynamicPricingOption(
        val enabled: Boolean,
        @SerialName("type")
        val typeString: String,
    ) {
        constructor(enabled: Boolean, type: DynamicPricingOptionType) : this(
            enabled = enabled,
            typeString = type.name,
        )

        /**
         * Recomputed on every read, so an unknown string still deserializes into typeString, and
         * only this getter gives null.
         */
        val type: DynamicPricingOptionType?
            get() = DynamicPricingOptionType.create(typeString)

        enum class DynamicPricingOptionType {
            HAS_DYNAMIC_PRICING;

            val title: String
                get() {
                    return when (this) {
                        // The when covers its single constant with no else, so adding a constant
                        // fails to compile until it gets a title here.
                        HAS_DYNAMIC_PRICING -> "Dynamic Pricing actief"
                    }
                }

            companion object {
                fun create(name: String): DynamicPricingOptionType? {
                    // Matches the exact, case-sensitive constant name: "HAS_DYNAMIC_PRICING"
                    // matches, while "has_dynamic_pricing" gives null.
                    return DynamicPricingOptionType.values().find { it.name == name }
                }
            }
        }
    }

    @Serializable
    data class EnergyProduct(
        @SerialName("productType")
        val productTypeString: String,
        val meterType: EnergyProductMeterType = EnergyProductMeterType.SMART,
    ) {
        constructor(
            productType: ProductTypeEnum,
            meterType: EnergyProductMeterType = EnergyProductMeterType.SMART,
        ) : this(
            productTypeString = productType.type,
            meterType = meterType,
        )

        val productType: ProductTypeEnum
            get() = ProductTypeEnum.create(productTypeString)

        /**
         * Holds the same set as EnergyProductMeterType.isDp, so both must change together.
         */
        val isDp: Boolean
            get() = meterType == EnergyProductMeterType.SMART_DP
                    || meterType == EnergyProductMeterType.SMART_DP_WITH_DISRUPTION

        /**
         * Holds the same four SMART-prefixed values as EnergyProductMeterType.isSmart.
         */
        val isSmart: Boolean
            get() = meterType == EnergyProductMeterType.SMART
                    || meterType == EnergyProductMeterType.SMART_WITH_DISRUPTION
                    || meterType == EnergyProductMeterType.SMART_DP
                    || meterType == EnergyProductMeterType.SMART_DP_WITH_DISRUPTION

        @Serializable
        enum class EnergyProductMeterType {
            SMART,
            SMART_WITH_DISRUPTION,
            SMART_DP,
            SMART_DP_WITH_DISRUPTION,
            CONVENTIONAL,
            CONVENTIONAL_WITH_PERIODIC,
            CONVENTIONAL_WITH_TME,
            ;

            val isDp: Boolean
                get() {
                    // The else branch means any new constant counts as not dynamic pricing unless
                    // it is listed here.
                    return when (this) {
                        SMART_DP,
                        SMART_DP_WITH_DISRUPTION,
                        -> true

                        else -> false
                    }
                }

            val isSmart: Boolean
                get() {
                    // Every constant is listed with no else, so a new meter type must be put in
                    // one branch before this compiles.
                    return when (this) {
                        SMART,
                        SMART_WITH_DISRUPTION,
                        SMART_DP,
                        SMART_DP_WITH_DISRUPTION,
                        -> true

                        CONVENTIONAL,
                        CONVENTIONAL_WITH_PERIODIC,
                        CONVENTIONAL_WITH_TME,
                        -> false
                    }
                }

            /**
             * Only the two smart variants with disruption count, and no conventional type does.
             */
            val hasDisruption: Boolean
                get() = this == SMART_WITH_DISRUPTION || this == SMART_DP_WITH_DISRUPTION
        }
    }

    object MitaNexProducts {
        // The moment the given number of days from now, moved to the given day of the week.
        private fun getTimeslot(daysFromNow: Int, dayOfWeek: DayOfWeek) =
            Clock.System.now().plus(daysFromNow.days).withDayOfWeek(dayOfWeek)
    }
}
