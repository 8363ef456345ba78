package com.seldavan.enecoapp.jobs

import android.content.Intent
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroActivity
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceOverviewActivity
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.ketelcheck.KetelCheckActivity
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardActivity
import com.seldavan.enecoapp.selfservice.products.overview.ProductsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** Group F of JOBS.md (products, orders and services), each job run from the app's start in MOCK. */
@RunWith(ManifestProvidersRunner::class)
class ProductJobsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun j55ViewMyProducts() {
        // self-service tab, then its products entry
        val start = AppStart.startInMock()
        JobSteps.click(start, start.getString(R.string.l_tab_bar_item_arrange))
        JobSteps.click(start, start.getString(R.string.l_selfService_products_title))
        val next = JobSteps.next(start)
        assertEquals(ProductsActivity::class.java.name, next.component!!.className)
        val products = AppStart.launch(next)
        // the mock's gas contract, in its section
        val shown = JobSteps.awaitText(products, "Voltaris gas 3 jaar")
        assertTrue(shown, shown.contains(products.getString(R.string.l_products_myproducts)) && shown.contains("Voltaris gas 3 jaar"))
    }

    @Test
    fun j56ContractExtensionOffer() {
        // the contract-extension flow's route (AFCO), opened in ComposeActivity
        val start = AppStart.startInMock()
        val afco = AppStart.launch(ComposeActivity.createIntent(start, NavigationRoutes.afco))
        val shown = JobSteps.awaitText(afco, "Verlengaanbod")
        // its steps (offer, check, thanks) and the mock's extension offer
        assertTrue(shown, listOf("Aanbod", "Controleer", "Bedankt", "Je kunt verlengen", "Aanbod details").all { shown.contains(it) })
    }

    @Test
    fun j57BoilerComfortOffer() {
        // opened as the NBA banner action opens it (ActivityBridge.openNbaBannerAction)
        val start = AppStart.startInMock()
        val intro = AppStart.launch(Intent(start, BoilerComfortIntroActivity::class.java))
        // the mock offer's monthly price, in the info card
        val shown = JobSteps.awaitText(intro, "€ 10,95")
        assertTrue(shown, shown.contains(intro.getString(R.string.l_boilerComfort_info_bottomCard_body, "€ 10,95")))
    }

    @Test
    fun j58BoilerCheck() {
        // the boiler-check deep link's activity (RemoteActivity)
        val start = AppStart.startInMock()
        val check = AppStart.launch(Intent(start, KetelCheckActivity::class.java))
        assertTrue(JobSteps.text(check).contains(check.getString(R.string.l_ketelCheck_title)))
    }

    @Test
    fun j59MaintenanceOverview() {
        // opened as the self-service maintenance action opens it (ActivityBridge.openServiceMaintenanceActivity)
        val start = AppStart.startInMock()
        val overview = AppStart.launch(Intent(start, ServiceProductMaintenanceOverviewActivity::class.java))
        val title = overview.getString(R.string.l_selfService_maintenance_productPage_boilerComfortTitle)
        val shown = JobSteps.awaitText(overview, title)
        assertTrue(shown, shown.contains(title))
    }

    @Test
    fun j60MitaNexDashboard() {
        val start = AppStart.startInMock()
        val dashboard = AppStart.launch(MitaNexDashboardActivity.getIntent(start))
        // the mock's coming free-power hours
        val shown = JobSteps.awaitText(dashboard, "13:00 - 14:00")
        assertTrue(shown, shown.contains(dashboard.getString(R.string.l_mitaNex_dashboard_header_comingUp)))
        assertTrue(shown, shown.contains("Sun 7 January\n13:00 - 14:00"))
    }
}
