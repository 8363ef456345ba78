package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Payment advice details: title, comparison graph with its disclaimer, the usage table and its
 * disclaimer. Close navigates up; the info action opens the term details.
 */
@Composable
fun PaymentAdviceDetailsScreen(
    onNavigateUp: () -> Unit,
    onNavigateToTermDetails: () -> Unit,
    viewModel: PaymentAdviceDetailsViewModel = koinViewModel { parametersOf(true) },
) {
    val onAction = remember(onNavigateToTermDetails, viewModel, onNavigateUp) {
        DetailsActionHandler(onNavigateToTermDetails, viewModel, onNavigateUp)
    }
    NavigationBarLayout(
        model = viewModel,
        navigationBar = { it.navigationBarProperties },
        onAction = onAction,
        onBack = onNavigateUp,
        content = { OutputContent(onRetry = { viewModel.refresh() })(it) },
    )
}

/**
 * CloseScreen runs onClose, OpenInfo runs onBackClick (the info navigation the screen passes in)
 * and Refresh reloads the view model.
 */
internal fun handleAction(
    onBackClick: () -> Unit,
    viewModel: PaymentAdviceDetailsViewModel,
    onClose: () -> Unit,
    action: PaymentAdviceDetailsViewModel.Action,
) {
    when (action) {
        PaymentAdviceDetailsViewModel.Action.CloseScreen -> onClose()
        PaymentAdviceDetailsViewModel.Action.OpenInfo -> onBackClick()
        PaymentAdviceDetailsViewModel.Action.Refresh -> viewModel.refresh()
    }
}

/**
 * The details in one scrolling column; every part shows its own loading or error state.
 */
@Composable
internal fun DetailsContent(
    details: PaymentAdviceDetailsViewModel.Output.Details,
    style: PaymentAdviceDetailsViewModel.Style = appStyling.viewModelStyleProvider.paymentAdviceDetailsStyle,
    @Suppress("UNUSED_PARAMETER") onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = style.horizontalSpacing.dp),
        verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp),
    ) {
        LoadableContent(details.title) { HeadingContent(it) }
        LoadableContent(details.comparisonGraph) { ComparisonGraphContent(style)(it) }
        LoadableContent(details.textDisclamerGraph) { DisclaimerTextContent(style)(it) }
        LoadableContent(details.usageTable) { UsageTableContent(it) }
        LoadableContent(details.usageTableDisclaimerText) { UsageTableDisclaimerContent(style, details)(it) }
    }
}
