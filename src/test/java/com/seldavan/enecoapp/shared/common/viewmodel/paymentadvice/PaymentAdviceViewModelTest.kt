package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** J51: the advance-payment advice the mock customer gets, and the no-advice page when the API has none. */
@RunWith(ManifestProvidersRunner::class)
class PaymentAdviceViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun adviceLoadsAndNoAdviceStatusShowsTheNoAdvicePage() {
        MockSession.login()
        val advice = MockSession.awaitFirst(MockSession.koin<PaymentAdviceViewModel>().output) {
            it is PaymentAdviceViewModel.Output.Advice && !it.forecastText.isLoading
        } as PaymentAdviceViewModel.Output.Advice
        val text = (advice.forecastText.result as? com.seldavan.enecoapp.shared.common.viewmodel.Loadable.Result.Data)?.data
        assertTrue(advice.forecastText.toString(), text?.isNotBlank() == true)

        MockSession.mockConfig.update(MockSession.mockConfig.provide().copy(adviceStatus = AdviceStatus.NOT_AVAILABLE))
        MockSession.awaitFirst(MockSession.koin<PaymentAdviceViewModel>().output) { it is PaymentAdviceViewModel.Output.NoAdvice }
    }
}
