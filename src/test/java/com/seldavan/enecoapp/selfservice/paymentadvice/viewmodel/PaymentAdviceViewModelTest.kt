/*
 * Wraps MockSession's AppModel by Kotlin delegation, so every member comes from the mock except
 * advancePayments. There, fetchAdvancePaymentAdvice always returns a 500 Failure. The view model
 * built on that model loads its advice. The test waits for the first state that is not Loading and
 * requires it to be an Error.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel

import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.model.AdvancePaymentsModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** The legacy advice screen's view model (PaymentAdviceActivity). */
@RunWith(ManifestProvidersRunner::class)
class PaymentAdviceViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aFailedAdviceEndsItsLoadingState() {
        val model = MockSession.model
        val failing = object : AppModel by model {
            override val advancePayments: AdvancePaymentsModel = object : AdvancePaymentsModel by model.advancePayments {
                // Only this method is overridden; all other advance payment calls still go to the
                // mock model.
                override suspend fun fetchAdvancePaymentAdvice(forceRefresh: Boolean) = Failure.create<AdvancePaymentAdvice>(500)
            }
        }
        val viewModel = PaymentAdviceViewModel(failing, MockSession.koin(), MockSession.koin())
        viewModel.loadAdvice()
        // takeIf turns Loading, like an absent state, into null, so the wait goes on until a
        // settled state appears.
        val state = MockSession.until("the advice's state after its failure", 3_000) { viewModel.adviceUiState.value?.takeIf { it !is UIState.Loading } }
        assertTrue(state.toString(), state is UIState.Error)
    }
}
