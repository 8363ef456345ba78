/*
 * A Compose-backed view that reads the heat pump entry from the view model's transitioning state
 * and reports one banner view. It draws the banner only when that entry exists. A tap reports the
 * title and button text, then opens the heat pump detail route through ComposeActivity.
 */
package com.seldavan.enecoapp.consumption.solarsimulation

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.AbstractComposeView

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.SolarPanelsHeatPump
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.components.SeldavanTheme
import com.seldavan.enecoapp.ui.components.banner.SolarPanelsHeatPumpBanner
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

class SolarPanelsHeatPumpView(context: Context, val viewModel: SolarViewModel) : AbstractComposeView(context) {
    @Composable
    override fun Content() {
        // This is read on every composition; a null state or a missing entry gives null, and then
        // nothing is drawn.
        val solarPanelsHeatPump: SolarPanelsHeatPump? =
            (viewModel.transitioning.value as Transitioning?)?.solarPanelsHeatpump
        // imageUrl holds productTitle, which serves both as the banner title and as the value
        // passed to onBannerView and onBannerClicked.
        val imageUrl = solarPanelsHeatPump?.productTitle.orEmpty()
        val productButton = solarPanelsHeatPump?.productButton.orEmpty()
        // Keyed on Unit, this runs once per entry into composition, not on recomposition. It still
        // runs when the entry is null, and then it reports an empty string.
        LaunchedEffect(Unit) { viewModel.onBannerView(imageUrl) }
        SeldavanTheme {
            solarPanelsHeatPump?.let {
                // A missing subtitle or description is shown as an empty string.
                SolarPanelsHeatPumpBanner(
                    title = imageUrl,
                    subTitle = it.productSubtitle.orEmpty(),
                    description = it.productDescription.orEmpty(),
                    buttonText = productButton,
                    onBannerClicked = { openHeatPumpDetail(imageUrl, productButton) },
                )
            }
        }
    }

    /**
     * Reports the click before opening the detail; the view's context need not be an activity,
     * hence the new-task flag.
     */
    private fun openHeatPumpDetail(title: String, buttonText: String) {
        viewModel.onBannerClicked(title, buttonText)
        val intent = ComposeActivity.createIntent(context, NavigationRoutes.solarHeatPumpDetail)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
