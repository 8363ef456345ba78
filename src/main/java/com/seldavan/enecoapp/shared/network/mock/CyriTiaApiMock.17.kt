package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.network.api.ApiConfiguration
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.Environment
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.map
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.network.domain.goal.Task
import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.network.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.network.model.DataContainer
import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

class CyriTiaApiMock(
    override var apiConfiguration: ApiConfiguration,
    override val environment: Environment,
    private var container: DataContainer,
    val delay: MockDelay = MockDelay(50, 150),
    private val appConfig: AppConfiguration,
) : CyriTia {

    /**
     * Public mutable counter that tests can read or reset.
     */
    var numberOfTimesSubmitted = 0

    override var appVersion: String = "v2.1.0-stable.opensource"

    private var pushMessagePreferences: PushMessagePreferences = container.initialPushMessagePreferences

    var paymentInformation: PaymentInformation = container.initialPaymentInformation

    /**
     * Preset ids match the sequence values that the preset lookup in
     * updateTeldaDorConfiguration searches for.
     */
    val PRESET_ID_SLEEP = 0
    val PRESET_ID_ECO = 1
    val PRESET_ID_AWAY = 2
    val PRESET_ID_COMFORT = 3

    val defaultPresets = listOf(
        TeldaDorConfigurationPreSetting(40, PRESET_ID_SLEEP),
        TeldaDorConfigurationPreSetting(45, PRESET_ID_ECO),
        TeldaDorConfigurationPreSetting(35, PRESET_ID_AWAY),
        TeldaDorConfigurationPreSetting(70, PRESET_ID_COMFORT),
    )

    override suspend fun unregisterDongle(accountId: String): ApiResponse<NoData> =
        Success(NoData())

    override suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData> =
        Success(NoData())

    override suspend fun updateCorrespondenceAddress(
        accountId: String,
        address: ProfileAddress
    ): ApiResponse<NoData> = Success(NoData())

    override suspend fun updateTeldaDorConfiguration(
        accountId: String,
        request: TeldaDorConfigurationRequest
    ): ApiResponse<TeldaDorConfiguration> {
        // Simulated network latency; the same MockDelay setting is used for every delayed call.
        delay(delay.delay)

        // Sort the temperature settings and sequence them
        val schedule = request.schedule?.map { teldaDorConfigurationSchedule ->
            teldaDorConfigurationSchedule.copy(
                temperatureSettings = teldaDorConfigurationSchedule.temperatureSettings
                    .sortedBy { it.time }
                    .mapIndexed { index, temperatureSetting ->
                        temperatureSetting.copy(sequence = index)
                    }
            )
        }

        // When a preset is selected, take the value of that preset.
        // When not, configure the setpoint value with the provided value.
        val prefilledSetpointValue = config.smartHeatOverride
        // A null from the request keeps the stored onboarding phase.
        val onboardingPhaseFinished = request.onboardingPhaseFinished?.let { it } ?: prefilledSetpointValue.onboardingPhaseFinished
        // A preset id resolves to that preset's temperature from the current configuration; if the
        // id matches no preset or the lookup is not a Success, the raw request value is used, then
        // the stored value.
        val setpointValue  = request.setpointValuePreSettingId?.let { presetId ->
            getTeldaDorConfiguration(accountId).map { response ->
                response.setpointValuePreSettings
                    .find { it.sequence == presetId }
                    ?.temp
            }
                .let { it as? Success }
                ?.data
        } ?: request.setpointValue ?: prefilledSetpointValue.setpointValue
        // The preset id from the request wins; otherwise the stored id is kept only when the
        // request also carries a raw setpoint value, and is cleared to null when it carries
        // neither.
        val setpointValuePreSettingId = request.setpointValuePreSettingId ?: prefilledSetpointValue.setpointValuePreSettingId.takeIf { request.setpointValue != null }
        // Each field below follows the same rule: a non-null request value replaces the stored
        // one, and null leaves it unchanged.
        val preSettings = request.preSettings ?: prefilledSetpointValue.preSettings
        val scheduleSettings = schedule ?: prefilledSetpointValue.schedule
        val holidayStartDate = request.holidayStartDate ?: prefilledSetpointValue.holidayStartDate
        val holidayEndDate = request.holidayEndDate ?: prefilledSetpointValue.holidayEndDate
        val holidayTemperature = request.holidayTemperature ?: prefilledSetpointValue.holidayTemperature
        val newSetHeatingConfiguration = prefilledSetpointValue.copy(
            onboardingPhaseFinished = onboardingPhaseFinished,
            setpointValue = setpointValue,
            setpointValuePreSettingId = setpointValuePreSettingId,
            preSettings = preSettings,
            schedule = scheduleSettings,
            holidayStartDate = holidayStartDate,
            holidayEndDate = holidayEndDate,
            holidayTemperature = holidayTemperature
        )

        // Drop the existing ONBOARDING_FINISHED option before the fresh one is added below.
        val smartHeatOption = config.teldaDorOptions.filter {
            it.type != MockConfig.TeldaDorOption.TeldaDorOptionType.ONBOARDING_FINISHED
        }

        // The ONBOARDING_FINISHED option is rebuilt each time and placed first, enabled only when
        // onboardingPhaseFinished equals 3, so the option list never holds two entries of that
        // type.
        config = config.copy(
            smartHeatOverride = newSetHeatingConfiguration,
            teldaDorOptions = listOf(
                MockConfig.TeldaDorOption(
                    enabled = newSetHeatingConfiguration.onboardingPhaseFinished == 3,
                    type = MockConfig.TeldaDorOption.TeldaDorOptionType.ONBOARDING_FINISHED
                )
            ) + smartHeatOption
        )

        // The response is read back through getTeldaDorConfiguration, so callers see the
        // configuration as it is stored after this update.
        return getTeldaDorConfiguration(accountId)

    }

    override suspend fun updateTask(accountId: String, task: Task): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun unsubscribeMitaNex(accountId: String): ApiResponse<NoData> =
        Success(NoData())

    override suspend fun getMeterReadingData(accountId: String): ApiResponse<MeterData> {
        // Product, product type and counter label for an energy type.
        fun EnergyType.getProduct(): List<String> = listOf(name, name, name)

        val readingsResult = getReadings(accountId)
        val readings = (readingsResult as? Success)?.data

        // Take the first reading; when there is none, return an error response.
        val reading = readings?.firstOrNull() ?: return Failure.create(500)

        // Meter ids and counter ids count up from 1 across the whole response, so counter ids are
        // not restarted for each meter.
        var readingRequestId = 1L
        var counterId = 1L

        // Group counters by energy type.
        val metersList = reading.counters.groupBy {
            it.counterTypeEnum.energyType
        }.map { (energyType, counters) ->
            val (product, productType, label) = energyType?.getProduct() ?: listOf("", "", "")
            val countersList = counters.map { counter ->
                val decimalValue = counter.decimalValue ?: DecimalAmount.zero
                // With no decimal value, the two bounds fall back to -1000 and 1000 around zero;
                // with a value, both bounds equal that value.
                val offSet = DecimalAmount(1000, 0)

                createCounter(
                    counter.denotation,
                    decimalValue,
                    (counter.decimalValue ?: (DecimalAmount.zero - offSet)).toDouble()
                        .roundToInt(),
                    (counter.decimalValue ?: (DecimalAmount.zero + offSet)).toDouble()
                        .roundToInt(),
                    counter.counterType,
                    counterId++,
                    label
                )
            }

            return@map createMeter(
                readingRequestId++,
                "1234N",
                product,
                productType,
                countersList
            )
        }

        val energyProducts = config.energyProducts

        // Perform checks to determine what the reading type is. When it contains a meter with the
        // `CONVENTIONAL_WITH_PERIODIC` type set the cari reading type to `PER`. When it
        // contains a meter with the `CONVENTIONAL_WITH_TME` type set the cari reading type to `TME`,
        // when there is none of both the reading type is `ADH`.
        val cariReadingType = when {
            energyProducts.any { it.meterType == MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL_WITH_PERIODIC } -> "PER"
            energyProducts.any { it.meterType == MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL_WITH_TME } -> "TME"
            else -> "ADH"
        }

        val meterData = createMeterData(cariReadingType, metersList)

        return Success(meterData)
    }

    override suspend fun getPushMessagePreferences(): ApiResponse<PushMessagePreferences> =
        Success(data = pushMessagePreferences)

    override suspend fun setPushMessagePreferences(pushMessagePreferences: PushMessagePreferences): ApiResponse<NoData> {
        // Held in memory only, so later get calls on this same instance return the new value.
        this.pushMessagePreferences = pushMessagePreferences
        return Success(data = NoData())
    }
}
