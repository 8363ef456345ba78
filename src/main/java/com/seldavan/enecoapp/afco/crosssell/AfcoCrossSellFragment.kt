package com.seldavan.enecoapp.afco.crosssell

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.afco.AfcoBaseFragment
import com.seldavan.enecoapp.afco.ChosenOfferType
import com.seldavan.enecoapp.afco.checkorder.AfcoCheckOrderFragment
import com.seldavan.enecoapp.boilercomfort.check.BoilerComfortCheckActivity
import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroActivity
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionActivity
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.viewpager.CarouselPageTransformer
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonActivity
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonProductPageActivity
import com.seldavan.enecoapp.databinding.FragmentAfcoCrossSellBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunCommonViewModel
import com.seldavan.enecoapp.shared.network.domain.afco.ProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import kotlinx.serialization.Serializable

class AfcoCrossSellFragment : AfcoBaseFragment(R.layout.fragment_afco_cross_sell) {

    /**
     * Each product is both kotlinx and java Serializable, so it can be stored in a
     * SavedStateHandle or Bundle and passed between screens.
     */
    @Serializable
    sealed class CrossSellProduct {
        @Serializable
        data class BoilerComfort(
            val maintenanceType: PromotionType.MaintenanceType, val materialType: PromotionType.MaterialType
        ) : CrossSellProduct(), java.io.Serializable

        @Serializable
        data class StukjeZon(val selectedAmount: Int) : CrossSellProduct(), java.io.Serializable
    }

    private val args by navArgs<AfcoCrossSellFragmentArgs>()

    // The offer id passed to this fragment through the navigation arguments
    val offerId get() = args.offerId

    /**
     * Lazy is bound to the view lifecycle and calls requireView(), so the binding may only be
     * touched between onViewCreated and onDestroyView. setupViewModel is called from onViewCreated
     * for this reason.
     */
    private val binding by viewLifecycleLazy {
        FragmentAfcoCrossSellBinding.bind(requireView()).also {
            // We need to set this, so the binding knows the lifecycle on which to observe
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    private val startBoilerComfortCheckOnOkResultHandler =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // When the bottom sheet closes with a OK button the check activity is started,
                // its result is handled in onActivityResult
                startActivityForResult(
                    BoilerComfortCheckActivity.getIntent(requireContext(), offerId, false),
                    REQUEST_CODE_BOILER_COMFORT
                )
            }
        }

    private val stukjeZonResultHandler = registerForActivityResult(StukjeZonActivity.StukjeZonContract()) { model ->
        if (model != null) {
            // A null model means the flow ended without a result, so the user stays on this
            // screen.
            findNavController().navigate(
                AfcoCrossSellFragmentDirections.toCheckOrderFragment(model, null)
            )
        }
    }

    /**
     * Observes the SavedStateHandle of the current back stack entry for a CrossSellProduct stored under
     * KEY_BACKSTACK_MODEL and restarts the matching flow without a transition.
     */
    private fun setBackStackEntryObserver() {
        val navBackStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        // The live data is stored in the SavedStateHandle, so its last value is delivered again
        // each time the view is recreated. Observing with viewLifecycleOwner ties each
        // subscription to the current view only.
        savedStateHandle?.getLiveData<CrossSellProduct>(KEY_BACKSTACK_MODEL)?.observe(viewLifecycleOwner) { product ->
            savedStateHandle?.remove<CrossSellProduct>(KEY_BACKSTACK_MODEL)
            when (product) {
                is CrossSellProduct.BoilerComfort -> {
                    // Start the subscription activity with the maintenance and material type of the
                    // returned product
                    startCrossSellOffer(
                        offerId, product.maintenanceType, product.materialType, withTransition = false
                    )
                }

                is CrossSellProduct.StukjeZon -> {
                    // Start the stukje zon flow with the selected amount of the returned product
                    startStukjeZon(product.selectedAmount, withTransition = false)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Configure the observers for the viewModel and register for the user when selecting offer
     */
    private fun setupViewModel() {
        // Clear any offer type left over from an earlier view. LiveData redelivers its last value
        // to a new observer, so a stale value would start an offer flow again as soon as the view
        // is recreated.
        viewModel.chosenOfferType.value = null

        viewModel.crossSellViewModelOutput.observe(viewLifecycleOwner) {
            binding.header.text = it.header

            binding.viewpager.apply {
                // Keeps every offer page alive off screen, so swiping never rebinds a page.
                offscreenPageLimit = it.offers.size
                adapter = PromotionOfferAdapter(
                    offers = it.offers,
                    moreInfoClicked = { productName -> startIntro(productName) },
                    addClicked = viewModel::chooseCrossSellOffer,
                    // Skipping the offer goes on to the order check without a cross-sell product.
                    skipClicked = { findNavController().navigate(AfcoCrossSellFragmentDirections.toCheckOrderFragment(null, null)) }
                )

                setPageTransformer(
                    CarouselPageTransformer(
                        pageMargin = convertToPixels(0f),
                        pageOffset = convertToPixels(0f),
                        viewPager = this,
                    )
                )

                // Select the last offer that the user has selected before returning from another activity.
                setCurrentItem(viewModel.promotionOffersActivePageIndex, false)

                // Update the promotionOffersActivePageIndex in the viewModel when the user swipes
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        viewModel.promotionOffersActivePageIndex = position
                    }
                })
            }
        }

        // Observe on the chosenOfferType to decide what type of offer that we need to start
        viewModel.chosenOfferType.observe(viewLifecycleOwner) { offerType ->
            when (offerType) {
                // Users who can apply go straight to the subscription. Everyone else first goes
                // through the bottom sheet questionnaire, whose OK result then starts the check.
                ChosenOfferType.BOILER_COMFORT -> if (viewModel.canApplyForBoilerComfort) startCrossSellOffer(offerId) else startCrossSellQuestionaire()
                ChosenOfferType.STUKJE_ZON -> startStukjeZon()
                else -> {}
            }
        }
    }

    /**
     * Start the boiler comfort subscription activity for result
     */
    private fun startCrossSellOffer(
        offerId: String,
        maintenanceType: PromotionType.MaintenanceType? = null,
        materialType: PromotionType.MaterialType? = null,
        withTransition: Boolean = true
    ) {
        val context = requireContext()
        startActivityForResult(
            BoilerComfortSubscriptionActivity.getIntent(
                context, offerId, maintenanceType, materialType
            ), REQUEST_CODE_BOILER_COMFORT
        )
        // Start subscription activity with custom transition animation
        requireActivity().apply {
            // overridePendingTransition applies to the activity transition that was just started,
            // so it must follow the start call. A value of 0, 0 disables the animation when a flow
            // is restarted from the back stack.
            if (withTransition) {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else overridePendingTransition(0, 0)
        }
    }

    /**
     * Start the cross sell bottom sheet; an OK result continues with the boiler comfort check
     */
    internal fun startCrossSellQuestionaire() {
        val context = requireContext()
        startBoilerComfortCheckOnOkResultHandler.launch(
            AfcoCrossSellBottomSheetActivity.getIntent(context)
        )
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Start the intro based on the selected offer
     */
    internal fun startIntro(productName: CrossSellCommonViewModel.TypeViewModel) {
        if (productName is CrossSellCommonViewModel.TypeViewModel.BoilerComfort) {
            startActivity(BoilerComfortIntroActivity.getIntent(requireContext(), true))
        } else
            startActivity(
                StukjeZonProductPageActivity.getIntent(
                    requireContext(), PieceOfSunCommonViewModel.FlowType.AFCO
                )
            )
    }

    /**
     * Start the start page of the stukje zon flow
     */
    private fun startStukjeZon(selectedAmount: Int? = null, withTransition: Boolean = true) {
        stukjeZonResultHandler.launch(
            StukjeZonActivity.getBundle(
                PieceOfSunCommonViewModel.FlowType.AFCO, viewModel.chosenCrossSellCode, selectedAmount
            )
        )
        requireActivity().apply {
            if (withTransition) {
                // The transition is overridden after launch for the same reason as the boiler
                // comfort start.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else overridePendingTransition(0, 0)
        }
    }

    /**
     * Check the results of the boiler comfort activities and navigate to the CheckOrder fragment if the result
     * is OK and contains the offer, the maintenance type and the material type.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The subscription and check activities share one request code, so both results are
        // handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_BOILER_COMFORT) {
            // These extra keys must match the ones the boiler comfort activities put into their
            // result. If any of the three values is missing or has another type, no navigation
            // happens.
            val boilerComfortOffer = data?.getSerializableExtra("boilerComfortOffer") as? ProductDetails
            val maintenanceType = data?.getSerializableExtra("MAINTENANCE_TYPE") as? PromotionType.MaintenanceType
            val materialType = data?.getSerializableExtra("MATERIAL_TYPE") as? PromotionType.MaterialType

            if (boilerComfortOffer != null && maintenanceType != null && materialType != null) {
                findNavController().navigate(
                    AfcoCrossSellFragmentDirections.toCheckOrderFragment(
                        null,
                        AfcoCheckOrderFragment.BoilerComfortOffer(
                            boilerComfortOffer, maintenanceType, materialType
                        )
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dismiss_circle, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The dismiss item closes the whole cross sell screen by popping it off the navigation back
     * stack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        item.itemId == R.id.dismiss -> {
            findNavController().popBackStack()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is reset on every resume, because returning activities or fragments may have
        // changed it.
        updateToolbar(null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsScreenName = Analytics.Screen.AFCO_CROSS_SELL.screenName

        // Set the status bar color depending on the theme
        statusBarColor = if (requireContext().isDarkTheme()) R.color.default_status_bar else R.color.seldavan_paars_d

        // Configure the toolbar
        binding.toolbar.also { setSupportActionBar(it) }
        setupViewModel()
        // This runs after setupViewModel, so a product returned through the back stack starts its
        // flow once the carousel and offer observers exist.
        setBackStackEntryObserver()
    }

    companion object {
        /**
         * Request code that identifies the boiler comfort activities
         */
        private const val REQUEST_CODE_BOILER_COMFORT = 10

        /**
         * Key that identifies the livedata in the SavedStateHandle that carries a CrossSellProduct
         * back to this fragment
         */
        const val KEY_BACKSTACK_MODEL = "BACKSTACK_MODEL"
    }
}
