package com.seldavan.enecoapp.consumption.solarsimulation

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.AbstractComposeView

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.SolarPanelsHeatPump
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.ui.components.SeldavanTheme

class SolarPanelsHeatPumpView(context: Context, val viewModel: SolarViewModel) : AbstractComposeView(context) {
    @Composable
    override fun Content() {
        val solarPanelsHeatPump: SolarPanelsHeatPump? =
            (viewModel.transitioning.value as Transitioning?)?.solarPanelsHeatpump
        // Missing data yields empty strings rather than null for the content below.
        val imageUrl = solarPanelsHeatPump?.productTitle.orEmpty()
        val productButton = solarPanelsHeatPump?.productButton.orEmpty()
        // Keyed on Unit, so the effect runs once per composition entry and keeps the first
        // imageUrl even if transitioning changes later.
        LaunchedEffect(Unit) { SolarPanelsHeatPumpBannerViewEffect(this@SolarPanelsHeatPumpView, imageUrl) }
        SeldavanTheme {
            SolarPanelsHeatPumpBannerContent(
                solarPanelsHeatPump = solarPanelsHeatPump,
                imageUrl = imageUrl,
                productButton = productButton,
                view = this@SolarPanelsHeatPumpView
            )
        }
    }
}
