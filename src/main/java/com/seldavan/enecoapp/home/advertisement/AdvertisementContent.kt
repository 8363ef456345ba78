package com.seldavan.enecoapp.home.advertisement

import android.content.Intent
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.AdvertisementViewModel
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.ui.screens.advertisement.Advertisement
import org.koin.compose.viewmodel.koinViewModel

/**
 * The advertisement of the view's qualifier; its button opens the heat pump detail, as the heat
 * pump banner beside it in the simulation pager does.
 */
@Composable
fun AdvertisementContent(view: AdvertisementView) {
    val viewModel: AdvertisementViewModel = koinViewModel(qualifier = view.advertisementQualifier.qualifier)
    Advertisement(viewModel = viewModel) {
        val intent = ComposeActivity.createIntent(view.context, NavigationRoutes.solarHeatPumpDetail)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(intent)
    }
}
