/*
 * Rebuilds a redelivery explanation selection from navigation arguments and shows it in
 * InfoScreen. Period and interval arrive as enum names and default to DAY, while the date arrives
 * as separate ints. All three values go positionally to the REDELIVERY_EXPLANATION binding of
 * InfoScreenViewModel.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import kotlinx.datetime.LocalDateTime
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

internal class RedeliveryExplanationRoute(
    private val scaffoldState: ScaffoldStateManager,
    private val navigator: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val arguments = backStackEntry.arguments
        // A missing bundle or argument falls back to DAY. A stored name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        val selectedAggregationPeriod =
            Period.valueOf(arguments?.getString("redeliveryInfoSelectedAggregationPeriod") ?: Period.DAY.toString())
        val selectedInterval =
            Interval.valueOf(arguments?.getString("redeliveryInfoSelectedInterval") ?: Interval.DAY.toString())

        // Bundle.getInt returns 0 for an absent key, so the fallbacks after ?: apply only when the
        // bundle itself is null.
        val selectedDateYear = arguments?.getInt("redeliveryInfoSelectedDateYear") ?: 0
        val selectedDateMonth = arguments?.getInt("redeliveryInfoSelectedDateMonth") ?: 1
        val selectedDateDay = arguments?.getInt("redeliveryInfoSelectedDateDay") ?: 1
        val selectedDateHour = arguments?.getInt("redeliveryInfoSelectedDateHour") ?: 1

        // The parameter lambda is remembered on all six values, so it is rebuilt only when one of
        // them changes. The hour only has to be valid for LocalDateTime, because .date keeps just
        // year, month and day; hour 1 and hour 23 of one day give the same LocalDate.
        val vm: InfoScreenViewModel = koinViewModel(
            qualifier = InfoScreenQualifier.REDELIVERY_EXPLANATION.qualifier,
            parameters = remember(
                selectedDateYear,
                selectedDateMonth,
                selectedDateDay,
                selectedDateHour,
                selectedAggregationPeriod,
                selectedInterval,
            ) {
                {
                    // The order is date, period, interval; the REDELIVERY_EXPLANATION binding
                    // reads them positionally, the date as a LocalDate.
                    parametersOf(
                        LocalDateTime(selectedDateYear, selectedDateMonth, selectedDateDay, selectedDateHour, 0).date,
                        selectedAggregationPeriod,
                        selectedInterval,
                    )
                }
            },
        )
        val onBack: () -> Unit = remember(navigator) { { navigator.navigateUpOrFinish() } }
        InfoScreen(scaffoldStateManager = scaffoldState, viewModel = vm, onNavigateUp = onBack)
    }
}
