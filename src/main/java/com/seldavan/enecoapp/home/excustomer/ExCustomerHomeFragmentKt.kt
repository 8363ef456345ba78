/*
 * Provides the Compose side of the ex-customer home. A wrapper embeds the container layout through
 * FragmentComposable and passes it a status bar colour. A banner composable draws the rejoin
 * component with token spacing.
 */
package com.seldavan.enecoapp.home.excustomer

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.databinding.FragmentExCustomerHomeContainerBinding
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.excustomer.widget.RejoinComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp
import com.seldavan.enecoapp.util.dashboard.FragmentComposable

@Composable
fun ExCustomerHomeFragmentComposableWrapper() {

    // The colour follows the system dark-theme setting, choosing between the same two resources
    // the fragment uses.
    val statusBarColor = if (isSystemInDarkTheme()) {
        colorResource(id = R.color.default_status_bar)
    } else {
        colorResource(id = R.color.status_bar_var1)
    }

    // The container binding's inflate reference is passed as the factory, so FragmentComposable
    // inflates the layout itself.
    FragmentComposable(
        color = statusBarColor,
        false,
        factory = FragmentExCustomerHomeContainerBinding::inflate,
    )
}

/**
 * The rejoin banner at the top of the ex-customer home, inset by the X_5 spacing horizontally and
 * the X_4 spacing vertically.
 */
@Composable
fun ExCustomerBanner() {
    RejoinComponent(
        modifier = Modifier.padding(horizontal = SpacingToken.X_5.toDp(), vertical = SpacingToken.X_4.toDp())
    )
}
