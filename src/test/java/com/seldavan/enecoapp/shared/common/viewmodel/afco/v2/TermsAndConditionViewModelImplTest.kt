/*
 * Builds TermsAndConditionViewModelImpl directly with a contract extension use case that only
 * emits Loading. It checks that the first output is the Default output with an empty terms list,
 * not an error output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

@RunWith(ManifestProvidersRunner::class)
class TermsAndConditionViewModelImplTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun whileTheOffersLoadTheTermsListIsEmptyNotTheError() {
        // The flow emits one Loading and then completes, so no data or error ever follows,
        // whatever refresh is.
        val loading = object : GetContractExtensionUseCase {
            override fun execute(refresh: Boolean) = flowOf<CommonDataContainer<ContractExtension>>(CommonDataContainer.Loading())
        }
        // Koin supplies the other three dependencies by their inferred parameter types.
        val viewModel = TermsAndConditionViewModelImpl("extend1Year", loading, MockSession.koin(), MockSession.koin(), MockSession.koin())
        val output = MockSession.awaitFirst(viewModel.output, 3_000) { true }
        // The output's text becomes the failure message, so a failing run shows which output came
        // instead.
        assertTrue(output.toString(), output is TermsAndConditionViewModel.Output.Default && output.list.items.isEmpty())
    }
}
