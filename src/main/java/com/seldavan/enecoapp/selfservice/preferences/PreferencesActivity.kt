/*
 * Hosts the preferences screen. It inflates a data-bound layout that reads PreferencesViewModel,
 * then observes four of the view model's LiveData streams and pushes their values into views.
 * Error states become a toast. The two post-option streams enable or grey out the invoice and MER
 * post options. canSave switches the check boxes and radio buttons under layout2. The helpers sit
 * in a private companion, take the activity explicitly and reach views through its binding, so
 * they need onCreate to have assigned it first.
 */
package com.seldavan.enecoapp.selfservice.preferences

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.getViewsByType
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityPreferencesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreferencesActivity : BaseActivity() {

    private lateinit var binding: ActivityPreferencesBinding

    /**
     * Koin's viewModel delegate resolves this lazily and scopes it to the activity through the
     * ViewModel machinery.
     */
    private val viewModel: PreferencesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPreferencesBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // The layout needs a lifecycle owner to observe the view model's LiveData; without it,
        // binding expressions would keep their first values.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        toolbarTextColor = R.color.text_color_primary

        viewModel.uiState.observe(this, Observer { state ->

            showSaveError(this, state)
        })

        // The emitted value is applied directly as the option's enabled state
        viewModel.disableInvoicesPostOption.observe(this, Observer { enabled ->

            updateInvoicesPostOptionState(this, enabled)
        })

        viewModel.disableMerPostOption.observe(this, Observer { enabled ->

            updateMerPostOptionState(this, enabled)
        })

        // canSave starts false, so the preference controls stay disabled until the first load
        // completes.
        viewModel.canSave.observe(this, Observer { canSave ->

            setLayoutChildrenEnabled(this, canSave)
        })
    }

    private companion object {

        private fun showSaveError(activity: PreferencesActivity, uiState: UIState) {

            // Every Error state shows the same save-error toast, whatever caused it.
            if (uiState is UIState.Error) {

                InfoToast.showAsError(activity, null, R.string.l_general_button_saveError)
            }
        }

        private fun updateInvoicesPostOptionState(activity: PreferencesActivity, enabled: Boolean) {

            activity.binding.invoicesPostOption.isEnabled = enabled
            activity.binding.invoicesPostOption.isClickable = enabled

            if (!enabled) {
                // Both text and button tint get the disabled colour so the option looks inactive.
                activity.binding.invoicesPostOption.setTextColor(ContextCompat.getColor(activity, R.color.primary_button_disabled))
                activity.binding.invoicesPostOption.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.primary_button_disabled))
            }
        }

        private fun updateMerPostOptionState(activity: PreferencesActivity, enabled: Boolean) {

            activity.binding.merPostOption.isEnabled = enabled
            activity.binding.merPostOption.isClickable = enabled

            if (!enabled) {
                activity.binding.merPostOption.setTextColor(ContextCompat.getColor(activity, R.color.primary_button_disabled))
                activity.binding.merPostOption.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.primary_button_disabled))
            }
        }

        /**
         * One flag is applied to every CheckBox and RadioButton that getViewsByType returns for
         * layout2; other view types keep their state.
         */
        private fun setLayoutChildrenEnabled(activity: PreferencesActivity, enabled: Boolean) {

            activity.binding.layout2
                .getViewsByType(CheckBox::class.java)
                .forEach { checkBox ->

                    checkBox.isEnabled = enabled
                }

            activity.binding.layout2
                .getViewsByType(RadioButton::class.java)
                .forEach { radioButton ->

                    radioButton.isEnabled = enabled
                }
        }
    }
}
