package com.seldavan.enecoapp.shared.network.client.advancepayment

import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig.EnergyProduct
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig.EnergyProduct.EnergyProductMeterType
import com.seldavan.enecoapp.shared.networkcore.mock.MockConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/**
 * The advance payment advice (J: advance payment screen) under MOCK: the MockConfig's products,
 * latest reading and forced toggle error decide the advice's status code and whether the advice
 * and its forecast may be shown, in that order of precedence.
 */
@RunWith(ManifestProvidersRunner::class)
class AdvancePaymentAdviceMockTest {

    private val app get() = RuntimeEnvironment.getApplication() as SeldavanApplication

    @After
    fun stop() = stopKoin()

    @Test
    fun theMockConfigDecidesTheAdvice() = runBlocking {
        AppPreferences.setEnvironment(Environment.MOCK, app)
        app.appModel.updateEnvironment(Environment.MOCK)
        val mock: MockConfigProvider = GlobalContext.get().get()
        val client: AdvancePaymentAdviceClient = GlobalContext.get().get()
        val default = mock.provide()
        suspend fun advise(config: MockConfig): AdvancePaymentAdviceNetworkModel {
            mock.update(config)
            return (client.getAdvancePaymentAdvice() as Success).data
        }
        fun products(vararg types: ProductTypeEnum) = types.map { EnergyProduct(it) }
        val conventional = listOf(EnergyProduct(ProductTypeEnum.GAS, EnergyProductMeterType.CONVENTIONAL))

        // no special circumstance: the configured status, advice and forecast shown
        advise(default.copy(adviceStatus = AdviceStatus.OK)).let {
            assertEquals("Ok", it.adviceStatusString)
            assertEquals(true, it.statusToggle?.showAdvice)
            assertEquals(12000L, it.forecastRange?.amount?.value)
        }
        // redelivery beats warmth; the advice is hidden and the forecast anchor is 0
        advise(default.copy(energyProducts = products(ProductTypeEnum.WARMTH, ProductTypeEnum.REDELIVERY))).let {
            assertEquals("HasRedelivery", it.adviceStatusString)
            assertEquals(false, it.statusToggle?.showAdvice)
            assertEquals(0L, it.forecastRange?.amount?.value)
        }
        assertEquals("HasWarmth", advise(default.copy(energyProducts = products(ProductTypeEnum.WARMTH))).adviceStatusString)
        // a month-old reading on a conventional meter asks for a new reading
        advise(default.copy(energyProducts = conventional, latestReading = MockConfig.LatestReading.MONTH_AGO)).let {
            assertEquals("AdviceTooOld", it.adviceStatusString)
            assertEquals(true, it.statusToggle?.showUpdateMeterReading)
        }
        assertEquals("Ok", advise(default.copy(energyProducts = conventional, latestReading = MockConfig.LatestReading.TODAY)).adviceStatusString)
        // a forced toggle error with its code wins over everything
        advise(default.copy(
            energyProducts = products(ProductTypeEnum.REDELIVERY),
            forceToggleError = true,
            advanceStatusToggleError = AdviceStatus.METER_IN_ERROR,
        )).let {
            assertEquals("MeterInError", it.adviceStatusString)
            assertEquals(false, it.statusToggle?.showForecast)
        }
    }
}
