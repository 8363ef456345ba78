package com.seldavan.enecoapp.jobs

import android.appwidget.AppWidgetManager
import android.view.ViewGroup
import android.widget.TextView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.widget.UsageWidget
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.seldavan.enecoapp.notifications.SeldavanFirebaseMessagingService
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.shared.common.model.mockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.junit.After
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** Group B (dashboard and home): each job run from the app's start in MOCK. */
@RunWith(ManifestProvidersRunner::class)
class DashboardJobsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun j24UsageWidgetShowsTheMonthSummary() {
        // a usage widget placed on the home screen of the logged-in app: one cost per product and
        // the date of the last known usage, from the app model's month summary
        val start = AppStart.startInMock()
        val widgets = shadowOf(AppWidgetManager.getInstance(start))
        val id = widgets.createWidget(UsageWidget::class.java, R.layout.usage_widget)
        var products: ViewGroup? = null
        for (i in 0 until 60) {
            JobScreens.settle(start)
            products = widgets.getViewFor(id).findViewById(R.id.energyViews)
            if (products != null && products.childCount > 0) break
            Thread.sleep(50)
        }
        val view = widgets.getViewFor(id)
        assertEquals(2, products!!.childCount)
        for (i in 0 until products.childCount) {
            val amount = products.getChildAt(i).findViewById<TextView>(R.id.amount)!!.text.toString()
            assertTrue(amount, Regex("\\d+,\\d\\d").matches(amount))
        }
        assertTrue(view.findViewById<TextView>(R.id.date)!!.text.isNotBlank())
    }

    @Test
    fun j25InboxListsAMessageCenterPush() {
        // an Airship push naming a Message Center message, then the inbox as the bridge opens it
        // (layouts mended: the container names InboxFragment, whose layout has the list)
        val start = AppStart.startInMock()
        Robolectric.setupService(SeldavanFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("_uamid", "m1")
            putString("com.urbanairship.push.ALERT", "Je jaarnota staat klaar")
        }))
        GlobalContext.get().get<ActivityBridge>().openMessageCenter(start)
        val inbox = AppStart.launch(JobScreens.next(start)!!)
        val shown = JobScreens.text(inbox)
        assertTrue(shown, shown.contains("Je jaarnota staat klaar"))
    }

    @Test
    fun j26ManageWidgetsOpensAndSavesTheEditor() {
        // the dashboard's manage button opens the widget editor (the addable widgets and save);
        // saving closes it again
        val start = AppStart.startInMock()
        val root = start.window.decorView
        val manage = JobScreens.view<android.view.View>(root) { it.id == R.id.manageWidgets }!!
        val save = JobScreens.view<android.view.View>(root) { it.id == R.id.saveWidgetButton }!!
        val addable = JobScreens.view<android.view.View>(root) { it.id == R.id.addableWidgets }!!
        assertTrue(manage.isShown && !save.isShown && !addable.isShown)
        manage.performClick()
        JobScreens.settle(start)
        assertTrue(save.isShown && addable.isShown && !manage.isShown)
        save.performClick()
        JobScreens.settle(start)
        assertTrue(manage.isShown && !save.isShown && !addable.isShown)
    }

    @Test
    fun j19MeterDisruptionAndPriceCapServiceMessage() {
        // mock settings (set as the developer options' mock settings set them): the products'
        // meters in error and the price cap's service message; the price cap running (remote
        // config). The dashboard shows the disruption card, and the price cap screen's message
        // opens its info page (priceCapServiceMessageInfo) with the mock's items
        val appModel = (RuntimeEnvironment.getApplication() as SeldavanApplication).appModel
        appModel.mockConfig = MockConfig.default.let { config ->
            config.copy(
                energyProducts = config.energyProducts.map { it.copy(meterType = MockConfig.EnergyProduct.EnergyProductMeterType.SMART_WITH_DISRUPTION) },
                showPriceCapServiceMessage = true,
            )
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("start_pricecap" to "2023-01-01", "end_pricecap" to "2023-12-31"))
        val start = AppStart.startInMock()
        val dashboard = JobScreens.await(start) { it.contains("Meter heeft een storing") }
        assertTrue(dashboard, dashboard.contains("Meter heeft een storing"))
        val cap = JobScreens.open(start, NavigationRoutes.priceCapUsageAndInfo)
        val message = JobScreens.await(cap) { it.contains("Bekijk meer") }
        assertTrue(message, message.contains("Het verbruiksplafond kan verschillen per product."))
        JobSteps.click(cap, "Bekijk meer")
        val info = JobScreens.await(cap) { it.contains("prijsplafond korting") }
        assertTrue(info, info.contains("Als je tarieven in 2023 toch stijgen, dan berekenen we een prijsplafond korting op je jaarnota."))
    }
}
