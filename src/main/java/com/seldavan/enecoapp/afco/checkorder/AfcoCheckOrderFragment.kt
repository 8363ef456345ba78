/*
 * Shows the order-check step of the Afco flow. It reads an optional boiler-comfort offer or
 * piece-of-sun state from its navigation arguments and registers either one as a cross-sell offer
 * with the view model. It then asks the view model to check the order and redraws the screen each
 * time the check output emits. On back press it removes the cross-sell offers, stores the matching
 * CrossSellProduct in the previous back-stack entry's saved state and pops.
 */
package com.seldavan.enecoapp.afco.checkorder

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.afco.AfcoBaseFragment
import com.seldavan.enecoapp.afco.crosssell.AfcoCrossSellFragment
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.expandViewHitAreaBy
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.FragmentAfcoCheckOrderBinding
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderViewModelOutput
import com.seldavan.enecoapp.shared.network.domain.afco.ProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageViewComponent
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import com.seldavan.enecoapp.util.drawables.RoundedDrawable
import com.seldavan.enecoapp.util.toSpannedString
import kotlinx.serialization.Serializable

class AfcoCheckOrderFragment : AfcoBaseFragment(R.layout.fragment_afco_check_order) {

    /**
     * Binds to the already inflated layout through requireView(), so it can only be read once the
     * view exists.
     */
    private val binding by viewLifecycleLazy { FragmentAfcoCheckOrderBinding.bind(requireView()) }

    private val navArgs by navArgs<AfcoCheckOrderFragmentArgs>()

    /**
     * Read from the navigation arguments on every access; either this or stukjeZonStateModel may
     * be null.
     */
    private val boilerOffer: BoilerComfortOffer?
        get() = navArgs.boilerOffer

    private val stukjeZonStateModel: StukjeZonStateModel?
        get() = navArgs.stukjeZonStateModel

    private fun getColorDrawable(colorRes: Int): RoundedDrawable = DrawableBuilders.drawable(
        ContextCompat.getColor(requireContext(), colorRes),
    ) {
        allCorners(8f.toDip(requireContext()))
    }

    /**
     * Called on every emission of the check output, so each part of the screen is overwritten
     * rather than added to.
     */
    fun renderView(output: CheckOrderViewModelOutput) {
        output.image?.let {
            binding.headerImage.setImageDrawable(it.drawable(requireContext()))
        }
        binding.checkTitle.text = output.title
        binding.productAddressInfo.text = output.text.toSpannedString(requireContext())

        binding.extendedText.visibility = if (output.isExpandedTextVisible) View.VISIBLE else View.GONE
        // The arrow sits at 0 degrees while the details are expanded and turns 180 degrees while
        // they are collapsed.
        binding.arrow.rotation = if (output.isExpandedTextVisible) 0f else 180f

        binding.productAddressInfoExtended.text = output.expandedText.toSpannedString(requireContext())

        // Clears the item views from the previous emission; without this, each new output would
        // append a second copy of the list.
        binding.productItems.removeAllViews()

        // Each item becomes its own full-width, wrap-height view with a 20dp top margin, so three
        // items give three stacked views.
        output.items
            .map {
                AfcoCheckOrderItemView(requireContext()).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        topMargin = 20f.toDip(context)
                    }
                    update(it)
                }
            }
            .forEach(binding.productItems::addView)

        binding.totalsView.update(output.totals)
        binding.promotionView.update(output.promotion)
        // A null message sets the properties to null instead of keeping the previous message.
        binding.message.properties = output.message?.let {
            InlineMessageViewComponent.Data(
                // The check-order output still carries the older InlineMessage.Properties; its
                // icon, title, message and link carry over (it sets no close button).
                properties = InlineMessageDefinition(
                    icon = it.icon,
                    title = it.title,
                    message = it.message,
                    linkDefinition = it.linkDefinition,
                ),
                style = InlineMessageToken.INFO.style
            )
        }
    }

    /**
     * Also implements java.io.Serializable so that it can be stored in a Bundle as a navigation
     * argument.
     */
    @Serializable
    data class BoilerComfortOffer(
        val offer: ProductDetails,
        val maintenanceType: PromotionType.MaintenanceType,
        val materialType: PromotionType.MaterialType
    ) : java.io.Serializable

    /**
     * Precedence is boiler offer, then piece-of-sun, then null. If both arguments are set, only
     * the boiler-comfort product is handed back.
     */
    override fun onBackPressed(): Boolean {
        viewModel.removeCrossSellOffers()

        val model = if (boilerOffer != null) {
            boilerOffer?.let {
                AfcoCrossSellFragment.CrossSellProduct.BoilerComfort(
                    maintenanceType = it.maintenanceType,
                    materialType = it.materialType
                )
            }
        } else if (stukjeZonStateModel != null) {
            stukjeZonStateModel?.let {
                AfcoCrossSellFragment.CrossSellProduct.StukjeZon(
                    selectedAmount = it.amount
                )
            }
        } else {
            null
        }

        // Hands the chosen cross-sell product back to the previous screen
        return with(findNavController()) {
            // The key must match the one the previous screen reads. If there is no previous entry,
            // nothing is stored, but the pop is still attempted and its result is returned.
            previousBackStackEntry?.savedStateHandle?.set("BACKSTACK_MODEL", model)
            popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Screen name and status bar colour are set before any click can send an event.
        analyticsScreenName = Analytics.Screen.AFCO_CHECK_ORDER.screenName
        statusBarColor = R.color.afco_status_bar
        binding.apply {
            next.setClickListenerAvoidingDoubleClicks {
                sendEvent("afco_cta_next_to_confirm_order")
                findNavController().navigate(AfcoCheckOrderFragmentDirections.toConfirmOrderFragment())
            }

            changeChoice.setClickListenerAvoidingDoubleClicks {
                sendEvent("afco_cta_change_choice")

                findNavController().run {
                    // The first pop (inclusive false, saveState false) leaves the choose-contract
                    // screen on top. Only if that screen was found does the second pop remove it
                    // as well. If it is not in the stack, the tap does nothing.
                    if (popBackStack(R.id.afcoChooseContractFragment, false, false)) {
                        popBackStack()
                    }
                }
            }

            shortText.setClickListenerAvoidingDoubleClicks {
                // The safe call means the tap does nothing when checkOrderCommonViewModel is null.
                viewModel.checkOrderCommonViewModel?.toggleDetails()
            }

            // Widens the touch area of the small change-choice control by 100 through the shared
            // extension.
            changeChoice.expandViewHitAreaBy(100)
        }

        // For each offer the order is choose, mark as clicked, then add. If both arguments are
        // present, both blocks run.
        boilerOffer?.offer?.code?.let {
            viewModel.chooseCrossSellOffer(
                offerId = CrossSellCommonViewModel.TypeViewModel.BoilerComfort,
                crossSellCode = it
            )
            viewModel.onOfferClicked(it)
            viewModel.addCrossSellOffer()
        }
        stukjeZonStateModel?.crossSellDiscountCode?.let {
            viewModel.chooseCrossSellOffer(
                offerId = CrossSellCommonViewModel.TypeViewModel.PieceOfSun,
                crossSellCode = it
            )
            viewModel.onOfferClicked(it)
            viewModel.addCrossSellOffer(stukjeZonStateModel)
        }

        // The check is started before observing. Observing with viewLifecycleOwner stops delivery
        // once the view is destroyed, so renderView never touches a dead binding.
        viewModel.checkOrder()
        viewModel.checkOrderViewModelOutput
            .observe(viewLifecycleOwner) { renderView(it) }
    }
}
