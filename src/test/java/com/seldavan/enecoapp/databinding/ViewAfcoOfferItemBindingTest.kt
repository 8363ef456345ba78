/*
 * Inflates the generated offer-item binding from the application's inflater and binds two items in
 * turn. The first item must show both its title and subtitle. The second has an empty subtitle,
 * which must set the subtitle to GONE while the title stays visible.
 */
package com.seldavan.enecoapp.databinding

import android.view.LayoutInflater
import android.view.View
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoLandingPageCommonViewModel.Output.Contract.CurrentContract.Item
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** A generated binding inflates its layout and shows its model (the AFCO landing page's offer items). */
@RunWith(ManifestProvidersRunner::class)
class ViewAfcoOfferItemBindingTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun offerItemShowsItsTitleAndSubtitleAndHidesAnEmptyOne() {
        // No parent view or activity is needed, because the test pushes the bound values onto the
        // views itself.
        val binding = ViewAfcoOfferItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        binding.setItem(Item("Vast contract", "3 jaar"))
        // Data binding applies a set item lazily; executePendingBindings writes it to the views
        // now, so the assertions read the new values.
        binding.executePendingBindings()
        assertEquals("Vast contract", binding.title.text.toString())
        assertEquals("3 jaar", binding.subtitle.text.toString())
        assertEquals(View.VISIBLE, binding.subtitle.visibility)

        // Rebinding the same binding checks that visibility is worked out again for each item, so
        // a subtitle shown earlier is hidden.
        binding.setItem(Item("Variabel", ""))
        binding.executePendingBindings()
        assertEquals("Variabel", binding.title.text.toString())
        assertEquals(View.VISIBLE, binding.title.visibility)
        assertEquals(View.GONE, binding.subtitle.visibility)
    }
}
