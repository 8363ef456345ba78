/*
 * Checks that the loading placeholder's animator follows the view's window attachment. After a
 * Loading state is set and the view is removed, 300 ms of main-looper time still leave the
 * animator unstarted. Adding the view back starts the animator, and removing it stops it again.
 */
package com.seldavan.enecoapp.common.views.loaders

import android.animation.ValueAnimator
import android.app.Activity
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The loading placeholder's endless animation, run only while the placeholder is on screen. */
@RunWith(ManifestProvidersRunner::class)
class PlaceHolderTextViewTest {

    /**
     * Stops the global Koin that this test's Application started, so no Koin outlives the test.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun loadingAnimatesOnlyWhileAttached() {
        // The theme is set before setup, so the activity's views resolve the app's theme
        // attributes when they are created.
        val activity = Robolectric.buildActivity(Activity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val view = PlaceHolderTextView(activity)
        root.addView(view)
        view.setUiState(UIState.Loading())
        // closed before the start delay has passed
        root.removeView(view)
        // Lets 300 ms of main-looper time pass, so a delayed start that was still scheduled would
        // have run by now.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        // The animator is private and is read by reflection, so this line depends on a field named
        // animator of type ValueAnimator.
        val animator = PlaceHolderTextView::class.java.getDeclaredField("animator").apply { isAccessible = true }.get(view) as ValueAnimator
        assertFalse(animator.isStarted)
        root.addView(view)
        assertTrue(animator.isStarted)
        root.removeView(view)
        assertFalse(animator.isStarted)
    }
}
