/*
 * Shows a banner bound to a SolarViewModel, and a tap opens the product page in the SALES flow and
 * logs an analytics event.
 */
package com.seldavan.enecoapp.consumption.solarsimulation

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.databinding.ViewStukjezonBannerBinding
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunCommonViewModel

class StukjeZonBannerView(context: Context,
                          viewModel: SolarViewModel,
                          lifecycleOwner: LifecycleOwner
) : FrameLayout(context) {

    /**
     * The layout is inflated and attached to this FrameLayout at construction, so init can bind
     * it.
     */
    private val binding: ViewStukjezonBannerBinding = ViewStukjezonBannerBinding.inflate(
            context.layoutInflater, this, true)

    private fun onBannerClick(view: View) {
        context.startActivity(StukjeZonProductPageActivity.getIntent(context, PieceOfSunCommonViewModel.FlowType.SALES))
        (context as? BaseActivity)?.countEvent("solar_option_choice", bundleOf("banner" to "solar_stukje_zon"))
    }

    init {
        binding.viewModel = viewModel
        // The lifecycle owner lets the binding observe the view model's LiveData.
        binding.lifecycleOwner = lifecycleOwner

        setOnClickListener { onBannerClick(it) }
    }
}
