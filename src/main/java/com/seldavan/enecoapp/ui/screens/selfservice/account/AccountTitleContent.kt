/*
 * Renders the account selector's title from the output as small heading text.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.account

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.account.AccountSelectorViewModel
import com.seldavan.enecoapp.ui.components.text.HeadingSTextComponent

object AccountTitleContent {

    @Composable
    operator fun invoke(output: AccountSelectorViewModel.Output) {

        HeadingSTextComponent(output.title)
    }
}
