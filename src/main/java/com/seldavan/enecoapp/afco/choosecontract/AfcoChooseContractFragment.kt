/*
 * Shows contract offers as a swipeable carousel and turns the user's taps into analytics events
 * and navigation. onViewCreated sets up the ViewPager2, then observes viewModel.afco. It installs
 * a new AfcoOfferAdapter only when the offer list has changed, and at the same moment rebinds the
 * swipe-event lambda to that list. A chosen offer goes to the view model, which answers through
 * the nextView callback. That callback is set in onResume and reset to a no-op in onPause, so its
 * navigation runs only while the fragment is resumed.
 */
package com.seldavan.enecoapp.afco.choosecontract

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.afco.AfcoBaseFragment
import com.seldavan.enecoapp.afco.NextView
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.viewpager.CarouselPageTransformer
import com.seldavan.enecoapp.databinding.FragmentAfcoChooseContractBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import kotlinx.coroutines.launch

internal class AfcoChooseContractFragment :
    AfcoBaseFragment(R.layout.fragment_afco_choose_contract) {

    /**
     * Binds the already inflated layout rather than inflating it, so it may only be read once the
     * view exists. It also wires the view model and view lifecycle owner for data binding.
     */
    private val binding by viewLifecycleLazy {
        FragmentAfcoChooseContractBinding.bind(requireView()).apply {
            viewModel = this@AfcoChooseContractFragment.viewModel
            lifecycleOwner = this@AfcoChooseContractFragment.viewLifecycleOwner
        }
    }

    /**
     * Stays a no-op until the first offer list arrives, so page selections before then send
     * nothing.
     */
    private var sendEventForSelectedPage: (Int) -> Unit = {}

    private fun onMoreInfoClicked(event: EventContainer) {
        sendEvent(event)
        // Each emission of the more-info output navigates to product info, not just the first one.
        scope.launch {
            viewModel.afcoCommonViewModel.moreInfoViewModel(
                identifier = "not_used",
                scope = scope
            ).output.collect {
                findNavController().navigate(AfcoChooseContractFragmentDirections.toProductInfoFragment())
            }
        }
    }

    private fun onOfferClicked(offerId: String, event: EventContainer) {
        sendEvent(event)
        viewModel.onOfferClicked(offerId)
    }

    override fun onPause() {
        super.onPause()
        // Without this reset, a result arriving while the fragment is paused would still try to
        // navigate.
        viewModel.nextView = { }
    }

    override fun onResume() {
        super.onResume()
        viewModel.nextView = {
            when (it) {
                is NextView.CrossSell -> {
                    findNavController().navigate(
                        AfcoChooseContractFragmentDirections.toCrossSellFragment(
                            it.offerId
                        )
                    )
                }

                is NextView.CheckOrder -> {
                    findNavController().navigate(
                        AfcoChooseContractFragmentDirections.toCheckOrderFragment(
                            null,
                            null
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.afcoViewPager2.let { pager ->
            pager.clipToPadding = false
            pager.clipChildren = false
            // Together with the disabled clipping, this keeps nearby pages laid out so they can
            // show beside the current one.
            pager.offscreenPageLimit = 3

            pager.setPageTransformer(
                CarouselPageTransformer(
                    pager.convertToPixels(10f),
                    pager.convertToPixels(10f),
                    pager
                )
            )

            // Send the page event only once per newly selected position
            var lastPositionCounted: Int? = null
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.pageIndicator.activePageIndex = position
                    // Only the immediately previous position is compared. Selecting pages 0, 1, 1
                    // sends two events, while 0, 1, 0 sends three.
                    if (lastPositionCounted != position) {
                        sendEventForSelectedPage(position)
                        lastPositionCounted = position
                    }

                    // Makes the adapter rebind the page that was just selected.
                    pager.adapter?.notifyItemChanged(position)
                }
            })
        }

        viewModel.afco.observe(viewLifecycleOwner) {
            // Null and non-idle states are skipped, so the carousel keeps showing the previous
            // offers while loading.
            if (it == null || it.loadingState !is CommonLoadingState.Idle) return@observe
            val adapter = (binding.afcoViewPager2.adapter as? AfcoOfferAdapter)
            // If there is no AfcoOfferAdapter yet, the left side is null and a new adapter is
            // always created. Replacing the adapter resets the pager to a fresh list.
            if (adapter?.items != it.contractOffers) {
                // A swipe to a page reports that offer's swipe event.
                sendEventForSelectedPage = { position -> sendEvent(it.contractOffers[position].events.swipeEvent) }

                binding.afcoViewPager2.adapter = AfcoOfferAdapter(
                    it.contractOffers,
                    ::onOfferClicked,
                    ::onMoreInfoClicked
                )
                binding.pageIndicator.numberOfPages = it.contractOffers.size
            }
        }

        binding.detailArea.setClickListenerAvoidingDoubleClicks {
            AfcoDetailsBottomSheetFragment.newInstance()
                .show(
                    childFragmentManager,
                    "afco_details"
                )
        }

        statusBarColor = R.color.afco_status_bar
        analyticsScreenName = Analytics.Screen.AFCO.screenName

        binding.closeButton.setClickListenerAvoidingDoubleClicks {
            // Finishes the whole activity instead of popping back within navigation.
            activity?.finish()
        }
    }
}
