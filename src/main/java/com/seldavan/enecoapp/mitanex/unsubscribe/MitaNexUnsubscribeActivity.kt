/*
 * Screen that lets the user unsubscribe. It binds its layout to MitaNexUnsubscribeViewModel, draws
 * the output stream (loader, button label) and answers the action stream with toasts or by
 * finishing. Finishing after a successful unsubscribe returns RESULT_OK, which UnsubscribeContract
 * turns into true for the launching screen, while cancelling gives false.
 */
package com.seldavan.enecoapp.mitanex.unsubscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityMitaNexUnsubscribeBinding
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexUnsubscribeCommonViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MitaNexUnsubscribeActivity : BaseActivity() {
    private val viewModel: MitaNexUnsubscribeViewModel by viewModel()
    private lateinit var binding: ActivityMitaNexUnsubscribeBinding

    companion object {
        fun getIntent(context: Context) = Intent(context, MitaNexUnsubscribeActivity::class.java)
    }

    private fun setupBinding() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_happy_power_unsubscribe)
        // The lifecycle owner lets LiveData-backed expressions in the layout update while the
        // screen is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    private fun setupObserver() {
        // Both observers are tied to this activity's lifecycle. On the first observe, the action
        // stream replays its current value, which starts as ShowContent and is ignored by
        // handleAction.
        viewModel.output.observe(this, this::handleOutput)
        viewModel.action.observe(this, this::handleAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        setupObserver()
    }

    override fun onResume() {
        super.onResume()
        // Clears the action bar title on every resume, not only on creation.
        supportActionBar?.setTitle("")
    }

    private fun handleOutput(output: MitaNexUnsubscribeCommonViewModel.Output) {
        // The loader is shown only while loading, and GONE also frees its layout space.
        binding.loader.visibility = if (output.loadingState.isLoading) View.VISIBLE else View.GONE
        binding.confirmButton.buttonLabel = output.unsubscribeButtonTitle
    }

    private fun handleAction(action: MitaNexUnsubscribeViewModel.Action) {
        when (action) {
            is MitaNexUnsubscribeViewModel.Action.ShowSuccess -> {
                InfoToast.showAsSuccess(this, action.text)
            }
            is MitaNexUnsubscribeViewModel.Action.ShowError -> {
                InfoToast.showAsError(this, null, action.text)
            }
            // Dismiss only follows a successful unsubscribe, so RESULT_OK here makes the contract
            // return true.
            MitaNexUnsubscribeViewModel.Action.Dismiss -> {
                setResult(RESULT_OK)
                finish()
            }
            MitaNexUnsubscribeViewModel.Action.Cancel -> {
                setResult(RESULT_CANCELED)
                finish()
            }
            else -> Unit
        }
    }

    class UnsubscribeContract: ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(context, MitaNexUnsubscribeActivity::class.java)
        }
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Returns true only for the Dismiss path. Cancel, or leaving by back with the default
            // RESULT_CANCELED, gives false.
            return resultCode == RESULT_OK
        }
    }
}
