package com.seldavan.enecoapp.ui.screens.usage.components.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageTotalCard
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

/**
 * A composable function that displays the Usage Total Widget.
 *
 * @param card A UsageCardDefinition containing information to be displayed in the UsageTotalWidget.
 */
@Composable
fun UsageTotalWidget(
    modifier: Modifier = Modifier,
    card: UsageCardDefinition<out AbstractEvent, out ComponentStyle>,
) {
    // Any content other than UsageTotalCard renders nothing.
    val content = card.content
    if (content !is UsageTotalCard) {
        return
    }
    var showBudgetExplanation by remember {
        mutableStateOf(false)
    }
    // The flag is reset right after the activity starts, so one info tap opens the budget
    // explanation once instead of on every recomposition.
    if (showBudgetExplanation) {
        val context: Context = LocalContext.current
        LaunchedEffect(Unit) {
            context.startActivity(
                ComposeActivity.createIntent(context, NavigationRoutes.budgetExplanation),
            )
            showBudgetExplanation = false
        }
    }
    // Tapping info only sets state; the navigation itself happens in an effect after the next
    // composition, where a Context is available.
    BaseUsageWidget(
        header = card.header,
        message = card.noDataMessage,
        onInfoIconClick = {
            showBudgetExplanation = true
        },
    ) {
        UsageTotalContent(content).run { invoke() }
    }
}
