package com.seldavan.enecoapp.jobs

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dynatrace.android.agent.Dynatrace
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorrovia.sdk.ubform.Lorrovia
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.common.views.messages.SavingsTriggerBottomSheet
import com.seldavan.enecoapp.common.views.DownloadView
import com.seldavan.enecoapp.selfservice.energyreport.overview.SimpleEnergyReportOverviewItemView
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.more.developer.DeveloperActivity
import com.seldavan.enecoapp.selfservice.customerservice.CustomerServiceActivity
import com.seldavan.enecoapp.shared.common.multiLabelApp
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.util.isProduction
import com.seldavan.enecoapp.util.remote.FirebaseDynamicLinksActivity
import com.seldavan.enecoapp.shared.common.localization.localizationContext
import com.seldavan.enecoapp.shared.common.localization.setLocalizationContext
import com.urbanairship.UAirship
import org.junit.After
import com.seldavan.enecoapp.common.activity.InAppUpdateActivity
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Background and system jobs (group I): locale/boot receivers, remote config, analytics. */
@RunWith(ManifestProvidersRunner::class)
class SystemJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /** J78: a locale change, delivered to the manifest's receiver, points the labels at the application again; boot is received and ignored. */
    @Test
    fun localeChangeRepublishesTheLabelContext() {
        val start = AppStart.startInMock()
        setLocalizationContext(start)
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        ShadowLooper.idleMainLooper()
        assertTrue(localizationContext === app)
        // the boot receiver takes the broadcast and does nothing
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
    }

    /** J80: the developer options' remote feature toggles list the values the remote config serves. */
    @Test
    fun remoteFeatureTogglesListTheRemoteConfig() {
        val developer = AppStart.launch(Intent(AppStart.startInMock(), DeveloperActivity::class.java))
        // the values the remote config serves (set in place of the label's in-app defaults)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("support_email" to "support@example.com", "dp_feedback_form_id" to "form-7"))
        developer.findViewById<View>(R.id.remoteFeatureToggles)!!.performClick()
        val toggles = AppStart.launch(shadowOf(developer).nextStartedActivity)
        val shown = AppStart.screenText(toggles.window.decorView)
        for (line in listOf("support_email", "support@example.com", "dp_feedback_form_id", "form-7")) {
            assertTrue(shown, shown.lines().contains(line))
        }
    }

    /** J81: the start's screens reach the analytics hosts: Airship, the feedback SDK and Dynatrace. */
    @Test
    fun startReportsItsScreensToTheAnalyticsHosts() {
        val start = AppStart.startInMock()
        val home = Analytics.Screen.HOME.screenName
        assertEquals(home, UAirship.shared().analytics.currentScreen)
        assertEquals(home, Lorrovia.sentEvents.last())
        // Dynatrace started with the label's configuration, its beacon on this machine
        val label = multiLabelApp.configuration.getDynatraceConfiguration(isProduction())!!
        val started = Dynatrace.getConfiguration()
        assertEquals(label.applicationId to label.beaconUrl, started.applicationId to started.beaconUrl)
        assertTrue(started.beaconUrl, started.beaconUrl.startsWith("http://127.0.0.1:"))
        AppStart.launch(CustomerServiceActivity.getIntent(start))
        val service = Analytics.Screen.CUSTOMER_SERVICE.screenName
        assertEquals(service, UAirship.shared().analytics.currentScreen)
        assertEquals(service, Lorrovia.sentEvents.last())
        // Dynatrace, its toggle on in the label's defaults: the screen's view as a user action
        val action = Dynatrace.getActions().last()
        assertTrue(action.name + action.values, action.name == "screen_view" && action.values["screen_name"]!!.endsWith(service))
    }

    /** J75: a push delivered to the manifest's messaging service shows its notification, opening invoices over the self-service tab. */
    @Test
    fun j75PushShowsItsNotification() {
        AppStart.startInMock()
        deliver(mapOf("type" to "CYNEVIA_AVAILABLE"))
        val shown = notifications().single()
        assertEquals(app.getString(R.string.l_notifications_cynevia_title), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(InvoicesActivity::class.java.name, shadowOf(shown.contentIntent).savedIntents.last().component!!.className)
    }

    /** J76: a savings-trigger push, its notification opened, shows the savings-trigger sheet over the dashboard. */
    @Test
    fun j76SavingsTriggerSheet() {
        AppStart.startInMock()
        deliver(mapOf("type" to "SAVINGS_TRIGGER", "percentageIncrease" to "12", "category" to "dryer"))
        val dashboard = AppStart.launch(shadowOf(notifications().single().contentIntent).savedIntent)
        val sheet = AppStart.launch(shadowOf(dashboard).nextStartedActivity)
        assertTrue(sheet is SavingsTriggerBottomSheet)
        val shown = JobSteps.text(sheet)
        assertTrue(shown, shown.contains(app.getString(R.string.l_notifications_savingstrigger_title)))
        assertTrue(shown, shown.contains(app.getString(R.string.l_breakdown_category_dryer).lowercase()))
    }

    /** J77: a dynamic link that Firebase resolves without a deep link closes its launch screen. */
    @Test
    fun j77DynamicLinkWithoutADeepLinkCloses() {
        val start = AppStart.startInMock()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://voltaro.example/offer")).setPackage(start.packageName)
        link.component = link.resolveActivity(start.packageManager)
        // the link's data as Firebase hands it on in the intent, here with no deep link in it
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, null, 0, 0L, null, null), link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        val launched = AppStart.launch(link)
        assertTrue(launched is FirebaseDynamicLinksActivity && launched.isFinishing)
    }

    /** J79: an energy report's PDF handed to DownloadManager; once the download completes, the PDF opens in a viewer. */
    @Test
    fun j79EnergyReportPdfDownload() {
        val start = AppStart.startInMock()
        GlobalContext.get().get<ActivityBridge>().openDallaVia(start)
        val overview = AppStart.launch(shadowOf(start).nextStartedActivity)
        JobSteps.settle(overview, 20)
        // the mock's reports of the last months, each row downloads its PDF
        val row = JobScreens.view<SimpleEnergyReportOverviewItemView>(overview.window.decorView) { it is SimpleEnergyReportOverviewItemView && AppStart.shows(it) }!!
        val download = JobScreens.view<DownloadView>(row) { it is DownloadView }!!
        // no spinner before the tap
        assertFalse(AppStart.shows(download.findViewById(R.id.downloadProgress)))
        download.performClick()
        JobSteps.settle(overview)
        // the request the app handed to DownloadManager, completed as DownloadManager completes it
        val manager = app.getSystemService(DownloadManager::class.java)
        assertEquals(1, shadowOf(manager).requestCount)
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(manager).getRequest(id)
        assertEquals("http://localhost/dallavia/1.pdf", shadowOf(request).uri.toString())
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        JobSteps.settle(overview)
        val viewer = shadowOf(overview).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        // the download handed on through the app's FileProvider (a file:// address throws on Android 7+)
        assertEquals("content", viewer.data!!.scheme)
        assertEquals(shadowOf(request).destination.lastPathSegment, viewer.data!!.lastPathSegment)
        // the overview closed: the completed download stays with DownloadManager, its file kept
        AppStart.controller(overview).pause().stop().destroy()
        JobSteps.settle(start)
        assertEquals(1, manager.query(DownloadManager.Query().setFilterById(id)).use { it.count })
    }

    /** A push as Firebase hands it on: to the service that the manifest declares for messaging events. */
    private fun deliver(data: Map<String, String>) {
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(declared.serviceInfo.name) as Class<out Service>
        val service = Robolectric.buildService(type).create().get() as FirebaseMessagingService
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }))
        ShadowLooper.idleMainLooper()
    }

    private fun notifications(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * J15: the main tabs ask Play for an update as they open; Play can't be reached here (no store
     * app), so the check fails and the app goes on: no refusal stored, the dashboard stays open.
     */
    @Test
    fun j15InAppUpdateWithoutPlayKeepsTheDashboard() {
        val start = AppStart.startInMock()
        assertTrue(start is InAppUpdateActivity)
        JobSteps.settle(start)
        assertFalse(start.isFinishing)
        assertNotEquals(100003265L, AppPreferences.getUpdateRequestDenied(start))
        val shown = JobSteps.text(start)
        assertTrue(shown, shown.contains(start.getString(R.string.l_tab_bar_item_home)))
    }
}
