/*
 * Shows the final summary of the payment arrangement and submits it. It binds the shared view
 * model from the explanation screen to the layout. Its single button logs the click with the
 * button label and then calls the view model's confirm step with this activity.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec

import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ActivityTalmeTecConfirmationBinding
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics.Screen
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step

class TalmeTecConfirmationActivity : BaseActivity() {

    /**
     * This is the same static instance the earlier steps changed, so the summary reflects their
     * selections.
     */
    private val viewModel = TalmeTecViewModel.talmeTecViewModel

    override fun onBackArrowClicked() {
        viewModel.onLinkClicked("Back", Step.CONFIRM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTalmeTecConfirmationBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
            setContentView(it.root)

            it.button.setClickListenerAvoidingDoubleClicks {
                viewModel.onButtonClicked(
                    it.button.buttonLabel,
                    Step.CONFIRM
                )
                // This activity is passed in, so the confirm step receives a context from this
                // screen; this screen starts no navigation itself.
                viewModel.confirm(this)
            }
        }

        // The base class's onCreate runs only after the content view and click listener are set
        // up.
        super.onCreate(savedInstanceState)
        analyticsScreenName = Screen.PAYMENT_ARRANGEMENT_CONFIRM.screenName
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStep(Step.CONFIRM)
    }
}
