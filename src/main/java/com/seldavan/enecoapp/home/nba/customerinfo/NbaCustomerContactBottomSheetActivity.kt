/*
 * Shared base for the customer contact bottom sheets. It inflates one layout, shows a title and
 * text from the launching intent, and lets subclasses set up the input in initLayout and send its
 * value in update. A save tap on a valid form calls update and then observes the view model's
 * updateData. The loading state in that data decides the outcome: Idle closes the sheet with a
 * success toast, and Error shows an error toast and keeps the sheet open.
 */
package com.seldavan.enecoapp.home.nba.customerinfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityNbaCustomercontactBottomSheetBinding
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.saved
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails.NbaCustomerContactViewModelOutput
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class NbaCustomerContactBottomSheetActivity : BaseBottomSheetActivity() {

    companion object {
        const val INTENT_TITLE = "intent:title"
        const val INTENT_TEXT = "intent:text"
    }

    /**
     * Both values are read from the intent on every access; a missing extra gives null, which
     * leaves the text view empty.
     */
    private val titleData: String? get() = intent.getStringExtra(INTENT_TITLE)
    private val textData: String? get() = intent.getStringExtra(INTENT_TEXT)

    lateinit var binding: ActivityNbaCustomercontactBottomSheetBinding
    val viewModel: NbaCustomerContactViewModel by viewModel()
    private val updatingStateObserver = Observer<NbaCustomerContactViewModelOutput> { handleUpdatingState(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityNbaCustomercontactBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        statusBarColor = if (isDarkTheme()) R.color.default_status_bar else R.color.status_bar_var1

        binding.titleTextView.text = titleData
        binding.textTextView.text = textData
        binding.container.setOnClickListener(this::onContainerClicked)
        binding.cancelButton.setOnClickListener(this::onCancelClicked)
        // Subclasses set the label and validator here, after the binding exists and before the
        // save button is wired, so the first save already checks the input.
        initLayout()
        binding.updateButton.setClickListenerAvoidingDoubleClicks {
            onUpdateClicked()
        }
    }

    abstract fun initLayout()
    abstract fun update()

    private fun onUpdateClicked() {
        // An invalid form sends nothing and keeps the sheet open; validity comes from validators
        // such as the IBAN or phone check set in initLayout.
        if (binding.formLayout.isValid) {
            update()
            // The one observer is removed first, so repeated saves keep a single observer on the
            // same LiveData; the binding's own observer stays.
            viewModel.updateData.removeObserver(updatingStateObserver)
            viewModel.updateData.observe(this, updatingStateObserver)
        }
    }

    private fun handleUpdatingState(output: NbaCustomerContactViewModelOutput) {
        // Any state other than Idle or Error is ignored, so the sheet stays open until one of
        // those two arrives.
        when (output.updatingState) {
            is CommonLoadingState.Idle -> {
                // Waits a second before the sheet slides out.
                binding.root.postDelayed({
                    slideOutAndFinish()
                    InfoToast.showAsSuccess(this, Localization.nba.saved())
                }, 1000)
            }
            is CommonLoadingState.Error -> InfoToast.showAsError(this, R.string.l_afco_updateData_error_title, R.string.l_afco_updateData_error_message)
            else -> Unit
        }
    }

    /**
     * Tapping outside the form and pressing cancel both close the sheet without saving.
     */
    private fun onContainerClicked(view: View) {
        slideOutAndFinish()
    }

    private fun onCancelClicked(view: View) {
        slideOutAndFinish()
    }
}
