/*
 * Robolectric tests of DatePickerFragment in a themed FragmentActivity. One checks that an open
 * picker is restored under its tag after the activity is recreated; the other checks that the
 * dialog starts on the requested day.
 */
package com.seldavan.enecoapp.common.form.fields.datetime

import android.app.DatePickerDialog
import androidx.fragment.app.FragmentActivity
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The date picker dialog of a date form field. */
@RunWith(ManifestProvidersRunner::class)
class DatePickerFragmentTest {

    @After
    fun stop() = stopKoin()

    /**
     * The activity is built and set up only on first use. The theme is set before setup so the
     * views inflate with it.
     */
    private val screen: ActivityController<FragmentActivity> by lazy {
        Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup()
    }

    private fun show(picker: DatePickerFragment) = picker.also {
        it.show(screen.get().supportFragmentManager, "datePicker")
        // show commits the fragment transaction asynchronously, so the looper must idle before the
        // dialog exists.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theOpenPickerIsShownAgainAfterTheScreenIsRecreated() {
        show(DatePickerFragment.newInstance())
        // Recreating rebuilds the activity, and idling lets the fragment manager finish restoring
        // the saved picker.
        screen.recreate()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("datePicker") is DatePickerFragment)
    }

    @Test
    fun thePickerOpensOnTheGivenDate() {
        val picker = show(DatePickerFragment.newInstance(LocalDate(2024, 1, 1), LocalDate(2024, 12, 31), LocalDate(2024, 3, 5)))
        val date = (picker.dialog as DatePickerDialog).datePicker
        // DatePicker.getMonth counts from zero, so the third month is expected as 2.
        assertEquals(listOf(2024, 2, 5), listOf(date.year, date.month, date.dayOfMonth))
    }
}
