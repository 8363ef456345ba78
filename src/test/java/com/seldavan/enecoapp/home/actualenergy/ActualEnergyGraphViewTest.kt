/*
 * Puts the graph on screen, feeds it 560 W and then 600 W, and checks the values it has recorded.
 * While the graph is off screen, no further values may be added.
 */
package com.seldavan.enecoapp.home.actualenergy

import android.view.View
import androidx.activity.ComponentActivity
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(ManifestProvidersRunner::class)
class ActualEnergyGraphViewTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theShownGraphSamplesItsPowerEachSecond() {
        // on screen, a power of 560 W: a sample a second, newest first; off screen, no more
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val graph = ActualEnergyGraphView(activity)
        // Making the graph the content view attaches it to the window, which the sampling needs.
        activity.setContentView(graph)
        graph.update(560)
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        graph.update(600)
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        // One value of each is expected: 560 from the first 1.5 s and 600 from the next second,
        // with the newest first.
        assertEquals(listOf(600, 560), graph.values)
        // Replacing the content detaches the graph, so 3 s more must leave the list unchanged.
        activity.setContentView(View(activity))
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS)
        assertEquals(listOf(600, 560), graph.values)
    }
}
