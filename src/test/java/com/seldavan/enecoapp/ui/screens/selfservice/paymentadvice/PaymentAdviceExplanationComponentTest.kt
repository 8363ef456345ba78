/*
 * Puts a PaymentAdviceExplanationComponent in as the whole content of a bare ComponentActivity. It
 * then sets a title, turns the explanation on and sets its text, and checks the screen text read
 * from the window's decor view.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.paymentadvice

import androidx.activity.ComponentActivity
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.util.attributed
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(ManifestProvidersRunner::class)
class PaymentAdviceExplanationComponentTest {

    /**
     * stopKoin clears the global Koin context after each test, so the next test in this process
     * doesn't find one left behind.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theExplanationShowsWithItsTitleHidden() {
        // as the advice screen sets it without an advice: the explanation shown, its title hidden
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val card = PaymentAdviceExplanationComponent(activity).apply {
            title = "Verlaag je termijnbedrag"
            explanationVisible = true
            explanation = "Je kunt je termijnbedrag aanpassen.".attributed()
        }
        activity.setContentView(card)
        ShadowLooper.idleMainLooper()
        AppStart.layoutCompose(activity.window.decorView)
        val shown = AppStart.screenText(activity.window.decorView)
        // shown doubles as the failure message, so a failed check prints the whole screen text.
        assertTrue(shown, shown.contains("Je kunt je termijnbedrag aanpassen.") && !shown.contains("Verlaag je termijnbedrag"))
    }
}
