package com.seldavan.enecoapp.jobs

import android.app.Activity
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Group E of JOBS.md: billing and payments, run from the app's start in MOCK. */
@RunWith(ManifestProvidersRunner::class)
class BillingJobsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun bridge() = GlobalContext.get().get<ActivityBridge>()

    @Test
    fun j47_invoicesShowTheYearNoteState() {
        // the invoices screen with its year-note (CyneVia) panel; the mock has no year-note date
        val start = AppStart.startInMock()
        bridge().openInvoices(start)
        val screen = settle(AppStart.launch(shadowOf(start).nextStartedActivity))
        // the mock's invoices (25150 cents each), grouped under their status
        val text = JobSteps.awaitText(screen, "€ 251.50")
        assertTrue(text, text.contains(screen.getString(R.string.l_invoice_cynevia_noDate)))
        assertTrue(text, text.contains(screen.getString(R.string.l_invoices_statusheader_overdue)) && text.contains("€ 251.50"))
    }

    private fun settle(activity: Activity): Activity {
        repeat(20) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            AppStart.layoutCompose(activity.window.decorView)
        }
        return activity
    }
}
