/*
 * Logs in through MockSession, takes InvoicesViewModel from Koin, asks it to load without the flag
 * set, and waits for the grouped result before checking it.
 */
package com.seldavan.enecoapp.selfservice.invoices.viewmodel

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** J47: InvoicesActivity's view model from Koin groups the mock customer's invoices. */
@RunWith(ManifestProvidersRunner::class)
class InvoicesViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun invoicesAreLoadedAndGrouped() {
        MockSession.login()
        val vm = MockSession.koin<InvoicesViewModel>()
        vm.loadInvoices(false)
        // Waits until the grouped invoices have a value; the label names what was awaited.
        val grouped = MockSession.until("invoices") { vm.invoicesGrouped.value }
        assertTrue(grouped.groups.toString(), grouped.groups.isNotEmpty())
        // The mock customer is also expected to see the CyneVia entry.
        assertTrue(vm.isCyneViaVisible())
    }
}
