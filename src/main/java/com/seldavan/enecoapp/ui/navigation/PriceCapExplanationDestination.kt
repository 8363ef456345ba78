/*
 * Shows the shared InfoScreen with price-cap explanation content, chosen by the Koin qualifier
 * that resolves the InfoScreenViewModel. Up navigation goes through a companion helper that calls
 * navigateUpOrFinish. The structure matches the budget and total-cost explanation destinations,
 * which differ only in the qualifier.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import org.koin.compose.viewmodel.koinViewModel

class PriceCapExplanationDestination(
  private val scaffoldStateManager: ScaffoldStateManager,
  private val navigator: NavHostController,
) {
  @Composable
  fun AnimatedContentScope.composePriceCapExplanation(entry: NavBackStackEntry) {
    // Swapping this qualifier changes which content the shared InfoScreen shows.
    val viewModel: InfoScreenViewModel =
      koinViewModel(qualifier = InfoScreenQualifier.PRICE_CAP_EXPLANATION.qualifier)
    InfoScreen(
      scaffoldStateManager = scaffoldStateManager,
      viewModel = viewModel,
      onNavigateUp = { navigateUp(navigator) },
    )
  }

  private companion object {
    fun navigateUp(navigator: NavHostController) {
      navigator.navigateUpOrFinish()
    }
  }
}
