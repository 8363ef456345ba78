/*
 * Logs in the mock customer, takes PaymentAdviceViewModel from Koin, waits for an Advice output
 * whose forecast has finished loading, and checks that the forecast text is not blank.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** J51: the advance-payment advice the mock customer gets, from the view model that Koin builds. */
@RunWith(ManifestProvidersRunner::class)
class PaymentAdviceViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theMockCustomerGetsAnAdviceWithItsForecast() {
        MockSession.login()
        // Outputs that are not Advice, or whose forecast is still loading, are skipped. awaitFirst
        // fails after 15 seconds if no such output comes.
        val advice = MockSession.awaitFirst(MockSession.koin<PaymentAdviceViewModel>().output) {
            it is PaymentAdviceViewModel.Output.Advice && !it.forecastText.isLoading
        } as PaymentAdviceViewModel.Output.Advice
        // A forecast that ended in anything other than Data gives null here, so the assertion
        // fails and prints the forecast.
        val text = (advice.forecastText.result as? com.seldavan.enecoapp.shared.common.viewmodel.Loadable.Result.Data)?.data
        assertTrue(advice.forecastText.toString(), text?.isNotBlank() == true)

    }
}
