/*
 * Bottom sheet for terms and conditions of the offer type named in the navigation arguments.
 * Document links open in an external viewer through an ACTION_VIEW intent, and navigate-up pops
 * the back stack or finishes.
 */
package com.seldavan.enecoapp.ui.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.seldavan.enecoapp.ui.screens.afco.TermsAndConditionScreen

class TermsAndConditionsBottomSheet(private val navController: NavController) :
    ComposableBottomSheetLegacy {
    @Composable
    override fun content(scope: ColumnScope, navBackStackEntry: NavBackStackEntry) {

        // Captured during composition so the showDocument callback can start an activity later.
        val context = LocalContext.current
        // Without an offer type, the sheet throws IllegalAccessError during composition instead of
        // rendering an empty sheet.
        val offerType = navBackStackEntry.arguments?.getString("afcoTermsAndConditionsOfferType")
            ?: throw IllegalAccessError("Access page without offer type parameter")
        // startActivity is called without checking for a handler, so ActivityNotFoundException
        // propagates if no installed app can view the URL.
        TermsAndConditionScreen(
            offerType = offerType,
            showDocument = { url ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            },
            onNavigateUp = {
                navController.navigateUpOrFinish()
            }
        )
    }
}
