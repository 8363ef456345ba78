/*
 * Shows an advertisement through AnalyticsLayout, which receives the view model, forwards its
 * actions to onAction and passes each output to the content lambda.
 */
package com.seldavan.enecoapp.ui.screens.advertisement

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.AdvertisementViewModel
import com.seldavan.enecoapp.ui.components.advertisement.AdvertisementComponent
import com.seldavan.enecoapp.ui.components.layout.AnalyticsLayout

@Composable
fun Advertisement(
    viewModel: AdvertisementViewModel,
    modifier: Modifier = Modifier,
    onAdvertisementClicked: () -> Unit
) {
    AnalyticsLayout(
        viewModel,
        onAction = {
            when (it) {
                is AdvertisementViewModel.Action.GetAdvice -> onAdvertisementClicked()
            }
        },
        content = { output ->
            val advertisement = output.advertisement
            if (advertisement != null) {
                // A null advertisement draws nothing, so the screen stays empty. The caller's
                // modifier is applied only to this component.
                AdvertisementComponent(modifier, advertisement)
            }
        },
    )
}
