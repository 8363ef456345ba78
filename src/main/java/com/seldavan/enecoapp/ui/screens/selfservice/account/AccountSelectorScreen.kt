package com.seldavan.enecoapp.ui.screens.selfservice.account

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.account.AccountSelectorViewModel
import com.seldavan.enecoapp.ui.components.layout.BottomSheetLayout
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AccountSelectorScreen(
    model: AccountSelectorViewModel = koinViewModel(),
    onNavigateUp: () -> Unit
) {
    // Close is the only action here and simply leaves the sheet.
    val handleAction: (AccountSelectorViewModel.Action) -> Unit = { action ->
        when (action) {
            AccountSelectorViewModel.Action.Close -> {
                onNavigateUp()
            }
        }.exhaustive
    }

    // Back and Close both end in onNavigateUp, so the two exits behave the same.
    BottomSheetLayout(
        model = model,
        titleContent = { AccountTitleContent(it) },
        onAction = handleAction,
        onBack = onNavigateUp
    ) { AccountSelectorContent(output = it) }
}

/**
 * Makes a `when` used as a statement exhaustive: reading the value forces every branch to exist.
 */
private val <T> T.exhaustive: T
    get() = this
