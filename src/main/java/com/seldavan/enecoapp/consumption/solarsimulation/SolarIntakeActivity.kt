/*
 * Screen for a solar panel intake that binds two view models to its layout, fills the intake view
 * model with panel data, and launches the intake form. Panels come from the intent extra when it
 * is present. Otherwise the screen loads the current month's transitioning data and copies its
 * panels in. A successful result from the form closes this screen as well.
 */
package com.seldavan.enecoapp.consumption.solarsimulation

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.views.products.SuniverseIntakeBottomSheetActivity
import com.seldavan.enecoapp.common.views.products.SuniverseIntakeProduct
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarIntakeViewModel
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.databinding.ActivitySolarintakeBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.SolarPanels
import kotlinx.datetime.Clock
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SolarIntakeActivity : BaseActivity() {
    val viewModel: SolarIntakeViewModel by viewModel()
    val solarViewModel: SolarViewModel by viewModel()

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val intakeFormContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // If the intake was successfully made, close the parent activity
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySolarintakeBinding.inflate(layoutInflater)
        with(binding) {
            viewModel = this@SolarIntakeActivity.viewModel
            solarViewModel = this@SolarIntakeActivity.solarViewModel
            // Setting the lifecycle owner lets the binding's LiveData expressions refresh as the
            // view models change.
            lifecycleOwner = this@SolarIntakeActivity
            setContentView(root)
        }

        // A missing extra, or one of another type, gives null and falls through to loading.
        val solarPanels = intent.getSerializableExtra(SOLAR_PANELS) as? SolarPanels
        if (solarPanels != null) {
            viewModel.setSolarPanels(solarPanels)
        } else {
            val instant = Clock.System.now()
            val today = instant.localDate
            // Observed before load so the loaded data is picked up. Emissions without solar panels
            // leave the intake view model unchanged.
            solarViewModel.transitioning.observe(this) { transitioning ->
                val transitioningPanels = transitioning.solarPanels
                if (transitioningPanels != null) {
                    viewModel.setSolarPanels(transitioningPanels)
                }
            }
            // Always requests a month period starting on day 1 of today's month, whatever day it
            // is now.
            solarViewModel.load(
                PeriodRequest(
                    period = Period.MONTH, year = today.year, month = today.monthNumber, day = 1
                )
            )
        }

        binding.button.setClickListenerAvoidingDoubleClicks {
            val intakeProduct =
                SuniverseIntakeProduct.SOLAR_PANELS

            val intent = SuniverseIntakeBottomSheetActivity.getIntent(this@SolarIntakeActivity, intakeProduct)
            intakeFormContract.launch(intent)
            // Applies fade animations to the transition into the bottom sheet. The panel count
            // logged below is whatever numbeOfPanels holds at tap time.
            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out)


            // Log that we want to get an intake for solar panels
            countEvent(
                "solar_panels_cta_intake",
                bundleOf("number" to viewModel.numbeOfPanels.value)
            )
        }

        analyticsScreenName = Analytics.Screen.SOLAR_PANELS_DETAILS.screenName

    }

    companion object {
        const val REQUEST_CODE = 500
        const val SOLAR_PANELS = "SOLAR_PANELS"
    }
}
