package com.seldavan.enecoapp.jobs

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.seldavan.enecoapp.common.widgets.AddReadingsWidget
import com.seldavan.enecoapp.shared.common.localization.daysAgo
import android.widget.Spinner
import com.seldavan.enecoapp.host.StartPathTest
import com.seldavan.enecoapp.common.views.PaddedEditText
import com.seldavan.enecoapp.shared.common.localization.conventionalReading
import com.seldavan.enecoapp.shared.common.localization.power
import com.seldavan.enecoapp.shared.common.localization.twoMonthAgo
import com.seldavan.enecoapp.shared.common.localization.monthAgo
import com.seldavan.enecoapp.home.usagewidget.NeedReadingsForBudgetWidget
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.meterreadings.reminders.AdhocReadingReminderView
import com.seldavan.enecoapp.meterreadings.submit.adhoc.SubmitAdhocMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.viewreadings.view.MeterReadingRowView
import com.seldavan.enecoapp.meterreadings.viewreadings.view.MeterReadingsRecyclerView
import com.seldavan.enecoapp.selfservice.settings.NotificationsActivity
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.util.remote.RemoteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Group D of JOBS.md: meter readings, run from the app's start in MOCK. */
@RunWith(ManifestProvidersRunner::class)
class MeterReadingJobsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun bridge() = GlobalContext.get().get<ActivityBridge>()

    @Test
    fun j45_officialReadingsShowTheRequestedMeters() {
        val start = AppStart.startInMock()
        bridge().openMeterReadings(start, null, null)
        val screen = AppStart.launch(shadowOf(start).nextStartedActivity)
        val text = AppStart.screenText(screen.window.decorView)
        // the mock's meter data (id 324324, electricity and gas meters) and why readings are asked
        assertTrue(text, text.contains("324324") && text.contains("ELECTRICITY") && text.contains("GAS"))
        assertTrue(text, text.contains(screen.getString(R.string.l_meterReadings_required_reason)))
        // readings of 0 (none, with a range set) and of 1 (out of range) and next: the page stays
        // and each field tells why
        screen.findViewById<View>(R.id.startSubmitReadings).performClick()
        val readings = AppStart.launch(JobSteps.next(screen))
        val fields = JobScreens.all(readings.window.decorView, EditText::class.java).filter { it.id == R.id.value && AppStart.shows(it) }
        fields[0].setText("0")
        fields[1].setText("1")
        readings.findViewById<View>(R.id.nextButton).performClick()
        val shown = JobSteps.text(readings)
        assertTrue(shown, shown.contains("1/3") && shown.contains(readings.getString(R.string.l_meterReadings_error_required)) &&
            shown.contains(readings.getString(R.string.l_meterReadings_error_range)))
    }

    @Test
    fun j46_readingReminderSetsAnAlarmThatNotifies() {
        val start = AppStart.startInMock()
        val settings = AppStart.launch(Intent(start, NotificationsActivity::class.java))
        val reminder = find(settings.window.decorView, AdhocReadingReminderView::class.java)!!
        find(reminder, SwitchCompat::class.java)!!.performClick()
        ShadowLooper.idleMainLooper()
        val alarms = shadowOf(settings.getSystemService(AlarmManager::class.java))
        val alarm = alarms.nextScheduledAlarm!!
        // the alarm fires: the receiver shows the readings notification and schedules again
        alarm.operation!!.send()
        ShadowLooper.idleMainLooper()
        val notifications = shadowOf(settings.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        assertNotNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun j44_adhocReadingsAreSubmitted() {
        // the conventional demo, its latest reading two months old: the usage tab asks for
        // readings in a sheet, its buttons labelled
        val latest = Localization.demo.options.latestReading
        val start = JobSteps.startDemo(latest.title() to latest.options.twoMonthAgo(), profile = Localization.demo.profile.conventionalElectricityAndGas.title())
        JobScreens.click(start, JobScreens.node(start, JobScreens.tagged("navigationbar_usage"))!!)
        val asked = JobSteps.next(start)
        val sheets = List(2) { AppStart.launch(asked) }
        val notNow = start.getString(R.string.l_selfService_readings_readingQuestion_notNow)
        val add = start.getString(R.string.l_selfService_readings_add)
        // not now closes it; add readings (the same sheet again) goes on to the readings entry
        JobSteps.tap(sheets[0], notNow)
        JobSteps.tap(sheets[1], add)
        assertTrue(sheets[0].isFinishing)
        assertEquals(SubmitAdhocMeterReadingsActivity::class.java.name, JobSteps.next(sheets[1]).component!!.className)
        // the usage tab's month graph, with this month's usage, shows the simple readings widget
        // alone (its caption once, no full widget's title) and asks no more
        val caption = start.getString(R.string.l_usage_add_periodicReadings_title)
        val usage = JobSteps.awaitText(start, caption)
        assertTrue(usage, usage.split(caption).size == 2 && !usage.contains(start.getString(R.string.l_usage_add_readings_title)))
        assertEquals(null, JobScreens.next(start))
        // its add button goes on to the readings entry
        JobScreens.view<View>(start.window.decorView) { it.id == R.id.addReadingsSimple }!!.findViewById<View>(R.id.addMeterReadings).performClick()
        assertEquals(SubmitAdhocMeterReadingsActivity::class.java.name, JobSteps.next(start).component!!.className)
        // the deep link /addmeterreadings opens the readings history and the ad-hoc entry over it
        RemoteActivity.openActivity("voltaro://voltaro.example/addmeterreadings", start, Intent())
        val started = generateSequence { shadowOf(start).nextStartedActivity }.toList()
        val screen = AppStart.launch(started.first { it.component!!.className == SubmitAdhocMeterReadingsActivity::class.java.name })
        val root = screen.window.decorView
        // the mock's last electricity reading (4503) stands in the field
        assertTrue(JobSteps.awaitText(screen, "4503").contains("4503"))
        // its minus and plus each show their own word (Minus, Plus); a tap of plus raises the
        // reading by one and a tap of minus lowers it again
        val entry = JobScreens.view<View>(root) { it.id == R.id.minus && AppStart.shows(it) }!!.parent as View
        fun art(id: Int) = shadowOf(entry.findViewById<View>(id).findViewById<ImageView>(R.id.button).drawable).createdFromResId
        fun tap(id: Int): String {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                entry.findViewById<View>(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
            return entry.findViewById<PaddedEditText>(R.id.paddedEditText).text
        }
        assertEquals(listOf(R.drawable.minus_placeholder, R.drawable.plus_placeholder), listOf(art(R.id.minus), art(R.id.plus)))
        assertEquals(listOf("4504", "4503"), listOf(tap(R.id.plus), tap(R.id.minus)))
        val next = JobScreens.view<LoaderButtonView>(root) { it is LoaderButtonView }!!
        // higher readings typed in the fields each page shows (the two electricity counters, then
        // the gas one), then the summary's submit
        val readings = listOf("4600", "5100", "913").iterator()
        val log = StringBuilder()
        for (page in 0 until 6) {
            if (screen.isFinishing) break
            JobScreens.all(root, EditText::class.java).filter { it.id == R.id.value && AppStart.shows(it) }.forEach { it.setText(readings.next()) }
            next.performClick()
            JobSteps.settle(screen)
            log.append("\n---\n").append(JobSteps.text(screen))
        }
        assertTrue(log.toString(), screen.isFinishing && !readings.hasNext())
        // the check page lists each reading, one row each, as typed
        val correct = screen.getString(R.string.l_selfService_readings_readingsCorrect)
        val check = log.split("\n---\n").last { it.contains(correct) }
        assertTrue(check, check.split("ELECTRICITY\n").size == 3 && check.contains("ELECTRICITY\n4600 ") &&
            check.contains("ELECTRICITY\n5100 ") && check.contains("GAS\n913 "))
        // the app confirms the readings it received (its toast's own view)
        val received = screen.getString(R.string.l_meterReadings_adhoc_received_title)
        assertNotNull(JobScreens.view<TextView>(ShadowToast.getLatestToast().view!!) { (it as? TextView)?.text?.toString() == received })
    }

    @Test
    fun j44_needReadingsWidgetOpensTheReadingsEntry() {
        // the conventional demo's dashboard asks for readings: with the latest reading two months
        // old by its labelled add button only, and that opens the readings entry
        needReadingsWidget(Localization.demo.options.latestReading.options.twoMonthAgo(), LoaderButtonView::class.java)
    }

    @Test
    fun j44_needReadingsWidgetWithAReadingAMonthOldOpensTheReadingsEntry() {
        // with one a month old (not older than a month) by its described add icon only
        needReadingsWidget(Localization.demo.options.latestReading.options.monthAgo(), ImageButton::class.java)
    }

    /** The demo started with the latest reading [choice]: its widget shows one add control, a [type], that opens the entry. */
    private fun needReadingsWidget(choice: String, type: Class<out View>) {
        val start = JobSteps.startDemo(Localization.demo.options.latestReading.title() to choice, profile = Localization.demo.profile.conventionalElectricityAndGas.title())
        JobSteps.awaitText(start, start.getString(R.string.l_home_readings_latest))
        val add = start.getString(R.string.l_selfService_readings_add)
        val widget = JobScreens.view<View>(start.window.decorView) { it is NeedReadingsForBudgetWidget }!!
        val shown = (JobScreens.all(widget, LoaderButtonView::class.java) + JobScreens.all(widget, ImageButton::class.java)).filter { AppStart.shows(it) }
        assertTrue(shown.toString(), shown.size == 1 && type.isInstance(shown[0]) && ((shown[0] as? LoaderButtonView)?.buttonLabel ?: shown[0].contentDescription) == add)
        shown[0].performClick()
        assertEquals(SubmitAdhocMeterReadingsActivity::class.java.name, JobSteps.next(start).component!!.className)
    }

    @Test
    fun j44_dashboardAddReadingsCardShowsItsWordAndOpensTheReadingsEntry() {
        // the conventional demo, its latest reading five days old: the dashboard's add-readings
        // card shows the add placeholder (its word) beside the date, and its tap opens the entry
        val latest = Localization.demo.options.latestReading
        val start = JobSteps.startDemo(latest.title() to latest.options.daysAgo("5"), profile = Localization.demo.profile.conventionalElectricityAndGas.title())
        val card = { JobScreens.view<View>(start.window.decorView) { it is AddReadingsWidget && AppStart.shows(it) } }
        JobScreens.await(start) { card() != null }
        var add: View = card()!!.findViewById<ImageView>(R.id.addOfficialReadings)
        assertEquals(R.drawable.add_readings_placeholder, shadowOf((add as ImageView).drawable).createdFromResId)
        while (!add.hasOnClickListeners()) add = add.parent as View
        add.performClick()
        assertEquals(SubmitAdhocMeterReadingsActivity::class.java.name, JobSteps.next(start).component!!.className)
    }

    @Test
    fun j44_usageReadingsButtonShowsItsWordAndOpensTheReadingsEntry() {
        // the conventional demo, its latest reading two months old: the usage tab's month graph
        // (the sheet that asks for readings left unopened) shows the simple readings widget, whose
        // add button shows the add placeholder, described by its word, drawn at least 48 dp wide
        val latest = Localization.demo.options.latestReading
        val start = JobSteps.startDemo(latest.title() to latest.options.twoMonthAgo(), profile = Localization.demo.profile.conventionalElectricityAndGas.title())
        JobScreens.click(start, JobScreens.node(start, JobScreens.tagged("navigationbar_usage"))!!)
        JobSteps.next(start)
        JobSteps.awaitText(start, start.getString(R.string.l_usage_add_periodicReadings_title))
        val add = JobScreens.view<View>(start.window.decorView) { it.id == R.id.addReadingsSimple }!!.findViewById<FloatingActionButton>(R.id.addMeterReadings)
        val drawn = RectF(0f, 0f, add.drawable.intrinsicWidth.toFloat(), add.drawable.intrinsicHeight.toFloat()).also { add.imageMatrix.mapRect(it) }
        assertTrue("$drawn", AppStart.shows(add) && shadowOf(add.drawable).createdFromResId == R.drawable.add_readings_placeholder &&
            add.contentDescription == start.getString(R.string.l_selfService_readings_add) && drawn.width() >= 48 * start.resources.displayMetrics.density)
        add.performClick()
        assertEquals(SubmitAdhocMeterReadingsActivity::class.java.name, JobSteps.next(start).component!!.className)
    }

    @Test
    fun j43_readingHistoryAndTheRetryOfAFailedSubmit() {
        // readings are kept for conventional meters only: the demo's electricity meter read
        // periodically (its mock settings), whose new readings are official ones
        val start = JobSteps.startDemo(Localization.consumption.type.power() to Localization.demo.options.energyproducts.meterGeneral.conventionalReading())
        bridge().openMeterReadingsActivity(start)
        val history = AppStart.launch(shadowOf(start).nextStartedActivity)
        val text = JobSteps.awaitText(history, "4503")
        // the mock's readings, newest first, each with its date
        assertTrue(text, text.indexOf("4503") in 0 until text.indexOf("4403") && text.contains("15 May 2020"))
        // the newest card's second counter, on its own row below the first
        val second = JobScreens.all(history.window.decorView, MeterReadingRowView::class.java)[1]
        val usage = second.findViewById<TextView>(R.id.usage)
        assertTrue(text, AppStart.shows(usage) && usage.text.toString() == "5000" && text.contains("StroomII\n5000\n"))
        // new readings: a reading of 46666, which the mock's server refuses at the first submit;
        // the add button shows its word, drawn at least 48 dp wide
        val add = history.findViewById<FloatingActionButton>(R.id.addMeterReadings)
        val drawn = RectF(0f, 0f, add.drawable.intrinsicWidth.toFloat(), add.drawable.intrinsicHeight.toFloat()).also { add.imageMatrix.mapRect(it) }
        assertTrue("$drawn", shadowOf(add.drawable).createdFromResId == R.drawable.add_readings_placeholder && drawn.width() >= 48 * history.resources.displayMetrics.density)
        // scrolled to its end, the list's last row reads above the add button
        JobScreens.all(history.window.decorView, MeterReadingsRecyclerView::class.java).single().scrollBy(0, 100000)
        JobSteps.settle(history)
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        val last = JobScreens.all(history.window.decorView, MeterReadingRowView::class.java).maxBy { top(it) }
        assertTrue("${last.findViewById<TextView>(R.id.usage).text} to ${top(last) + last.height}, add from ${top(add)}", top(last) + last.height <= top(add))
        add.performClick()
        val intro = AppStart.launch(JobSteps.next(history))
        JobSteps.awaitText(intro, "324324")
        intro.findViewById<View>(R.id.startSubmitReadings).performClick()
        val submit = AppStart.launch(JobSteps.next(intro))
        val root = submit.window.decorView
        fun shown(id: Int) = JobScreens.view<View>(root) { it.id == id && AppStart.shows(it) }
        JobSteps.settle(submit)
        // the deviation and try-again sheets stand closed until the code opens one
        assertTrue(JobSteps.text(submit), shown(R.id.confirm) == null && shown(R.id.later) == null)
        val next = submit.findViewById<View>(R.id.nextButton)
        // the first meter's reading emptied: next keeps its page and asks for a reading, as the
        // emptied field keeps no earlier reading
        (shown(R.id.paddedEditText) as PaddedEditText).valueView.setText("")
        next.performClick()
        JobSteps.settle(submit)
        assertTrue(JobSteps.text(submit), JobSteps.text(submit).contains(submit.getString(R.string.l_meterReadings_error_required)))
        // the first meter's reading typed as 46666, its deviation from the last reading explained
        // with a reason; the other pages keep their last readings
        (shown(R.id.paddedEditText) as PaddedEditText).valueView.setText("46666")
        next.performClick()
        next.performClick()
        JobSteps.settle(submit)
        (shown(R.id.reasonSpinner) as Spinner).setSelection(1)
        JobSteps.settle(submit)
        // its confirm button shows its word
        assertEquals(R.drawable.confirm_placeholder, shadowOf(submit.findViewById<FloatingActionButton>(R.id.confirm).drawable).createdFromResId)
        submit.findViewById<View>(R.id.confirm).performClick()
        val log = StringBuilder()
        for (page in 0 until 6) {
            log.append("\n---\n").append(JobSteps.text(submit))
            if (shown(R.id.conditions) != null) break
            next.performClick()
        }
        // the summary lists the typed reading
        assertTrue(log.toString(), shown(R.id.conditions) != null && log.contains("46666"))
        shown(R.id.conditions)!!.performClick()
        StartPathTest.find(root, LoaderButtonView::class.java).performClick()
        // refused: the try-again sheet; later, the readings screen keeps the failed submit
        val sheet = JobSteps.awaitText(submit, submit.getString(R.string.l_meterReadings_submit_notSend_title))
        assertTrue(sheet, sheet.contains(submit.getString(R.string.l_meterReadings_submit_notSend_title)))
        submit.findViewById<View>(R.id.later).performClick()
        val readings = AppStart.launch(JobSteps.next(submit))
        val stored = JobSteps.awaitText(readings, "46666")
        assertTrue(stored, stored.contains("46666"))
        readings.findViewById<View>(R.id.unsubmittedMeterData).findViewById<View>(R.id.submit).performClick()
        // sent again, accepted: the stored submit is gone
        for (i in 0 until 40) {
            JobSteps.settle(readings)
            if (!JobSteps.text(readings).contains("46666")) break
        }
        assertTrue(JobSteps.text(readings), !JobSteps.text(readings).contains("46666"))
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
