/*
 * Shows an explanation as a bottom sheet. The title and description come from the back stack
 * entry's arguments and are handed as Koin parameters to the InfoScreenViewModel registered under
 * the explanation info qualifier. BottomSheetInfoScreen then renders that ViewModel. Closing first
 * sends an analytics event and then navigates up, in that order.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.SimpleEvent
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.screens.info.BottomSheetInfoScreen
import androidx.compose.foundation.layout.ColumnScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

internal class ExplanationInfoBottomSheet(
    private val sendEventUseCase: SendEventUseCase,
    private val navController: NavHostController
) {
    @Composable
    fun renderBottomSheet(bottomSheetScope: ColumnScope, entry: NavBackStackEntry) {

        // Either string may be null here, because the null check is deferred to explanationParams.
        val title = entry.arguments?.getString("afcoExplanationInfoTitle")
        val description = entry.arguments?.getString("afcoExplanationInfoDescription")

        val serviceKey = InfoScreenQualifier.EXPLANATION_INFO.qualifier
        val viewModel = koinViewModel<InfoScreenViewModel>(serviceKey) { explanationParams(title, description) }

        BottomSheetInfoScreen(
            viewModel = viewModel,
            onNavigateUp = { onExplanationClose(sendEventUseCase, navController) }
        )
    }

    @Composable
    operator fun invoke(bottomSheetScope: ColumnScope, entry: NavBackStackEntry) {
        renderBottomSheet(bottomSheetScope, entry)
    }

    companion object {
        @JvmStatic
        fun explanationParams(title: String?, description: String?) =
            parametersOf(requireNotNull(title), requireNotNull(description))

        @JvmStatic
        fun onExplanationClose(sendEventUseCase: SendEventUseCase, navController: NavHostController) {
            // The event with its fixed name is sent before navigating, so it is issued while this
            // entry is still current.
            sendEventUseCase.execute(
                SimpleEvent("afco_cta_close_info_explanation")
            )
            navController.navigateUpOrFinish()
        }
    }
}
