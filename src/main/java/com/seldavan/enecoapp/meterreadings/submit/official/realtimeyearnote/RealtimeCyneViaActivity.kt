/*
 * Shows the details of one RealtimeCyneVia passed in as a serializable intent extra and routes the
 * user's payment actions. onCreate binds the layout to the view model, hands the extra to the
 * details view, then wires the click callbacks and the LiveData observers. The legacy pay button
 * opens PaymentBottomSheetActivity straight away. The V2 pay button asks the view model to start a
 * payment, and the result comes back through redirectUrl, which opens a website and closes this
 * screen. Failures arrive through errorState as an error toast.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityRealtimeCyneviaBinding
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel
import com.seldavan.enecoapp.payment.PaymentBottomSheetActivity
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.util.viewer.IntentHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class RealtimeCyneViaActivity : BaseActivity() {

    val viewModel by viewModel<RealtimeCyneViaViewModel>()
    private lateinit var binding: ActivityRealtimeCyneviaBinding

    companion object {
        const val REALTIME_CYNEVIA = "RealtimeYearNotaActivity.realtimeCyneVia"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_realtime_cynevia)
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        // The extra is only used if it is a RealtimeCyneVia; when it is missing or of another
        // type, the details view never gets its view model and nothing is rendered.
        val cyneVia = intent.getSerializableExtra(REALTIME_CYNEVIA)
        if (cyneVia is RealtimeCyneVia) {
            viewModel.realtimeCyneVia = cyneVia
            binding.cyneViaDetails.setViewModel(cyneVia, viewModel, this)
        }

        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }

        // Legacy path: the bottom sheet is started directly with the values the details view
        // supplies, using a fast fade instead of the default transition.
        binding.cyneViaDetails.payClicked = { paymentInfo ->
            PaymentBottomSheetActivity.start(
                this,
                paymentInfo.id,
                paymentInfo.type,
                paymentInfo.amount,
                paymentInfo.description
            )
            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out)
        }

        // V2 path: nothing is opened here; the view model's answer arrives later through the
        // redirectUrl observer below.
        binding.cyneViaDetails.payV2Clicked = { paymentInfo ->
            viewModel.initiatePaymentV2(
                PaymentInfo(
                    id = paymentInfo.id,
                    type = paymentInfo.type,
                    amount = paymentInfo.amount,
                    description = paymentInfo.description
                )
            )
        }
    }

    private fun setupObservers() {
        // Every emitted URL is opened outside the app, and this activity finishes right after, so
        // it does not stay behind the website.
        viewModel.redirectUrl.observe(this){
            val uri = Uri.parse(it)
            IntentHelper.openWebsite(this, uri)
            finish()
        }

        // Errors only show a toast with the error text; the activity stays open so the user can
        // retry.
        viewModel.errorState.observe(this) {
            InfoToast.showAsError(this, R.string.l_general_error_title, it.errorText)
        }
    }


}
