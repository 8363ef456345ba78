/*
 * Holds the switches that shape mock network responses as one serializable value whose defaults
 * describe a baseline customer with electricity and gas, three enabled VariousType flags and no
 * TeldaDor options. Callers pass only the arguments that should differ, and a list argument
 * replaces the whole default list instead of merging with it. Fields are private, so outside code
 * reads them only through the three lookup methods, while the nested types supply their own hash
 * codes for the top-level hashCode to fold in.
 */
package com.seldavan.enecoapp.shared.network.domain.mock

import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.order.OrderState
import com.seldavan.enecoapp.shared.network.domain.order.StepType
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfigurationRequest
import kotlinx.serialization.Serializable
import java.time.DayOfWeek

/**
 * hasDynamicPricing and mitaNexProducts default from the energyProducts and products actually
 * passed, so overriding energyProducts alone recomputes hasDynamicPricing from the new list.
 */
@Serializable
public class MockConfig(
    private val adviceStatus: AdviceStatus = AdviceStatus.OK,
    private val advancePaymentUpdateStatus: AdvancePaymentUpdateStatusType =
        AdvancePaymentUpdateStatusType.CAN_UPDATE,
    private val advanceStatusToggleError: AdviceStatus? = null,
    private val forceToggleError: Boolean = false,
    private val energyProducts: List<EnergyProduct> = defaultProducts,
    private val products: List<Product> = listOf(),
    private val mandates: List<Mandate> = defaultMandates,
    private val various: List<Various> = defaultVarious,
    private val latestReading: LatestReading = LatestReading.TODAY,
    private val nbaAction: NbaAction = NbaAction.AFCO,
    private val nbaActionGroup: String = "",
    private val showUnsupportedNbaBanner: Boolean = false,
    private val mitaNexMoment: MitaNexMomentSelection =
        MitaNexMomentSelection(dayOfWeek = DayOfWeek.SUNDAY, timeOfTheDay = 15),
    private val boilerComfortUpcomingAppointmentType: UpcomingAppointmentType =
        UpcomingAppointmentType.PLAN,
    private val customerProfileType: CustomerProfileType = CustomerProfileType.ACTIVE_ENERGY,
    private val smartHeatOverride: TeldaDorConfigurationRequest =
        TeldaDorConfigurationRequest(preheatingThreshold = DecimalAmount(200L, 1)),
    private val teldaDorOptions: List<TeldaDorOption> = listOf(),
    private val summaryLastReadingDaysAgo: Int = 1,
    private val orderState: OrderState = OrderState.OPEN,
    private val activeOrderStep: StepType = StepType.START,
    private val showPriceCapServiceMessage: Boolean = false,
    private val hasDynamicPricing: Boolean = energyProducts.any { it.meterType.isDp() },
    private val hasEndedFixedCostsContract: Boolean = true,
    private val hasOnboardedDongle: Boolean = true,
    private var mitaNexProducts: List<MitaNexConfiguration> =
        MitaNexProducts.defaultMitaNexProducts(products),
) {

    // Returns the first entry with that productType, so with duplicates the earlier one wins; null
    // when absent, as for GAS after passing only an electricity product.
    public fun getEnergyProduct(productType: ProductTypeEnum): EnergyProduct? =
        energyProducts.find { it.productType == productType }

    // teldaDorOptions defaults to empty, so this is false for every type unless options are
    // passed; a disabled PLANNER entry beside an enabled one still yields true.
    public fun hasTeldaDorOptionEnabled(type: TeldaDorOption.TeldaDorOptionType): Boolean =
        teldaDorOptions.any { it.type == type && it.enabled }

    // With the default list every VariousType is present and enabled, so this is true; a passed
    // list that omits a type makes it false for that type.
    public fun hasVariousEnabled(type: Various.VariousType): Boolean =
        various.any { it.type == type && it.enabled }

    // meterType defaults to DP, so EnergyProduct(ProductTypeEnum.GAS) equals in content one built
    // with MeterType.DP explicitly.
    @Serializable
    public class EnergyProduct(
        public val productType: ProductTypeEnum,
        public val meterType: MeterType = MeterType.DP,
    ) {
        /**
         * Enum hash codes come from object identity on the JVM, so this value is only meaningful
         * within one process.
         */
        public override fun hashCode(): Int {
            var result = productType.hashCode()
            result = 31 * result + meterType.hashCode()
            return result
        }
    }

    // isMitaNex defaults to whether valueMock is non-null, so supplying any valueMock marks the
    // product as MitaNex unless isMitaNex = false is also passed.
    @Serializable
    public class Product(
        public val name: String,
        public val endDate: LocalDate? = null,
        public val linkedEnergyProducts: List<ProductTypeEnum> = emptyList(),
        public val valueMock: String? = null,
        public val isRenewable: Boolean = false,
        public val isMitaNex: Boolean = valueMock != null,
        public val individualVariables: List<String> = emptyList(),
        public val initialKeyValueDataItems: List<KeyValueData>? = null,
        public val finalKeyValueDataItems: List<KeyValueData>? = null,
        public val startDate: LocalDate? = null,
    ) {
        public override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + linkedEnergyProducts.hashCode()
            result = 31 * result + (valueMock?.hashCode() ?: 0)
            result = 31 * result + isRenewable.hashCode()
            result = 31 * result + isMitaNex.hashCode()
            result = 31 * result + individualVariables.hashCode()
            result = 31 * result + (initialKeyValueDataItems?.hashCode() ?: 0)
            result = 31 * result + (finalKeyValueDataItems?.hashCode() ?: 0)
            result = 31 * result + (startDate?.hashCode() ?: 0)
            return result
        }
    }

    @Serializable
    public class Mandate(
        public val active: Boolean = false,
    ) {
        /**
         * The hash is the Boolean's own, 1231 for true and 1237 for false on the JVM, so all
         * mandates with the same flag share one hash.
         */
        public override fun hashCode(): Int {
            return active.hashCode()
        }
    }

    @Serializable
    public class TeldaDorOption(
        public val enabled: Boolean = true,
        public val type: TeldaDorOptionType,
    ) {
        /**
         * kotlinx.serialization writes enum constants by name, so renaming one changes which
         * serialized input decodes.
         */
        @Suppress("EnumNaming")
        public enum class TeldaDorOptionType {
            PLANNER,
            EVN,
        }

        /**
         * enabled is folded first, so true versus false differs by 31 × (1231 − 1237) = −186
         * before the type hash is added.
         */
        public override fun hashCode(): Int {
            var result = enabled.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }
    }

    @Serializable
    public class Various(
        public val enabled: Boolean = true,
        public val type: VariousType,
    ) {
        /**
         * Each constant appears in defaultVarious; a new constant stays disabled by default until
         * it is added there too.
         */
        @Suppress("EnumNaming")
        public enum class VariousType {
            ENERGY_PROFILE,
            ANNUAL_INVOICE_AVAILABLE,
            SHOW_HAPPY_POWER_OFFER,
        }

        public override fun hashCode(): Int {
            var result = enabled.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }
    }

    // Every constructor field except mitaNexProducts is combined in declaration order with the
    // usual multiply-by-31 step. Reordering these lines changes the resulting hash.
    public override fun hashCode(): Int {
        // Each later line multiplies the running value by 31, wrapping around on Int overflow as
        // Kotlin arithmetic does.
        var result = adviceStatus.hashCode()
        result = 31 * result + advancePaymentUpdateStatus.hashCode()
        result = 31 * result + (advanceStatusToggleError?.hashCode() ?: 0)
        result = 31 * result + forceToggleError.hashCode()
        result = 31 * result + energyProducts.hashCode()
        result = 31 * result + products.hashCode()
        result = 31 * result + mandates.hashCode()
        result = 31 * result + various.hashCode()
        result = 31 * result + latestReading.hashCode()
        result = 31 * result + nbaAction.hashCode()
        result = 31 * result + nbaActionGroup.hashCode()
        result = 31 * result + showUnsupportedNbaBanner.hashCode()
        result = 31 * result + mitaNexMoment.hashCode()
        result = 31 * result + boilerComfortUpcomingAppointmentType.hashCode()
        result = 31 * result + customerProfileType.hashCode()
        result = 31 * result + smartHeatOverride.hashCode()
        result = 31 * result + teldaDorOptions.hashCode()
        // An Int is its own hash, so the default of 1 adds exactly 1 after the multiply.
        result = 31 * result + summaryLastReadingDaysAgo
        result = 31 * result + orderState.hashCode()
        result = 31 * result + activeOrderStep.hashCode()
        result = 31 * result + showPriceCapServiceMessage.hashCode()
        result = 31 * result + hasDynamicPricing.hashCode()
        result = 31 * result + hasEndedFixedCostsContract.hashCode()
        result = 31 * result + hasOnboardedDongle.hashCode()
        return result
    }

    // Constructor defaults refer to these same list instances, so every MockConfig built without
    // those arguments shares them.
    public companion object {
        private val defaultProducts: List<EnergyProduct> = listOf(
            EnergyProduct(ProductTypeEnum.ELECTRICITY),
            EnergyProduct(ProductTypeEnum.GAS),
        )

        private val defaultVarious: List<Various> = listOf(
            Various(enabled = true, type = Various.VariousType.ENERGY_PROFILE),
            Various(enabled = true, type = Various.VariousType.ANNUAL_INVOICE_AVAILABLE),
            Various(enabled = true, type = Various.VariousType.SHOW_HAPPY_POWER_OFFER),
        )
    }

    // latestReading defaults to TODAY; as a serializable enum its constants are read and written
    // by name.
    @Serializable
    public enum class LatestReading { TODAY, YESTERDAY, FIVE_DAYS_AGO, MONTH_AGO, TWO_MONTHS_AGO }
}
