package com.seldavan.enecoapp.jobs

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.util.remote.RemoteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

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

    @Test
    fun j54_paymentInformationSavesTheIban() {
        // the deep link /paymentInformation (RemoteActivity) opens the payment details over self-service
        val start = AppStart.startInMock()
        RemoteActivity.openActivity("voltaro://voltaro.example/paymentInformation", start, Intent())
        val screen = AppStart.launch(shadowOf(start).nextStartedActivity)
        val root = screen.window.decorView
        // the mock's account number and collection day (the 6th)
        val iban = JobScreens.view<EditText>(root) { it is EditText }!!
        assertEquals("NL00BANK0123456789", iban.text.toString())
        assertEquals(6, JobScreens.view<Spinner>(root) { it is Spinner }!!.selectedItem)
        iban.setText("nl91abna0417164300")
        JobScreens.view<LoaderButtonView>(root) { it is LoaderButtonView }!!.performClick()
        JobSteps.settle(screen)
        assertEquals(screen.getString(R.string.l_general_saved), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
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
