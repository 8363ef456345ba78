/*
 * Shows the price details for the offer id taken from the navigation arguments. Each view-model
 * emission updates the toolbar from its header and rebuilds the content list. Each item becomes
 * either a header view or a body view. Taps on a header pass that item's id to the view model's
 * toggleItem.
 */
package com.seldavan.enecoapp.afco.pricedetails

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.ThemeConfiguration
import com.seldavan.enecoapp.afco.AfcoBaseFragment
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.FragmentAfcoPriceDetailsBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails.AfcoPriceDetailsViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails.AfcoPriceDetailsViewModelOutput.Item.Header
import com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails.AfcoPriceDetailsViewModelOutput.Item.PriceDetails

class AfcoPriceDetailsFragment : AfcoBaseFragment(R.layout.fragment_afco_price_details) {

    /**
     * Bound to the already inflated fragment view and tied to the view lifecycle. It is only valid
     * between onViewCreated and the view's destruction.
     */
    private val binding by viewLifecycleLazy { FragmentAfcoPriceDetailsBinding.bind(requireView()) }
    private val args by navArgs<AfcoPriceDetailsFragmentArgs>()

    private fun renderPriceDetails(priceDetails: AfcoPriceDetailsViewModelOutput) {
        // The list is cleared before new views are added, so repeated emissions replace the
        // content instead of stacking copies.
        binding.contents.removeAllViews()
        // Views are created in the order of priceDetails.items, so a header appears directly
        // before the body that follows it in the list.
        val views = priceDetails.items.map { item ->
            when (item) {
                is Header -> AfcoPriceDetailsHeaderView(requireContext())
                        .apply { update(item) }
                        .apply { toggle = { viewModel.priceDefailsViewModel.toggleItem(it) } }
                is PriceDetails -> AfcoPriceDetailsBodyView(requireContext()).apply {
                    update(item)
                }
            }
        }
        views.forEach { binding.contents.addView(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsScreenName = Analytics.Screen.AFCO_PRICE_DETAILS.screenName

        statusBarColor = R.color.selfservice_background
        // The light-status-bar flag is derived from the current theme, so dark and light themes
        // get different status bar icon styles.
        lightStatusBar = ThemeConfiguration.isLightStatusBar(requireContext().isDarkTheme())

        binding.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_primary))
        setSupportActionBar(binding.toolbar)

        // The offer id from the navigation arguments selects which price details the view model
        // supplies.
        val offerId = args.offerId

        // Observed once per view, tied to the view lifecycle; each emission rebuilds
        // the whole list, and a null value leaves the current content untouched.
        viewModel.priceDetailsViewModel(offerId).observe(viewLifecycleOwner) { priceDetails ->
            priceDetails?.apply {
                // Inside apply, header refers to the emitted value's own header, so the toolbar
                // and the list always come from the same emission.
                updateToolbar(header)
                renderPriceDetails(priceDetails)
            }
        }
    }
}
