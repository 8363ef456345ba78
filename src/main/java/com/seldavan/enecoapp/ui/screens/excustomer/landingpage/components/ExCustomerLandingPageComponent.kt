/*
 * Shows a scrollable, full-size column for an ex-customer landing page, with an inverted hero at
 * the top and a full-width primary button below it. Both parts are taken from the given landing
 * page data, and a weighted spacer sits between them.
 */
package com.seldavan.enecoapp.ui.screens.excustomer.landingpage.components

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerLandingPageCommonViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.content.HeroInvertedComponent

@Composable
fun ExCustomerLandingPageComponent(landingPage: ExCustomerLandingPageCommonViewModel.Output.LandingPage) {
    // Both the hero and the button are children of this one scroll container, so they scroll
    // together rather than the button staying fixed.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        HeroInvertedComponent(properties = landingPage.heroInvertedProperties)
        // Pushes the button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))
        // Inside this scope the button properties are the receiver, so `this` passed as the
        // definition below is `landingPage.buttonProperties`.
        with(landingPage.buttonProperties) {
            // The padding comes from the spacing token through the project's `dp` extension, and
            // the style is looked up from the shared app styling for the big primary token.
            ButtonComponent(
                definition = this,
                modifier = Modifier.fillMaxWidth().padding(SpacingToken.X_5.dp),
                style = appStyling.componentStyleProvider.buttonStyleProvider.buttonStyle(ButtonToken.PRIMARY_BIG)
            )
        }
    }
}
