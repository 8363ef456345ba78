/*
 * Binds a category tile to one widget item and then to another, each with its own view model. The
 * test then checks that the first view model's three observables have no observers left. This
 * proves that rebinding drops the earlier subscriptions.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles

import androidx.fragment.app.FragmentActivity
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.viewmodel.MockSession
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/** A category tile that the widget list binds again to another widget. */
@RunWith(ManifestProvidersRunner::class)
class BreakdownCategoryTileTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun aReboundTileNoLongerFollowsTheEarlierWidget() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // An empty lambda is passed as the second argument, since the test does not need it.
        val tile = BreakdownCategoryTile(activity) {}
        // The first view model is kept so that its observables can be inspected after the tile is
        // rebound.
        val earlier = MockSession.koin<BreakdownViewModel>()
        tile.update(DynamicWidgetItem.BreakdownCategoryWidgetItem(earlier, Widget("breakdown_category_tile", 0, "home", "1")), 0)
        // The widgets differ only in their last argument, and both updates use position 0, so this
        // is a rebind of the same tile.
        tile.update(DynamicWidgetItem.BreakdownCategoryWidgetItem(MockSession.koin(), Widget("breakdown_category_tile", 0, "home", "2")), 0)
        // All three must be free of observers; one that is left still attached makes the
        // expression true and fails the test.
        assertFalse(earlier.breakdowns.hasObservers() || earlier.breakDownLoader.hasObservers() || earlier.breakdownsVisible.hasObservers())
    }
}
