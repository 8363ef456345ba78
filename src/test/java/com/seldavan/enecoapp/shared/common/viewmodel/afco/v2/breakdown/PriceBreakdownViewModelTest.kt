/*
 * Checks that the error built by PriceBreakdownViewModelImpl takes its title and message from the
 * breakdown-unavailable texts of the CMS content.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoPriceBreakdownCmsContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf

@RunWith(ManifestProvidersRunner::class)
class PriceBreakdownViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theErrorMessageSaysTheBreakdownIsUnavailable() {
        // Koin builds the view model with "contract" as its parameter. The cast to the Impl class
        // throws if Koin binds another class.
        val viewModel = MockSession.koin<PriceBreakdownViewModel> { parametersOf("contract") } as PriceBreakdownViewModelImpl
        // The same content object feeds both errorProperties and the expected strings, so the test
        // holds whatever the texts say.
        val content = AfcoPriceBreakdownCmsContent.builder(null, MockSession.koin())
        val error = viewModel.errorProperties(content)
        assertEquals(content.breakdownUnavailableTitle, error.title?.string)
        assertEquals(content.breakdownUnavailable, error.message?.string)
    }
}
