/*
 * Checks that, after the mock login, WidgetsViewModel.handleEvent gives null for an Event built
 * with its defaults.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

@RunWith(ManifestProvidersRunner::class)
class WidgetsViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun anEventNoProviderHandlesGivesNoResult() = runBlocking {
        MockSession.login()
        val vm = MockSession.koin<WidgetsViewModel>()
        // The call runs inside runBlocking, and an Event with no fields set plus a null second
        // argument must come back as null.
        assertNull(vm.handleEvent(WidgetsViewModel.Event(), null))
    }
}
