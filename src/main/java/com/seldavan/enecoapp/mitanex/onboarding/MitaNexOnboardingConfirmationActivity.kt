/*
 * Shows the final confirmation of a chosen happy power moment and reports whether the user
 * dismissed it with the close button. A caller launches it through OnboardingConfirmationContract,
 * which writes the type, day and start hour as intent extras. onCreate reads them back into a
 * ConfirmationData and hands it to the view model, whose output the binding shows.
 */
package com.seldavan.enecoapp.mitanex.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityMitaNexOnboardingConfirmationBinding
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewCommonViewModel.ConfirmationData
import java.time.DayOfWeek
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Last step of the happy power onboarding: confirms the chosen weekly moment. Closing it completes
 * the onboarding.
 */
class MitaNexOnboardingConfirmationActivity : BaseActivity() {

    private val viewModel: MitaNexOnboardingConfirmationViewModel by viewModel()

    private lateinit var binding: ActivityMitaNexOnboardingConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMitaNexOnboardingConfirmationBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // The binding needs a lifecycle owner to observe the view model's LiveData output; without
        // it the confirmation text would not appear.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // Called after the binding is attached, so the observing binding picks up the output that
        // is set here.
        viewModel.setConfirmationData(intent.getConfirmationData())

        binding.mitaNexConfirmationCloseButton.setOnClickListener {
            // Only this button sets RESULT_OK, so only it makes the contract's parseResult return
            // true.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * True when the user closed the confirmation; back gives false.
     */
    class OnboardingConfirmationContract : ActivityResultContract<ConfirmationData, Boolean>() {
        /**
         * Writes the same three keys that getConfirmationData reads back.
         */
        override fun createIntent(context: Context, input: ConfirmationData): Intent =
            Intent(context, MitaNexOnboardingConfirmationActivity::class.java)
                .putExtra(KEY_TYPE, input.mitaNexType)
                .putExtra(KEY_DAY, input.selectedDay)
                .putExtra(KEY_HOUR, input.selectedStartHour)

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }

    companion object {
        private const val KEY_TYPE = "MitaNexOnboardingConfirmationActivity.type"
        private const val KEY_DAY = "MitaNexOnboardingConfirmationActivity.day"
        private const val KEY_HOUR = "MitaNexOnboardingConfirmationActivity.hour"

        /**
         * The casts expect the extras that createIntent writes; a missing hour falls back to 0.
         */
        private fun Intent.getConfirmationData() = ConfirmationData(
            mitaNexType = getSerializableExtra(KEY_TYPE) as MitaNexType,
            selectedDay = getSerializableExtra(KEY_DAY) as DayOfWeek,
            selectedStartHour = getIntExtra(KEY_HOUR, 0)
        )
    }
}
