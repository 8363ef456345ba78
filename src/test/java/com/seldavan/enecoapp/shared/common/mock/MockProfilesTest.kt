/*
 * Switches the app to MOCK, opens MockProfilesActivity, and clicks each of its six profile rows in
 * order. After each click the test idles the main looper and checks that the mock settings screen
 * was started. It then records what the mock API answers for profile and mandates, together with
 * the stored mock config. The answers are destructured by row order and compared per profile, so
 * the row order is what ties each check to its profile.
 */
package com.seldavan.enecoapp.shared.common.mock

import android.view.ViewGroup
import android.widget.TextView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.more.developer.mock.MockProfilesActivity
import com.seldavan.enecoapp.more.developer.mock.MockSettingsActivity
import com.seldavan.enecoapp.shared.common.model.mockConfig
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The developer options' demo profiles: picking one sets what MOCK answers and opens the mock settings. */
@RunWith(ManifestProvidersRunner::class)
class MockProfilesTest {

    private val app get() = RuntimeEnvironment.getApplication() as SeldavanApplication

    @After
    fun stopKoinAfter() = stopKoin()

    /**
     * One row's outcome: the first profile account, the insights mandate's availability (null when
     * the mock has no such mandate) and the mock config.
     */
    private class Answer(val account: ProfileAccount, val insightsAvailable: Boolean?, val config: MockConfig)

    @Test
    fun eachProfileSetsWhatMockAnswers() = runBlocking {
        // Both the stored preference and the live model are switched; the later cast to
        // CyriTiaApiMock relies on the model being in MOCK.
        AppPreferences.setEnvironment(Environment.MOCK, app)
        app.appModel.updateEnvironment(Environment.MOCK)
        val activity = Robolectric.buildActivity(MockProfilesActivity::class.java).setup().get()
        val rows = activity.findViewById<ViewGroup>(R.id.mockProfiles)!!
        assertEquals(6, rows.childCount)
        val answers = (0 until rows.childCount).map { i ->
            val row = rows.getChildAt(i)
            assertTrue(row.findViewById<TextView>(R.id.title)!!.text.isNotBlank())
            row.performClick()
            // Runs posted main-thread work, so the click's effects land before the API is read.
            ShadowLooper.idleMainLooper()
            // nextStartedActivity takes the started intent off Robolectric's queue, so each row's
            // check sees its own start.
            assertEquals(MockSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // Read anew after each click rather than held from before the loop.
            val api = app.appModel.api as CyriTiaApiMock
            Answer(
                (api.getProfile() as Success).data.accounts.first(),
                (api.getMandates("1") as Success).data.firstOrNull { it.mandateType == Mandate.MandateType.INSIGHTS }?.isAvailable,
                app.appModel.mockConfig!!,
            )
        }
        // Row order names the profiles; Kotlin gives List only component1 to component5, hence the
        // component6 below.
        val (smart, conventional, warmth, solar, toon, composeYourself) = answers
        // Only the first five profiles are compared here; the sixth is checked by its config
        // alone.
        assertEquals(listOf(true, false, false, true, false), listOf(smart, conventional, warmth, solar, toon).map { it.insightsAvailable })
        assertEquals(listOf(false, true, true, false, false), listOf(smart, conventional, warmth, solar, toon).map { it.account.canInsertReadings })
        assertEquals(listOf("warmth"), warmth.account._productTypesDetails!!.map { it.productType.lowercase() })
        assertTrue(solar.account.hasRedelivery == true && smart.account.hasRedelivery != true)
        // The toon profile has an empty product list, not a null one.
        assertEquals(emptyList<Any>(), toon.account._productTypesDetails)
        assertEquals(MockConfig.default, composeYourself.config)
    }

    /**
     * Lets a list be destructured into six values.
     */
    private operator fun <T> List<T>.component6() = this[5]
}
