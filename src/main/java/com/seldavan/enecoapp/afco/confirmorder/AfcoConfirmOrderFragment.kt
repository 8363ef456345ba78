/*
 * Draws the order confirmation screen from the shared AFCO view model. onViewCreated first resets
 * the success flag and then registers observers. It then calls confirmOrder() and wires the
 * place-order button. Each confirm-order output updates both the place-order status and the screen
 * content. A true success value opens the thanks screen. Edit and terms taps open bottom-sheet
 * activities with a fade transition.
 */
package com.seldavan.enecoapp.afco.confirmorder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.afco.AfcoBaseFragment
import com.seldavan.enecoapp.afco.thanks.AfcoComfortThanksActivity
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.uiState
import com.seldavan.enecoapp.databinding.FragmentAfcoConfirmOrderBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.order.confirm.ConfirmOrderViewModelOutput
import com.seldavan.enecoapp.util.setText

class AfcoConfirmOrderFragment : AfcoBaseFragment(R.layout.fragment_afco_confirm_order) {

    private val binding by viewLifecycleLazy { FragmentAfcoConfirmOrderBinding.bind(requireView()) }

    /**
     * Rebuilds the item list from scratch on every call.
     */
    private fun renderItems(items: List<String>) {
        // Clearing first stops repeated emissions from adding duplicate rows. For example, two
        // emissions of three items still show three rows.
        binding.items.removeAllViews()
        items.forEach {
            val itemOfferView =
                View.inflate(requireContext(), R.layout.view_afco_confirm_item, null)
            val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            // The 18 value is passed through toDip to set the spacing above each row.
            layoutParams.topMargin = 18f.toDip(requireContext())
            itemOfferView.layoutParams = layoutParams
            (itemOfferView as TextView).setText(it)
            binding.items.addView(itemOfferView)
        }
    }

    /**
     * Maps a loading state to the error text, the button and the loader. Error shows its message,
     * and any other state hides the error text. Loading disables place-order so the order cannot
     * be sent twice. Every other state enables it.
     */
    fun renderPlaceOrderStatus(placeOrderState: CommonLoadingState) {
        binding.errorText.visibility =
            if (placeOrderState is CommonLoadingState.Error) View.VISIBLE else View.GONE
        if (placeOrderState is CommonLoadingState.Error) {
            binding.errorText.setText(placeOrderState.error)
        }

        binding.placeOrder.isEnabled = placeOrderState !is CommonLoadingState.Loading

        binding.placeOrderLoader.setUiState(placeOrderState.uiState)
    }

    private fun renderView(output: ConfirmOrderViewModelOutput) {
        // The start date is shown only when present. This method does not hide it again.
        output.contractStartDate?.let {
            binding.contractStartDate.isVisible = true
            binding.contractStartDate.setText(it)
        }

        output.image?.let {
            binding.headerImage.setImageDrawable(it.drawable(requireContext()))
        }

        binding.confirmTitle.setText(output.title)

        binding.checkText.setText(output.text)

        // Passes updateData as the edit callback, so editing contact details opens the update-data
        // sheet.
        binding.personalDetails.update(output,
            onEditContactDetailsClicked = ::updateData)

        renderItems(output.items)

        binding.totalsView.update(
            totals = output.totals, legalInformation = output.legalInformation
        )

        // setOnClickListener returns Unit, which is non-null. So the run branch runs only when
        // termsAndConditionsText is null, and then the container is hidden.
        output.termsAndConditionsText?.let { termsAndConditionsText ->
            binding.termsAndConditionsContainer.isVisible = true
            binding.termsAndConditions.setText(termsAndConditionsText)
            binding.termsAndConditions.setOnClickListener {
                // A tap opens the terms sheet only if termsAndConditions is also non-null.
                // Otherwise the tap does nothing.
                output.termsAndConditions?.let { termsAndConditions ->
                    requireActivity().apply {
                        startActivity(
                            AfcoTermsAndConditionsBottomSheetActivity.getIntent(this, termsAndConditions)
                        )
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                }
            }
        } ?: run {
            binding.termsAndConditionsContainer.isVisible = false
        }
    }

    /**
     * Logs the change-details analytics event, then opens the update-data bottom sheet.
     */
    fun updateData() {
        sendEvent("afco_order_change_personal_details")
        requireActivity().apply {
            startActivity(Intent(this, AfcoUpdateDataBottomSheetActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsScreenName = Analytics.Screen.AFCO_ORDER_CONFIRMATION.screenName

        // LiveData gives its last value to a new observer. Resetting to false stops a true value
        // left from an earlier order from reopening the thanks screen right away.
        viewModel.placeOrderSuccess.value = false

        viewModel.run {
            val placeOrderSuccessObserver = Observer<Boolean> { success ->
                if (success) startActivity(
                    Intent(
                        requireContext(), AfcoComfortThanksActivity::class.java
                    )
                )
            }

            val confirmOrderViewModelOutputObserver = Observer<ConfirmOrderViewModelOutput> {
                renderPlaceOrderStatus(it.placeOrderState)
                renderView(it)
            }
            placeOrderSuccess.removeObserver(placeOrderSuccessObserver)
            placeOrderSuccess.observe(viewLifecycleOwner, placeOrderSuccessObserver)

            confirmOrderViewModelOutput.removeObserver(confirmOrderViewModelOutputObserver)
            confirmOrderViewModelOutput.observe(
                viewLifecycleOwner, confirmOrderViewModelOutputObserver
            )

            // Requests the confirm-order data. The results reach the screen through the output
            // observer above.
            confirmOrder()

            binding.placeOrder.setClickListenerAvoidingDoubleClicks {
                viewModel.placeOrder()
            }

            // loadingState may be null. When it exists, its states also go through
            // renderPlaceOrderStatus, alongside the placeOrderState in each output.
            loadingState?.observe(viewLifecycleOwner) {
                renderPlaceOrderStatus(it)
            }

            statusBarColor = R.color.afco_status_bar
        }
    }
}
