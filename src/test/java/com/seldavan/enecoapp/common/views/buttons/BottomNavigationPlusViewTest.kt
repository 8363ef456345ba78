/*
 * Robolectric tests of BottomNavigationPlusView's badges, the TextView children it adds after
 * layout. Setting the same menu twice must not add badges, and a bar taken off screen must ignore
 * model updates until it is attached again. The second test routes the computation scheduler to a
 * TestScheduler, so timed Rx work runs only when the test advances it.
 */
package com.seldavan.enecoapp.common.views.buttons

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.shared.common.domain.AppData
import com.seldavan.enecoapp.shared.common.domain.LaunchData
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigation
import org.junit.After
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The tab bar's badges, one per tab, placed once it is laid out. */
@RunWith(ManifestProvidersRunner::class)
class BottomNavigationPlusViewTest {

    @After
    fun stop() {
        // Removes the computation-scheduler hook so later tests don't run on the frozen
        // TestScheduler.
        RxJavaPlugins.reset()
        stopKoin()
    }

    @Test
    fun menuSetAgainKeepsOneBadgePerTab() {
        val screen = Robolectric.buildActivity(Activity::class.java).also { it.get().setTheme(R.style.AppTheme) }
        val activity = screen.setup().get()
        val view = BottomNavigationPlusView(activity)
        activity.setContentView(view)
        val menu = BottomNavigation.Properties(listOf(BottomNavigation.MenuItem.HOME, BottomNavigation.MenuItem.USAGE))
        // Re-evaluated on each call; it counts the direct children that are TextViews, which are
        // the badges.
        val badges = { (0 until view.childCount).map { view.getChildAt(it) }.count { it is TextView } }
        view.navigationMenu = menu
        // Runs main-looper tasks due within 100 ms, so the badges posted after layout are in place
        // before counting.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val once = badges()
        view.navigationMenu = menu
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // An equal count shows the second assignment did not stack extra badges.
        assertEquals(once, badges())
    }

    @Test
    fun detachedBarFollowsTheModelOnlyOnceShownAgain() {
        val clock = TestScheduler()
        // Every use of the computation scheduler now gets this clock, so its delays fire only on
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val activity = Robolectric.buildActivity(Activity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val view = BottomNavigationPlusView(activity)
        activity.setContentView(view)
        view.navigationMenu = BottomNavigation.Properties(listOf(BottomNavigation.MenuItem.HOME, BottomNavigation.MenuItem.USAGE))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Takes the second-last child as the HOME badge, which relies on the two badges being the
        // last children, in tab order.
        val home = view.getChildAt(view.childCount - 2) as TextView
        // Advances virtual time and then drains the main looper, so work handed back to the main
        // thread runs.
        val settle = { clock.advanceTimeBy(100, TimeUnit.MILLISECONDS); ShadowLooper.idleMainLooper() }
        settle()
        activity.setContentView(FrameLayout(activity))
        // Publishes a model with one outstanding meter reading, which the test expects to show as
        // 1 on the home badge.
        SeldavanApplication.instance.model.onNext(ModelData(AppData(LaunchData(currentAppVersion = "1")),
            outstandingMeterReadings = BlockedCacheData(listOf(OutstandingMeterReading()))))
        settle()
        assertNotEquals("1", home.text.toString())
        // Attaching the bar again makes it follow the latest model, so after settling the badge
        // shows 1.
        activity.setContentView(view)
        settle()
        assertEquals("1", home.text.toString())
    }
}
