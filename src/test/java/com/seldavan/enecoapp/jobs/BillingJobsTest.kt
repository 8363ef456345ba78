package com.seldavan.enecoapp.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.advancepayment.AdvancePaymentV2Activity
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.more.customercare.CustomerCareOpenBottomSheetActivity
import com.seldavan.enecoapp.payment.status.PaymentStatusActivity
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.RealtimeCyneViaActivity
import com.seldavan.enecoapp.selfservice.advancepayment.AdvancePaymentActivity
import com.seldavan.enecoapp.selfservice.advancepayment.AdvancePaymentConfirmationBottomSheet
import com.seldavan.enecoapp.selfservice.invoices.CyneViaBottomSheetActivity
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.selfservice.invoices.view.CyneViaNewView
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceItemView
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.on
import com.seldavan.enecoapp.shared.common.localization.talmeTecActive
import com.seldavan.enecoapp.shared.common.localization.talmeTecPossible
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
        // an invoice's sheet shows its amount
        JobScreens.view<InvoiceItemView>(screen.window.decorView) { it is InvoiceItemView && AppStart.shows(it) }!!.performClick()
        val sheet = AppStart.launch(shadowOf(screen).nextStartedActivity)
        assertEquals("€ 251,50", sheet.findViewById<TextView>(R.id.totalAmount).text.toString().replace('\u00A0', ' '))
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
        // emptied to type a new number, the field keeps the screen's width (it shrank to a 20 px dash)
        iban.setText("")
        JobSteps.settle(screen)
        assertTrue("${iban.width} of ${root.width}", iban.width >= root.width / 2)
        // a bad IBAN (too short) once: Save stays disabled
        val save = JobScreens.view<LoaderButtonView>(root) { it is LoaderButtonView }!!
        iban.setText("NL91ABNA")
        JobSteps.settle(screen)
        assertTrue(!save.isEnabled)
        val day = JobScreens.view<Spinner>(root) { it is Spinner }!!
        assertEquals(6, day.selectedItem)
        // the collection day is chosen only with direct debit, which the switch turns on (after
        // the new IBAN is typed, which it keeps)
        assertTrue(!AppStart.shows(day))
        iban.setText("nl91abna0417164300")
        JobScreens.view<android.widget.CompoundButton>(root) { it is android.widget.CompoundButton }!!.isChecked = true
        JobSteps.settle(screen)
        assertTrue(AppStart.shows(day))
        // its list opens with rows a finger can tap (they were 16 by 19 dp): the 3rd one tapped
        day.performClick()
        JobSteps.settle(screen)
        val list = JobScreens.windows().firstNotNullOf { JobScreens.view<ListView>(it) { v -> v is ListView && AppStart.shows(v) } }
        val row = list.getChildAt(2)
        val finger = 48 * screen.resources.displayMetrics.density
        assertTrue("${row.width}x${row.height}", row.width >= finger && row.height >= finger)
        list.performItemClick(row, 2, list.getItemIdAtPosition(2))
        assertEquals(3, day.selectedItem)
        assertTrue(save.isEnabled)
        save.performClick()
        JobSteps.settle(screen)
        assertEquals(screen.getString(R.string.l_general_saved), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        RemoteActivity.openActivity("voltaro://voltaro.example/paymentInformation", start, Intent())
        val again = AppStart.launch(shadowOf(start).nextStartedActivity)
        JobSteps.settle(again)
        assertEquals("NL91ABNA0417164300", JobScreens.view<EditText>(again.window.decorView) { it is EditText }!!.text.toString())
    }

    @Test
    fun j48_payAnOpenInvoiceWithIdeal() {
        // iDEAL as the label's in-app defaults turn it on
        val start = AppStart.startInMock()
        bridge().openInvoices(start)
        val invoices = settle(AppStart.launch(shadowOf(start).nextStartedActivity))
        JobSteps.awaitText(invoices, "€ 251.50")
        // an overdue invoice of the mock opens its sheet; its iDEAL button the payment sheet
        JobScreens.view<InvoiceItemView>(invoices.window.decorView) { it is InvoiceItemView && AppStart.shows(it) }!!.performClick()
        val sheet = AppStart.launch(shadowOf(invoices).nextStartedActivity)
        val ideal = sheet.findViewById<View>(R.id.idealText)
        assertTrue(AppStart.shows(ideal))
        (ideal.parent as View).performClick()
        val status = payAtTheBank(start, settle(AppStart.launch(shadowOf(sheet).nextStartedActivity)))
        val shown = JobSteps.text(status)
        assertTrue(shown, shown.contains("€ 251,50"))
        // the paid invoice's download row, between its separators
        assertTrue(shown, shown.lines().any { it.startsWith("Invoices view pdf ") })
        assertTrue(AppStart.shows(status.findViewById(R.id.download)) && AppStart.shows(status.findViewById(R.id.separator2)))
    }

    @Test
    fun j48_payATermOfThePaymentArrangement() {
        // the demo's mock settings: a payment arrangement runs; its tab on the invoices screen
        val start = JobSteps.startDemo(Localization.demo.options.various.types.talmeTecActive() to Localization.general.on())
        bridge().openInvoices(start)
        val invoices = settle(AppStart.launch(shadowOf(start).nextStartedActivity))
        JobSteps.awaitText(invoices, invoices.getString(R.string.l_payment_arrangement_title))
        invoices.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        JobSteps.settle(invoices)
        // its chat link, tapped: customer care's sheet
        val chat = invoices.getString(R.string.l_payment_arrangement_chat_askquestion)
        JobSteps.touch(invoices, JobScreens.view(invoices.window.decorView) { it is TextView && it.text == chat } ?: throw AssertionError("no '$chat':\n" + JobSteps.text(invoices)))
        assertEquals(CustomerCareOpenBottomSheetActivity::class.java.name, JobSteps.next(invoices).component!!.className)
        // its first open term paid with iDEAL
        JobSteps.tap(invoices, invoices.getString(R.string.l_payment_arrangement_installment_title, 1))
        val sheet = AppStart.launch(JobSteps.next(invoices))
        JobSteps.tap(sheet, sheet.getString(R.string.l_invoices_pay_ideal))
        val status = payAtTheBank(start, settle(AppStart.launch(JobSteps.next(sheet))), R.string.l_payment_arrangement_pay_success)
        // a term has no pdf: no download row, nor its separator
        assertTrue(!AppStart.shows(status.findViewById(R.id.download)) && !AppStart.shows(status.findViewById(R.id.separator2)))
    }

    @Test
    fun j50_yearNoteInfoSheet() {
        val start = AppStart.startInMock()
        bridge().openInvoices(start)
        val invoices = settle(AppStart.launch(shadowOf(start).nextStartedActivity))
        JobSteps.awaitText(invoices, "€ 251.50")
        // the year-note card's info icon opens the year-note sheet
        val card = JobScreens.view<CyneViaNewView>(invoices.window.decorView) { it is CyneViaNewView }!!
        JobScreens.view<ImageView>(card) { it is ImageView && it.hasOnClickListeners() && AppStart.shows(it) }!!.performClick()
        val sheet = AppStart.launch(JobSteps.next(invoices))
        assertTrue(sheet is CyneViaBottomSheetActivity)
        // the mock's smart meter without an insights mandate: the year note asks for readings
        val shown = JobSteps.text(sheet)
        assertTrue(shown, shown.contains(sheet.getString(R.string.l_invoice_cynevia_info_smartmeter_receiveCyneViaNoMandate)))
        assertTrue(shown, shown.contains(sheet.getString(R.string.l_invoice_cynevia_info_readings)))
        // readings sent as asked (the official readings, each meter's as it stands): the mock
        // asks for a year note made at once, shown with its amounts
        bridge().openMeterReadings(sheet, null, null)
        val intro = AppStart.launch(JobSteps.next(sheet))
        JobSteps.awaitText(intro, "324324")
        intro.findViewById<View>(R.id.startSubmitReadings).performClick()
        val readings = AppStart.launch(JobSteps.next(intro))
        val conditions = readings.findViewById<View>(R.id.conditions)
        for (page in 0 until 6) {
            JobSteps.settle(readings)
            if (AppStart.shows(conditions)) break
            readings.findViewById<View>(R.id.nextButton).performClick()
        }
        conditions.performClick()
        JobScreens.view<LoaderButtonView>(readings.window.decorView) { it is LoaderButtonView }!!.performClick()
        val note = AppStart.launch(JobSteps.next(readings))
        assertTrue(note is RealtimeCyneViaActivity)
        // once the note is made: what is left to pay (the mock's balance), the advance payments and
        // the final amount (the balance stands in the details, hidden while the note loads)
        val amounts = JobSteps.awaitText(note, "€ 1\n")
        assertTrue(amounts, amounts.lines().containsAll(listOf("€ 1", "€ 2", "€ 3")))
        // the final amount paid with iDEAL: the payment's status shows it
        JobSteps.tap(note, note.getString(R.string.l_invoices_pay_ideal))
        val paid = JobSteps.text(payAtTheBank(start, settle(AppStart.launch(shadowOf(note).nextStartedActivity))))
        assertTrue(paid, paid.lines().contains("€ 3"))
    }

    @Test
    fun j49_paymentArrangement() {
        // the demo's mock settings: the invoices allow a payment arrangement
        val start = JobSteps.startDemo(Localization.demo.options.various.types.talmeTecPossible() to Localization.general.on())
        RemoteActivity.openActivity("voltaro://voltaro.example/talmetec", start, Intent())
        val explanation = settle(AppStart.launch(shadowOf(start).nextStartedActivity))
        // beneath it the invoices screen and the self-service tab
        assertEquals(InvoicesActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        shadowOf(start).nextStartedActivity
        // its chat button, tapped: customer care's sheet
        val chat = explanation.getString(R.string.l_talmetec_chat_questions)
        JobSteps.touch(explanation, JobScreens.view(explanation.window.decorView) { it is MaterialButton && it.text.startsWith(chat) }!!)
        assertEquals(CustomerCareOpenBottomSheetActivity::class.java.name, JobSteps.next(explanation).component!!.className)
        JobScreens.view<MaterialButton>(explanation.window.decorView) { it is MaterialButton && it.text == explanation.getString(R.string.l_talmetec_explanation_nextbutton) }!!.performClick()
        val select = settle(AppStart.launch(JobSteps.next(explanation)))
        // the mock's three open invoices (251,50 each), one row each, all selected in the total
        val rows = JobSteps.text(select)
        assertTrue(rows, rows.contains(select.getString(R.string.l_payment_arrangement_select_invoices_button)))
        assertEquals(rows, 3, rows.lines().count { it == "€ 251,50" })
        assertTrue(rows, rows.lines().contains("€ 754,50"))
        JobScreens.view<LoaderButtonView>(select.window.decorView) { it is LoaderButtonView && AppStart.shows(it) }!!.performClick()
        // two terms, then the start date, then the confirmation with its terms
        val terms = settle(AppStart.launch(JobSteps.next(select)))
        assertTrue(JobSteps.text(terms).contains("2 " + terms.getString(R.string.l_talmetec_amountofterms_terms)))
        JobScreens.view<MaterialButton>(terms.window.decorView) { it is MaterialButton && AppStart.shows(it) }!!.performClick()
        val date = settle(AppStart.launch(JobSteps.next(terms)))
        JobScreens.view<LoaderButtonView>(date.window.decorView) { it is LoaderButtonView && AppStart.shows(it) }!!.performClick()
        val confirmation = settle(AppStart.launch(JobSteps.next(date)))
        val shown = JobSteps.text(confirmation)
        assertTrue(shown, shown.contains(confirmation.getString(R.string.l_talmetec_confirm_term, "1")))
        JobScreens.view<LoaderButtonView>(confirmation.window.decorView) { it is LoaderButtonView && AppStart.shows(it) }!!.performClick()
        // the arrangement accepted: back to the invoices, reloaded
        assertEquals(InvoicesActivity::class.java.name, JobSteps.next(confirmation).component!!.className)
    }

    @Test
    fun j53_yearCheckAdviceAndItsDetails() {
        val start = AppStart.startInMock()
        val advice = openAdvice(start)
        // the mock's current amount and advice, and the forecast worked out from them
        assertTrue(advice, advice.contains("Je betaalt nu\n€ 100\nOns advies\n€ 120") && advice.contains("€ 100 tot € 125 bijbetalen"))
        // the current amount and the advice stand side by side in their block
        val at = { label: String -> JobScreens.node(start) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }!!.boundsInRoot }
        assertTrue(at("Ons advies").left > at("Je betaalt nu").right)
        JobSteps.click(start, "Bekijk in detail ons advies")
        val details = JobSteps.awaitText(start, "Het advies in detail")
        assertTrue(details, details.contains("Tussenstand voor jouw verbruiksjaar") && details.contains("Jouw verbruiksjaar loopt van January 2019 tot December 2021"))
        // the usage table's info icon opens the explanation
        JobScreens.click(start, JobScreens.node(start) { n ->
            SemanticsActions.OnClick in n.config && generateSequence(n) { it.parent }.any(JobScreens.tagged("usageTable"))
        }!!)
        val info = JobSteps.awaitText(start, "In deze berekening kijken we")
        assertTrue(info, info.contains("Je advies termijnbedrag uitgelegd") && info.contains("In deze berekening kijken we") && !info.contains("Het advies in detail"))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's width: the stepper's - and + stand beside its field
    fun j52_changeAdvancePaymentFromTheAdvice() {
        val start = AppStart.startInMock()
        openAdvice(start)
        JobSteps.click(start, "Zelf aanpassen")
        val adjust = AppStart.launch(JobSteps.next(start))
        assertTrue(adjust is AdvancePaymentV2Activity)
        val submit = adjust.getString(R.string.l_steppingInstallmentAmount_submit)
        JobSteps.awaitText(adjust, submit)
        // - steps one down from the amount shown (not from the advice)
        val amount = { JobScreens.node(adjust) { SemanticsActions.SetText in it.config }!!.config[SemanticsProperties.EditableText].text }
        val shown = amount().toInt()
        JobScreens.click(adjust, JobScreens.node(adjust, JobScreens.described("minus"))!!)
        assertEquals((shown - 1).toString(), amount())
        // a new amount typed into the stepper's field, which shows beside its - and + and its label, then submitted
        JobSteps.type(adjust, "110")
        JobSteps.click(adjust, submit)
        // the confirmation shows the amount that the mock now holds
        val done = JobSteps.awaitText(adjust, adjust.getString(R.string.l_installmentAmountSuccess_title))
        assertTrue(done, done.contains(adjust.getString(R.string.l_installmentAmountSuccess_title)) && done.contains("€ 110"))
    }

    @Test
    fun j52_legacyScreenConfirmsAnAmountAboveTheUsualRange() {
        // the legacy change screen; the mock pays € 100 and warns outside € 60 to € 180
        val start = AppStart.startInMock()
        val screen = AppStart.launch(AdvancePaymentActivity.getIntent(start)) as AdvancePaymentActivity
        JobSteps.settle(screen)
        // € 200 picked on the slider, which reports hundredths, then submitted at once (before the
        // slider scrolls to it and reports again): asked to confirm first
        screen.onProgress(200 * 100, true)
        JobScreens.view<LoaderButtonView>(screen.window.decorView) { it is LoaderButtonView }!!.performClick()
        val confirm = JobSteps.next(screen)
        assertEquals(AdvancePaymentConfirmationBottomSheet::class.java.name, confirm.component!!.className)
        assertEquals(200, confirm.getIntExtra("amount", 0))
    }

    /** The advice as this label opens it (no year-check tab): self-service's advice item, shown as the label's in-app defaults turn it on. */
    private fun openAdvice(start: Activity): String {
        JobSteps.awaitText(start, start.getString(R.string.l_tab_bar_item_arrange))
        JobSteps.click(start, start.getString(R.string.l_tab_bar_item_arrange))
        JobSteps.awaitText(start, start.getString(R.string.l_selfService_interim_title))
        JobSteps.click(start, start.getString(R.string.l_selfService_interim_title))
        return JobSteps.awaitText(start, "Ons advies")
    }

    /** On the payment sheet: the mock's banks, one chosen, paid at the bank's page and back in the app; gives the payment status screen, showing [success]. */
    private fun payAtTheBank(start: Activity, payment: Activity, success: Int = R.string.l_payment_success): Activity {
        // the mock's banks under the hint, one chosen, the payment started at the bank's page
        val banks = payment.findViewById<Spinner>(R.id.bankSpinner)
        assertEquals("Issuer Simulation V3 - ING", banks.adapter.getItem(1))
        assertEquals("Issuer Simulation V3 - RABO", banks.adapter.getItem(2))
        banks.setSelection(2)
        settle(payment)
        JobScreens.view<LoaderButtonView>(payment.window.decorView) { it is LoaderButtonView }!!.performClick()
        settle(payment)
        val bank = shadowOf(payment).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, bank.action)
        val trxid = bank.data!!.getQueryParameter("trxid")
        assertEquals("0030000104913761", trxid)
        // the bank sends the user back through the app's deep link: the payment's status
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("voltaro://voltaro.example/paymentreturn?trxid=$trxid")).setPackage(start.packageName)
        back.component = start.packageManager.resolveActivity(back, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        val remote = AppStart.launch(back)
        val status = AppStart.launch(JobSteps.next(remote))
        assertTrue(status is PaymentStatusActivity)
        val shown = JobSteps.awaitText(status, status.getString(success))
        assertTrue(shown, shown.contains(status.getString(success)))
        return status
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
