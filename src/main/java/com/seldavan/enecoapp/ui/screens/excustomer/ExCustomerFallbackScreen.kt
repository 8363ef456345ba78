/*
 * Shows a full-screen, single-column layout with no state of its own. The only interaction is the
 * logout button, and the caller owns both the enabled flag and the click callback. The screen
 * recomposes whenever either argument changes, and localized strings supply all of its text.
 */
package com.seldavan.enecoapp.ui.screens.excustomer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.logout
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.text.BodyMDefaultTextComponent
import com.seldavan.enecoapp.ui.components.text.HeadingMTextComponent
import com.seldavan.enecoapp.ui.extensions.token.dp
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Fallback screen for Ex-Customers: the ex-customer title and body, and the logout button at the
 * bottom, which is enabled by [enabled] and calls [onLogoutClicked].
 */
@Composable
fun ExCustomerFallbackScreen(
    enabled: Boolean,
    onLogoutClicked: () -> Unit,
) {
    // Background comes before padding in the modifier chain, so the background colour fills the
    // padded margin too. spacedBy puts an X_4 gap between every pair of children. That includes
    // both sides of the weighted Spacer, so the body and the button are at least two gaps apart.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorToken.BACKGROUND_PRIMARY.toColor())
            .padding(SpacingToken.X_5.dp),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.X_4.dp),
    ) {
        // The title and body strings come from the excustomer localization group, and the button
        // label comes from the general button group.
        HeadingMTextComponent(Localization.excustomer.title())
        BodyMDefaultTextComponent(Localization.excustomer.body())
        // Pushes the button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))
        // When enabled is false the button state becomes DISABLED, and true gives ACTIVE. The
        // definition's type parameter is AbstractEvent, while the click itself is wired straight
        // to onLogoutClicked.
        ButtonComponent(
            definition = ButtonDefinition<AbstractEvent>(
                text = Localization.general.button.logout(),
                state = if (enabled) ComponentState.ACTIVE else ComponentState.DISABLED,
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onLogoutClicked,
        )
    }
}
