/*
 * Builds the settings for mock network responses as one kotlinx-serializable data class,
 * MockConfig, in which every constructor property has a default. Because of those defaults,
 * MockConfig() gives a complete configuration, and decoding a JSON object fills any omitted key
 * with its default, so a stored config needs only the values it changes. The defaults cover
 * advance payment statuses, energy and other products, two bank mandates, three TeldaDor options
 * with one command event each, order state, and several boolean flags. Callers can vary single
 * fields through the generated copy(). All properties are read-only except mitaNexProducts, a var
 * that can be reassigned on an existing instance. The mandate list is read and written under the
 * JSON key mandatesV2, not mandates.
 */
package com.seldavan.enecoapp.shared.network.domain.mock

import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.network.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.network.domain.order.OrderState
import com.seldavan.enecoapp.shared.network.domain.order.StepType
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfigurationRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mock configuration data for the network layer.
 */
@Serializable
data class MockConfig(
    val adviceStatus: AdviceStatus = AdviceStatus.APPROVED,
    val advancePaymentUpdateStatus: AdvancePaymentUpdateStatusType = AdvancePaymentUpdateStatusType.APPROVED,
    val advanceStatusToggleError: AdviceStatus? = null,
    val forceToggleError: Boolean = false,
    val energyProducts: List<EnergyProduct> = listOf(
        EnergyProduct(
            type = EnergyProduct.Product.ENERGY,
            fuelType = "ELECTRICITY",
            agreementStatus = "SIGNED",
            tariff = "VARIABLE",
        ),
    ),
    val products: List<Product> = listOf(
        Product(
            id = "123-456-789",
            productCode = "ENECOLIFT",
            fuelType = "ELECTRICITY",
            type = Product.Type.PRODUCT,
            startDate = "2021-01-01",
            endDate = "2024-01-01"
        )
    ),
    @SerialName("mandatesV2")
    val mandates: List<Mandate> = listOf(
        Mandate(
            mandateReference = "1234-5678-9012-3456",
            status = "ACTIVE",
            type = "DEFAULT",
            iban = "NL00BANK0123456789",
            bic = "BANKNL0000",
            accountHolder = "Sample Holder",
        ),
        Mandate(
            mandateReference = "2234-5678-9012-3456",
            status = "ACTIVE",
            type = "ALTERNATIVE",
            iban = "NL00BANK0987654321",
            bic = "BANKNL0001",
            accountHolder = "Example Holder",
        ),
    ),
    val various: List<Various> = listOf(
        Various(
            subject = "General",
            topic = "Verhuizing",
            details = "Verhuizing aangevraagd voor 14-07-2021",
            status = "Approved",
        ),
    ),
    val latestReading: LatestReading = LatestReading.FIVE_DAYS_AGO,
    val nbaAction: NbaAction = NbaAction.SELDAVAN_VIRTUAL_MONEYBOX,
    val nbaActionGroup: String = "",
    val showUnsupportedNbaBanner: Boolean = false,
    val mitaNexMoment: MitaNexMomentSelection = MitaNexMomentSelection.MULTIPLE_CONFIGS,
    val boilerComfortUpcomingAppointmentType: BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType = BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType.YEARLY_MAINTENANCE,
    val customerProfileType: CustomerProfileType = CustomerProfileType.RESIDENTIAL,
    val smartHeatOverride: TeldaDorConfigurationRequest = TeldaDorConfigurationRequest(),
    val teldaDorOptions: List<TeldaDorOption> = listOf(
        TeldaDorOption(
            id = "202209",
            title = "SMART_HEATING_ID_1",
            description = "Summary of option A describing its characteristics.",
            type = TeldaDorOption.OptionType.COMFORT_OPTIMIZER,
            commandEvents = listOf(
                HomewizardTeldaDorRequest.CommandEvent(
                    startingAt = 0,
                    duration = 900,
                    demand = HomewizardTeldaDorRequest.Demand(
                        target = HomewizardTeldaDorRequest.Demand.Target(
                            action = HomewizardTeldaDorRequest.Demand.Target.is_eligible_self_consumption_demand_response.name,
                            key = HomewizardTeldaDorRequest.Demand.Target.is_eligible_self_consumption_demand_response.name,
                            value = 1,
                        ),
                    ),
                    details = listOf(),
                ),
            ),
        ),
        TeldaDorOption(
            id = "202210",
            title = "SMART_HEATING_ID_2",
            description = "Summary of option B describing its characteristics.",
            type = TeldaDorOption.OptionType.SAVINGS_MAXIMIZER,
            commandEvents = listOf(
                HomewizardTeldaDorRequest.CommandEvent(
                    startingAt = 0,
                    duration = 900,
                    demand = HomewizardTeldaDorRequest.Demand(
                        target = HomewizardTeldaDorRequest.Demand.Target(
                            action = HomewizardTeldaDorRequest.Demand.Target.is_eligible_self_consumption_demand_response.name,
                            key = HomewizardTeldaDorRequest.Demand.Target.is_eligible_self_consumption_demand_response.name,
                            value = 0,
                        ),
                    ),
                    details = listOf(),
                ),
            ),
        ),
        TeldaDorOption(
            id = "202211",
            title = "SMART_HEATING_ID_3",
            description = "Summary of option C describing its characteristics.",
            type = TeldaDorOption.OptionType.SMART_BOILER,
            commandEvents = listOf(
                HomewizardTeldaDorRequest.CommandEvent(
                    startingAt = 0,
                    duration = 900,
                    demand = HomewizardTeldaDorRequest.Demand(
                        target = HomewizardTeldaDorRequest.Demand.Target(
                            action = HomewizardTeldaDorRequest.Demand.Target.is_eligible_self_consumption_dynamic_contract.name,
                            key = HomewizardTeldaDorRequest.Demand.Target.is_eligible_self_consumption_dynamic_contract.name,
                            value = 1,
                        ),
                    ),
                    details = listOf(
                        HomewizardTeldaDorRequest.CommandEvent.Detail(
                            action = HomewizardTeldaDorRequest.CommandEvent.Detail.Action.INCREASE_BUFFER,
                        ),
                    ),
                ),
            ),
        ),
    ),
    val summaryLastReadingDaysAgo: Int = 6,
    val orderState: OrderState = OrderState.OPEN,
    val activeOrderStep: StepType = StepType.CHOOSE_CONTRACT,
    val showPriceCapServiceMessage: Boolean = false,
    val hasDynamicPricing: Boolean = true,
    val hasEndedFixedCostsContract: Boolean = false,
    val hasOnboardedDongle: Boolean = true,
    var mitaNexProducts: List<MitaNexConfiguration> = listOf(MitaNexConfiguration(productConfigurations = listOf(), mitaNexEnabled = false))
) {
    // Lists relative ages for the latest reading, not dates, and MockConfig sets FIVE_DAYS_AGO as
    // its default. The enum is serialized by entry name, so a JSON config picks a value with these
    // exact identifiers. Renaming an entry stops configs that use the old name from decoding. The
    // entries are declared from newest to oldest, so their ordinal order matches increasing age,
    // and the enum's built-in compareTo, which compares ordinals, sorts them that way.
    @Serializable
    enum class LatestReading {
        /**
         * First entry, ordinal 0, so compareTo ranks it below every other entry as the most recent
         * age.
         */
        TODAY,
        YESTERDAY,
        /**
         * Default for MockConfig.latestReading. The Int field summaryLastReadingDaysAgo, with
         * default 6, is set on its own and is not derived from this entry, so a change to one does
         * not change the other.
         */
        FIVE_DAYS_AGO,
        MONTH_AGO,
        /**
         * Last entry, ordinal 4, and the oldest age. An entry added after it would sort as older
         * still, and one inserted earlier would shift the ordinals of the entries that follow it.
         */
        TWO_MONTHS_AGO,
    }
}
