/*
 * Shows the Nba banner composable and routes each tapped action to a screen. AFCO and ALWAYSON
 * actions open the afco route in a ComposeActivity directly. Every other action goes to the
 * injected ActivityBridge, together with a result launcher created during composition.
 */
package com.seldavan.enecoapp.home.nba

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.core.model.nba.ActionType
import com.seldavan.enecoapp.shared.core.model.nba.NbaAction
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.components.SeldavanTheme
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.ui.screens.nba.NbaBanner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NbaBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BannerView(context, attrs, defStyle), KoinComponent {

    /**
     * Resolved lazily by Koin on first use, which happens only for actions other than AFCO and
     * ALWAYSON.
     */
    private val bridge: ActivityBridge by inject()

    fun navigateToNba(action: NbaAction, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        // The branch reads action.type, not the actionType string that the bridge call uses below.
        if (action.type == ActionType.AFCO || action.type == ActionType.ALWAYSON) {
            context.startActivity(ComposeActivity.createIntent(context, NavigationRoutes.afco))
        } else {
            bridge.openNbaBannerAction(
                context,
                action.bannerButtonUrl,
                ActionType.create(action.actionType ?: ""),
                action.bannerTitle.orEmpty(),
                action.bannerDescription.orEmpty(),
                launcher
            )
        }
    }

    @Composable
    override fun Content() {
        // Remembered across recompositions; its onResult is empty, so any result the launched
        // activity returns is ignored.
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = {}
        )
        // Every banner action is routed to navigateToNba with this launcher.
        SeldavanTheme { NbaBanner(navigateToNba = { action -> navigateToNba(action, launcher) }) }
    }
}
