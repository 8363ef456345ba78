/*
 * Shows the shared InfoScreen filled with budget-explanation content. The Koin qualifier decides
 * which InfoScreenViewModel binding is resolved, so the same screen renders different text
 * depending on the qualifier. Up navigation goes to navigateUpOrFinish on the NavHostController.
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

class BudgetExplanationDestination(
  private val scaffoldStateManager: ScaffoldStateManager,
  private val navigator: NavHostController,
) {

  @Composable
  fun AnimatedContentScope.composeBudgetExplanation(entry: NavBackStackEntry) {
    // koinViewModel scopes the instance to the current ViewModelStoreOwner, which is the
    // back-stack entry inside a NavHost, so it survives recomposition.
    val viewModel: InfoScreenViewModel =
      koinViewModel(qualifier = InfoScreenQualifier.BUDGET_EXPLANATION.qualifier)
    InfoScreen(
      scaffoldStateManager = scaffoldStateManager,
      viewModel = viewModel,
      onNavigateUp = { navigator.navigateUpOrFinish() },
    )
  }
}
