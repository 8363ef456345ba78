/*
 * Runs service message reads against the Firestore collection named for the mock app's
 * environment. One test counts the collection's listeners before and after a view model reads its
 * output twice. The other seeds two disabled messages and checks that getServiceMessages sorts
 * them by target. Koin is stopped after each test so the next one starts a fresh graph.
 */
package com.seldavan.enecoapp.shared.common.util

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import com.seldavan.enecoapp.shared.common.viewmodel.servicemessage.ServiceMessageCommonViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf

/** The service messages of the app's Firestore collection, as a screen's message view model reads them. */
@RunWith(ManifestProvidersRunner::class)
class GetServiceMessagesTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun aScreenThatStopsReadingLeavesNoListenerBehind() {
        val model = AppStart.chooseMock().appModel
        val collection = FirebaseFirestore.getInstance().collection(getCollectionName(model.environment))
        // The private listeners list is read by reflection and kept as the same object, so later
        // size reads see changes made to that list.
        val listeners = CollectionReference::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(collection) as List<*>
        val before = listeners.size
        val viewModel = MockSession.koin<ServiceMessageCommonViewModel> { parametersOf(ServiceMessage.Target.HOME, "8.60.1") }
        // each visit reads the messages once, then stops
        repeat(2) { MockSession.awaitFirst(viewModel.output) { true } }
        // Polls for up to three seconds until the list is back to its starting size. takeIf turns
        // false into null, which until treats as not yet done, and true into a value, which ends
        // the wait.
        MockSession.until("the listeners removed, ${listeners.size} of $before", 3_000) { (listeners.size == before).takeIf { it } }
    }

    @Test
    fun onlyTheMessagesOfTheAskedTargetAreDelivered() {
        val model = AppStart.chooseMock().appModel
        val collection = FirebaseFirestore.getInstance().collection(getCollectionName(model.environment))
        // switched off, so no screen of another test shows them
        for ((id, target) in listOf("home-only" to "home", "usage-only" to "usage")) {
            // Both messages are disabled, yet the home read below still returns home-only, so the
            // selection checked here goes by target.
            collection.set(id, mapOf("enabled" to false, "targets" to listOf(target), "message" to mapOf("nl-NL" to mapOf("body" to "Bericht $id"))))
        }
        var delivered: List<ServiceMessage> = emptyList()
        // The registration is removed straight away, so the assertion relies on the callback
        // having set delivered before remove is called.
        getServiceMessages(model, ServiceMessage.Target.HOME) { delivered = it }.remove()
        assertEquals(listOf("home-only"), delivered.map { it.id })
    }
}
