/*
 * Feeds RemoteMessage payloads through MessageHandler.createMessageHandler and createNotification,
 * then reads what Robolectric's shadow NotificationManager posted. Each check looks at the posted
 * notification's title and text extras and at the intents saved in its content PendingIntent.
 * Their order gives the back stack: a StartActivity with a TAB extra first, then the message's own
 * screen. The receive, notifications and intentsOf helpers share the application's one
 * NotificationManager. A test that receives twice must therefore call cancelAll between receipts,
 * because receive demands exactly one posted notification.
 */
package com.seldavan.enecoapp.notifications.handlers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.mitanex.notification.MitaNexNotificationActivity
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.util.remote.RemoteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message picks its handler, which shows its notification opening the message's screen. */
@RunWith(ManifestProvidersRunner::class)
class MessageHandlerTest {

    /**
     * A getter, so each use fetches the running test's Robolectric application rather than one
     * captured when the class was built.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun topicMessageShowsItsTextAndOpensItsUrlAsDeepLink() {
        // The from value /topics/news makes this a topic message. Its payload title and body are
        // shown as given, and its url becomes the RemoteActivity path extra.
        val shown = receive(mapOf("title" to "Nieuws", "body" to "Lees meer", "url" to "/usage"), from = "/topics/news")
        assertEquals("Nieuws", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Lees meer", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val intents = intentsOf(shown)
        // A single intent: a topic message opens RemoteActivity alone, with no start screen
        // beneath it.
        assertEquals(listOf(RemoteActivity::class.java.name), intents.map { it.component!!.className })
        assertEquals("/usage", intents[0].getStringExtra(RemoteActivity.INTENT_PATH_EXTRA))
    }

    @Test
    fun typedMessagesOpenTheirScreenOnTopOfTheirTab() {
        // CYNEVIA: the localized text (payload text ignored), invoices over the self-service tab
        var shown = receive(mapOf("type" to "CYNEVIA_AVAILABLE", "title" to "ignored"))
        assertEquals(app.getString(R.string.l_notifications_cynevia_title), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        var intents = intentsOf(shown)
        assertEquals(listOf(StartActivity::class.java.name, InvoicesActivity::class.java.name), intents.map { it.component!!.className })
        assertEquals(StartViewModel.Tab.SELF_SERVICE, intents[0].getSerializableExtra("TAB"))

        // MITANEX: the landing page of the message's configuration over the dashboard; -1 when unreadable
        cancelAll()
        // configurationID arrives as the string 42 and must come out as the Int extra
        // configuration_id.
        shown = receive(mapOf("type" to "MITANEX_LANDINGPAGE", "configurationID" to "42", "title" to "Aanbod"))
        intents = intentsOf(shown)
        assertEquals(listOf(StartActivity::class.java.name, MitaNexNotificationActivity::class.java.name), intents.map { it.component!!.className })
        assertEquals(StartViewModel.Tab.DASHBOARD, intents[0].getSerializableExtra("TAB"))
        assertEquals(42, intents[1].getIntExtra("configuration_id", 0))
        // Cleared again, or receive would see two notifications and fail its single-notification
        // check.
        cancelAll()
        shown = receive(mapOf("type" to "MITANEX_LANDINGPAGE", "configurationID" to "x"))
        // Index 1 is MitaNexNotificationActivity, as in the receipt above. The default 0 makes a
        // missing extra fail here instead of passing as -1.
        assertEquals(-1, intentsOf(shown)[1].getIntExtra("configuration_id", 0))
    }

    @Test
    fun savingsTriggerTellsTheCategoryAndDirectionOnTheDashboard() {
        // percentageIncrease -3.5 is a drop. The text shows its absolute value 3.5% with the lower
        // wording, and the key dryer picks the breakdown category name, lowercased.
        val shown = receive(mapOf("type" to "SAVINGS_TRIGGER", "percentageIncrease" to "-3.5", "category" to "dryer"))
        // The expected text is built from the same resources, with its arguments in the order
        // category, percentage, direction.
        val expected = app.getString(
            R.string.l_notifications_savingstrigger_description,
            app.getString(R.string.l_breakdown_category_dryer).lowercase(),
            "3.5%",
            app.getString(R.string.l_notifications_savingstrigger_lower)
        )
        assertEquals(app.getString(R.string.l_notifications_savingstrigger_title), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(expected, shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val intents = intentsOf(shown)
        assertEquals(listOf(StartActivity::class.java.name), intents.map { it.component!!.className })
        assertEquals(StartViewModel.Tab.DASHBOARD, intents[0].getSerializableExtra("TAB"))
        // The savings message travels as an extra under this key on the dashboard's start intent,
        // not as a second screen on top.
        assertTrue(intents[0].hasExtra("InfoMessageBottomSheet.infoMessage"))
    }

    @Test
    fun messagesTheAppDoesNotHandleShowNothing() {
        // an unknown type is left to Airship; a savings trigger without its percentage or category is dropped
        for (data in listOf(
            mapOf("type" to "OTHER", "title" to "x"),
            mapOf("title" to "x"),
            mapOf("type" to "SAVINGS_TRIGGER", "category" to "dryer"),
            mapOf("type" to "SAVINGS_TRIGGER", "percentageIncrease" to "4")
        )) {
            // Calls the handler directly instead of receive, which would fail on zero
            // notifications. The data map is the assertion message, so a failing case names
            // itself.
            MessageHandler.createMessageHandler(app, message(data)).createNotification()
            assertEquals(data.toString(), 0, notifications().size)
        }
    }

    /**
     * Builds a RemoteMessage from a Bundle. from is put under the key from only when given, and
     * each data pair becomes a string entry of the Bundle.
     */
    private fun message(data: Map<String, String>, from: String? = null) = RemoteMessage(Bundle().apply {
        from?.let { putString("from", it) }
        data.forEach { (key, value) -> putString(key, value) }
    })

    /**
     * Posts the message's notification and returns it. It fails unless exactly one notification is
     * posted, so callers must clear earlier ones first.
     */
    private fun receive(data: Map<String, String>, from: String? = null): Notification {
        MessageHandler.createMessageHandler(app, message(data, from)).createNotification()
        val all = notifications()
        assertEquals(1, all.size)
        return all[0]
    }

    /**
     * Everything posted so far, read through the shadow of the application's NotificationManager.
     */
    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun cancelAll() = app.getSystemService(NotificationManager::class.java)!!.cancelAll()

    /**
     * The intents saved in the content PendingIntent, in the order they were given, so index 0
     * sits at the bottom of the back stack.
     */
    private fun intentsOf(notification: Notification): List<Intent> =
        shadowOf(notification.contentIntent).savedIntents.toList()
}
