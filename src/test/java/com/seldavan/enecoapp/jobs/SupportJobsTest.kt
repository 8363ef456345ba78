package com.seldavan.enecoapp.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorrovia.sdk.ubform.Lorrovia
import com.seldavan.enecoapp.LorroviaConfiguration
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.host.StartPathTest
import com.seldavan.enecoapp.more.appsupport.AppSupportActivity
import com.seldavan.enecoapp.more.appsupport.MailBottomSheetActivity
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.more.customercare.CustomerCareCloseBottomSheetActivity
import com.seldavan.enecoapp.more.disclaimer.DisclaimerActivity
import com.seldavan.enecoapp.more.faq.FaqActivity
import com.seldavan.enecoapp.selfservice.customerservice.CustomerServiceActivity
import com.seldavan.enecoapp.selfservice.settings.SettingsActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.util.nativeDecrypt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Support jobs (group H): customer service page, chat, mail support, feedback campaigns. */
@RunWith(ManifestProvidersRunner::class)
class SupportJobsTest {

    @After
    fun stop() = stopKoin()

    /** J71: the customer service page shows the feedback form and removes it once it is sent; its topics open the chat. */
    @Test
    fun customerServicePageGivesFeedbackAndOpensChats() {
        val page = AppStart.launch(CustomerServiceActivity.getIntent(AppStart.startInMock())) as CustomerServiceActivity
        JobSteps.tap(page, page.getString(R.string.l_customerService_giveFeedback))
        val form = page.supportFragmentManager.findFragmentByTag("feedbackFragment") as DialogFragment
        assertTrue(form.dialog!!.isShowing)
        (form.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(page.supportFragmentManager.findFragmentByTag("feedbackFragment"))

        JobSteps.tap(page, page.getString(R.string.l_customerService_readings))
        val chat = shadowOf(page).nextStartedActivity
        assertEquals(CustomerCareActivity::class.java.name, chat.component!!.className)
        assertEquals(CustomerCareEnum.ALL_ABOUT_METER_READINGS.key.key, chat.getStringExtra("customerCareActivity.intent"))

        // Recreating the page with the form shown (as a rotation does) keeps exactly one restored form, without a crash.
        JobSteps.tap(page, page.getString(R.string.l_customerService_giveFeedback))
        val recreated = AppStart.controller(page).recreate().get() as CustomerServiceActivity
        JobSteps.settle(recreated)
        assertEquals(1, recreated.supportFragmentManager.fragments.count { it.tag == "feedbackFragment" })
    }

    /** J72: the chat loads the customer care page in its web view; back asks to close or minimise first. */
    @Test
    fun chatLoadsTheCustomerCarePageAndAsksBeforeClosing() {
        val start = AppStart.startInMock()
        val page = AppStart.launch(CustomerServiceActivity.getIntent(start))
        page.findViewById<View>(R.id.askQuestion)!!.performClick()
        val chat = AppStart.launch(shadowOf(page).nextStartedActivity)
        val web = StartPathTest.find(chat.window.decorView, WebView::class.java)
        assertEquals("https://www.voltaro.example/customer-service-v2", shadowOf(web).lastLoadedUrl)
        chat.onBackPressed()
        val ask = shadowOf(chat).nextStartedActivityForResult
        assertEquals(CustomerCareCloseBottomSheetActivity::class.java.name, ask.intent.component!!.className)
        shadowOf(chat).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        assertTrue(!chat.isFinishing)
        shadowOf(chat).receiveResult(ask.intent, Activity.RESULT_OK, null)
        assertTrue(chat.isFinishing)
    }

    /** J73: mail support with data hands the mail app the anonymised data through the FileProvider. */
    @Test
    fun mailSupportSharesTheAnonymisedData() {
        val app = RuntimeEnvironment.getApplication()
        val start = AppStart.startInMock()
        val support = AppStart.launch(Intent(start, AppSupportActivity::class.java))
        support.findViewById<View>(R.id.emailButton)!!.performClick()
        val sheet = AppStart.launch(shadowOf(support).nextStartedActivity) as MailBottomSheetActivity
        // the sheet's first button mails with the data
        StartPathTest.find(sheet.window.decorView, LoaderButtonView::class.java)!!.performClick()
        var chooser: Intent? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            chooser = shadowOf(app).nextStartedActivity ?: continue
            break
        }
        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("support@voltaro.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(app.getString(R.string.l_app_support_menu), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("1234567890"))
        assertEquals("content://com.seldavan.enecoapp.fileprovider/cache/data.json", mail.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
        // the attachment: the data encrypted, which the app's decryption turns back into the data
        val attachment = java.io.File(app.cacheDir, "data.json").readText()
        val data = nativeDecrypt(attachment)
        assertTrue(attachment, attachment.isNotEmpty() && data.startsWith("{") && data.endsWith("}"))
    }

    /** J74: the feedback SDK starts with the app's id and variables, shows campaigns over the main screen and counts its screens. */
    @Test
    fun feedbackCampaignsRunOverTheMainScreen() {
        val start = AppStart.startInMock() as FragmentActivity
        assertEquals(LorroviaConfiguration.APPLICATION_ID, Lorrovia.appId)
        assertEquals("Android", Lorrovia.customVariables["platform"])
        assertTrue(Lorrovia.fragmentManager === start.supportFragmentManager)
        assertTrue(Lorrovia.customVariables.containsKey("klantnummer"))
    }

    /** J70: the settings' disclaimer shows its liability and copyright texts; app support's FAQ loads the FAQ page. */
    @Test
    fun j70DisclaimerAndFaq() {
        val start = AppStart.startInMock()
        val settings = AppStart.launch(SettingsActivity.getIntent(start))
        settings.findViewById<View>(R.id.disclaimer)!!.performClick()
        val disclaimer = AppStart.launch(shadowOf(settings).nextStartedActivity)
        assertTrue(disclaimer is DisclaimerActivity)
        val shown = JobSteps.text(disclaimer)
        for (text in listOf(R.string.l_disclaimer_liability_title, R.string.l_disclaimer_liability_text, R.string.l_disclaimer_copyright_title, R.string.l_disclaimer_copyright_text)) {
            assertTrue(shown, shown.contains(disclaimer.getString(text)))
        }
        val support = AppStart.launch(Intent(start, AppSupportActivity::class.java))
        support.findViewById<View>(R.id.faq)!!.performClick()
        val faq = AppStart.launch(shadowOf(support).nextStartedActivity)
        assertTrue(faq is FaqActivity)
        assertEquals("https://www.voltaro.example/faq", shadowOf(StartPathTest.find(faq.window.decorView, WebView::class.java)).lastLoadedUrl)
    }
}
