/*
 * Lays out the account selector body as horizontally padded, top-aligned content. It shows the
 * accounts list, styled by the ACCOUNT list token, with the output's button beneath it.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.account.AccountSelectorViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.extensions.token.toDp

object AccountSelectorContent {

    @Composable
    operator fun invoke(output: AccountSelectorViewModel.Output) {

        Box(
            Modifier.padding(horizontal = SpacingToken.X_5.toDp()),
            contentAlignment = Alignment.TopStart,
        ) {
            // Vertical scrolling keeps the button reachable when the accounts list is taller than
            // the available space.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                ListComponent(
                    output.accounts,
                    style = appStyling.listStyleProvider.listStyle(ListToken.ACCOUNT)
                )

                // Placed after the list inside the scrolling column, so the button sits under the
                // last account and scrolls with it.
                com.seldavan.enecoapp.ui.components.button.ButtonComponent(output.button)
            }
        }
    }
}
