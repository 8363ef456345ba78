/*
 * Shows an introduction before a breakdown profile is created and, once the view model has checked
 * for a breakdown mandate, opens ElmeVelActivity in place of itself. The create button only starts
 * that check; navigation waits until the view model posts a state to navState, which the observer
 * turns into the askForMandate flag.
 */
package com.seldavan.enecoapp.breakdown.profile.onboarding

import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.breakdown.profile.ElmeVelActivity
import com.seldavan.enecoapp.breakdown.profile.onboarding.viewmodel.ElmeVelOnboardingViewModel
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityElmeVelOnboardingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ElmeVelOnboardingActivity : BaseActivity() {

    val viewModel: ElmeVelOnboardingViewModel by viewModel()

    private lateinit var binding: ActivityElmeVelOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityElmeVelOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            close.setOnClickListener { finish() }
            cancelButton.setOnClickListener { finish() }

            createProfile.setOnClickListener {
                viewModel.checkBreakdownMandate()
            }
        }

        // No mandate maps to askForMandate true so the next screen asks for one; an existing
        // mandate maps to false.
        viewModel.navState.observe(this) { state ->
            when (state) {
                ElmeVelOnboardingViewModel.NavState.HAS_NO_MANDATE -> navigateToElmeVel(true)
                ElmeVelOnboardingViewModel.NavState.HAS_MANDATE -> navigateToElmeVel(false)
            }
        }
    }

    private fun navigateToElmeVel(askForMandate: Boolean) {
        val intent = Intent(this, ElmeVelActivity::class.java)
        // This key is a literal string, so it must match the one ElmeVelActivity reads.
        intent.putExtra("ElmeVelActivity.askForMandate", askForMandate)
        startActivity(intent)
        // Finishing removes the onboarding screen from the back stack, so Back from
        // ElmeVelActivity does not return here.
        finish()
    }
}
