/*
 * Builds the mandate details screen. A Koin view model, built from the mandate type and onboarding
 * flag, drives a ScreenLayout. Its save and decline actions are turned into completion callbacks,
 * and its output is drawn as a scrolling list. Only the Mandate content variant is rendered: a
 * close button, an optional text and image block, an optional image and a markdown item, with an
 * optional bottom drawer below.
 */
package com.seldavan.enecoapp.ui.screens.mandate.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.components.navigation.BottomDrawerComponent
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

const val INTENT_MANDATE_GIVEN = "INTENT_MANDATE_GIVEN"

@Composable
fun MandateDetailsScreen(
    mandateType: Mandate.MandateType,
    inOnboardingFlow: Boolean,
    scaffoldStateManager: ScaffoldStateManager = rememberScaffoldStateManager(),
    viewModel: MandateDetailCommonViewModel = koinViewModel<MandateDetailCommonViewModel> {
        // The mandate type and onboarding flag go to the Koin factory as parameters, in that
        // order; a caller can pass its own view model instead.
        parametersOf(mandateType, inOnboardingFlow)
    },
    completeWithMandate: (mandateGiven: Boolean) -> Unit,
    completeWithMandateHPGift: (mandateGiven: Boolean) -> Unit,
    onClose: () -> Unit
) {
    ScreenLayout(
        model = viewModel,
        scaffoldStateManager = scaffoldStateManager,
        onAction = { action: MandateDetailCommonViewModel.Action ->
            when (action) {
                is MandateDetailCommonViewModel.Action.Saved -> when (val response = action.response) {
                    is Success -> {
                        // Comparing with true sends both false and null to the ordinary
                        // completion.
                        if (response.data.isGiftMitaNexSuccess == true)
                            completeWithMandateHPGift(true)
                        else
                            completeWithMandate(true)
                    }

                    is Failure<*> -> {
                        // During onboarding, a failed save still completes with true so the flow
                        // moves on; outside onboarding no callback is called.
                        if (inOnboardingFlow)
                            completeWithMandate(true)
                    }
                }

                is MandateDetailCommonViewModel.Action.Declined -> when (val response = action.response) {
                    is Success<*> -> completeWithMandate(false)
                    is Failure<*> -> {
                        // A failed decline follows the same rule: only during onboarding does it
                        // complete, with false.
                        if (inOnboardingFlow)
                            completeWithMandate(false)
                    }
                }

                else -> Unit
            }
        }
    ) { output ->
        val content = output.content
        // Any other content variant draws nothing inside the layout.
        if (content is MandateDetailCommonViewModel.Content.Mandate) {
            Column { MandateContent(content, onClose) }
        }
    }
}

@Composable
internal fun ColumnScope.MandateContent(
    mandate: MandateDetailCommonViewModel.Content.Mandate,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    // weight(1f) gives the list the column's remaining height, leaving room under it for the
    // bottom drawer.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
    ) {
        item {
            CloseButtonItem(onClose)
        }

        mandate.textImageContentProperties?.let {
            item { TextImageItem(it) }
        }

        mandate.imageDefinition?.let {
            item { ImageItem(it) }
        }

        item {
            // The result of MandateMarkdownItem is called with the item's LazyItemScope as its
            // argument.
            MandateMarkdownItem(mandate = mandate, context = context)(this)
        }
    }
    // The drawer sits outside the LazyColumn, so it does not scroll with the list.
    mandate.bottomDrawerProperties?.let { bottomDrawerProperties ->
        BottomDrawerComponent(bottomDrawerProperties)
    }
}
