/*
 * Builds the history adapter over two hourly moments, the first with a tip and the second without.
 * It binds both to one view holder in turn, as happens when a row is recycled. The check is that
 * the tipless bind leaves the edit button with no click listener from the earlier bind.
 */
package com.seldavan.enecoapp.mitanex.details

import android.widget.FrameLayout
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryCommonViewModel.Output.Moment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** The MitaNex history's hours: a row's edit button shows only that row's tooltip. */
@RunWith(ManifestProvidersRunner::class)
class MitaNexDetailsHistoryMomentAdapterTest {

    /**
     * Stops the global Koin context after each test, so no Koin state carries over into the next
     * one.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun recycledRowWithoutTooltipKeepsNoOlderTooltip() {
        val adapter = MitaNexDetailsHistoryMomentAdapter(listOf(
            Moment("Sun 7 January", "13:00 - 14:00", "5 kWh", "Zet je wasmachine aan", Images.LEAF_24),
            Moment("Sun 14 January", "13:00 - 14:00", "7 kWh", null, Images.LEAF_24)
        ))
        // The parent is a bare FrameLayout on the Robolectric application, which is enough for
        // onCreateViewHolder to inflate against; view type 0 is passed.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        // Rebinding the same holder to position 1, whose tip is null, is what tests reuse; binding
        // the tipless row first would not.
        adapter.onBindViewHolder(holder, 1)
        assertFalse(holder.binding.editButton.hasOnClickListeners())
    }
}
