/*
 * Shows the terms and conditions in a bottom sheet. It gets its view model from Koin, keyed by
 * offer type, and turns the model's actions into calls to the caller's close and show-document
 * callbacks. A title and a content block share one style holder, and each renders from the same
 * output.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.TermsAndConditionViewModel
import com.seldavan.enecoapp.ui.components.layout.BottomSheetLayout
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

@Composable
fun TermsAndConditionScreen(
    offerType: String,
    model: TermsAndConditionViewModel = koinViewModel(parameters = { createScreenParameters(offerType) }),
    showDocument: (String) -> Unit,
    onNavigateUp: () -> Unit
) {
    // The remember has no keys, so provideStyle is called only on the first composition. Later
    // changes go through this holder, which the title and content both receive.
    val styleState = remember { mutableStateOf(model.provideStyle()) }

    // The lambda is keyed on both callbacks, so it is rebuilt only when one of them changes.
    // Otherwise it keeps the same reference across recompositions.
    val onAction = remember(showDocument, onNavigateUp) {
        { action: TermsAndConditionViewModel.Action ->
            onTermsAction(
                onClose = onNavigateUp,
                showDocument = showDocument,
                action = action
            )
        }
    }

    BottomSheetLayout(
        model = model,
        onAction = onAction,
        onClose = onNavigateUp,
        content = { output ->
            TermsAndConditionTitle(
                styleHolder = styleState
            )(output)
            TermsAndConditionContent(
                styleHolder = styleState
            )(output)
        }
    )
}

/**
 * The offer type is passed as the only Koin parameter for creating the view model.
 */
private fun createScreenParameters(
    offerType: String
): ParametersHolder {
    return parametersOf(offerType)
}

private fun onTermsAction(
    onClose: () -> Unit,
    showDocument: (String) -> Unit,
    action: TermsAndConditionViewModel.Action
) {
    // Close goes to onClose, which is onNavigateUp. ShowDocument passes its url on to
    // showDocument.
    when (action) {
        is TermsAndConditionViewModel.Action.Close -> onClose()
        is TermsAndConditionViewModel.Action.ShowDocument -> showDocument(action.url)
    }
}
