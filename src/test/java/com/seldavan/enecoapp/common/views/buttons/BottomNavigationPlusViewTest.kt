package com.seldavan.enecoapp.common.views.buttons

import android.app.Activity
import android.widget.TextView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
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
    fun stop() = stopKoin()

    @Test
    fun menuSetAgainKeepsOneBadgePerTab() {
        val screen = Robolectric.buildActivity(Activity::class.java).also { it.get().setTheme(R.style.AppTheme) }
        val activity = screen.setup().get()
        val view = BottomNavigationPlusView(activity)
        activity.setContentView(view)
        val menu = BottomNavigation.Properties(listOf(BottomNavigation.MenuItem.HOME, BottomNavigation.MenuItem.USAGE))
        val badges = { (0 until view.childCount).map { view.getChildAt(it) }.count { it is TextView } }
        view.navigationMenu = menu
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val once = badges()
        view.navigationMenu = menu
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(once, badges())
    }
}
