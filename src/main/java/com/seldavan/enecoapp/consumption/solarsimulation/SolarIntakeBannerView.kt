/*
 * A banner view that inflates its data-bound layout and gives it the solar view model and
 * lifecycle owner. Tapping either the banner or its button opens the solar intake screen. That
 * navigation passes the solar panels value from the view model's current transitioning state,
 * starts the activity, and then logs a choice event.
 */
package com.seldavan.enecoapp.consumption.solarsimulation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.databinding.ViewSolarintakeBannerBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning

class SolarIntakeBannerView(
    // The context is needed to launch the SolarIntakeActivity.
    context: Context,
    viewModel: SolarViewModel,
    lifecycleOwner: LifecycleOwner
) : FrameLayout(context) {

    /**
     * Passing true as the last argument attaches the inflated layout as this frame's child.
     */
    private val binding: ViewSolarintakeBannerBinding =
        ViewSolarintakeBannerBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData-bound expressions in the layout refresh while that
        // owner is active.
        binding.lifecycleOwner = lifecycleOwner

        binding.button.setOnClickListener { navigateToSolarIntake(context, viewModel) }
        // Clicking this banner should navigate to the SolarIntakeActivity.
        setOnClickListener { navigateToSolarIntake(context, viewModel) }
    }

    private fun navigateToSolarIntake(context: Context, viewModel: SolarViewModel) {
        val intent = Intent(context, SolarIntakeActivity::class.java)
        // The nullable cast means the extra is null when no transitioning value has loaded yet.
        intent.putExtra(
            "SOLAR_PANELS",
            (viewModel.transitioning.value as Transitioning?)?.solarPanels
        )

        // The event is logged only when the context is a BaseActivity; otherwise it is skipped
        // without error.
        context.startActivity(intent)
        (context as? BaseActivity)?.countEvent(
            "solar_option_choice",
            Bundle().apply { putString("banner", "solar_solar_panels") }
        )
    }
}
