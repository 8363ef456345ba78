/*
 * Builds a color state list from ColorSelector with normal black and pressed red. It checks that a
 * pressed state gives red and that a merely enabled state falls back to black, not to the default
 * 0.
 */
package com.seldavan.enecoapp.util.drawables

import android.graphics.Color
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ManifestProvidersRunner::class)
class ColorSelectorTest {

    @Test
    fun aPressedViewTakesThePressedColorAndOthersTheNormalOne() {
        val colors = ColorSelector().apply {
            normal = Color.BLACK
            pressed = Color.RED
        }.build()
        assertEquals(Color.RED, colors.getColorForState(intArrayOf(android.R.attr.state_pressed), 0))
        assertEquals(Color.BLACK, colors.getColorForState(intArrayOf(android.R.attr.state_enabled), 0))
    }
}
