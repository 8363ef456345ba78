/*
 * Defines extension properties that each supply a composable lambda rendering one screen or widget
 * for its Android host. Each lambda passes the host's callbacks down, either as bound method
 * references or as small dispatcher objects built from the host and an integer selector. The
 * dispatchers are wrapped in remember keyed on the host, so recomposition reuses one instance
 * until the host changes.
 */
package app.compose2

import app.mock.ActionDispatcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import org.koin.compose.viewmodel.koinViewModel

import com.talvolin.seldavan.myeneco.ui.splash.ErrorHandlingLambda
import com.talvolin.seldavan.myeneco.ui.splash.FetchProfileActivity
import com.talvolin.seldavan.myeneco.ui.splash.FetchProfileScreen
import com.seldavan.enecoapp.actionbanner.ActionBannerView
import com.seldavan.enecoapp.consumption.pricecap.UsagePriceCapWidgetView
import com.seldavan.enecoapp.consumption.solarsimulation.CallbackDispatcher
import com.seldavan.enecoapp.excustomer.ExCustomerLandingPageActivity
import com.seldavan.enecoapp.mitanex.dashboard.fragments.CallbackRouter
import com.seldavan.enecoapp.home.nba.NbtBannerView
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModel
import com.seldavan.enecoapp.lorvezo.LorveZoFinishedActivity
import com.seldavan.enecoapp.ui.components.button.ActionButton
import com.seldavan.enecoapp.ui.screens.actionbanner.ActionBannerViewContent
import com.seldavan.enecoapp.ui.screens.excustomer.landingpage.ExCustomerLandingPageScreen
import com.seldavan.enecoapp.ui.screens.nbt.NbtBanner
import com.seldavan.enecoapp.ui.screens.teldador.widget.TeldaDorWidget
import com.seldavan.enecoapp.ui.screens.lorvezo.LorveZoFinishedScreen
import com.seldavan.enecoapp.ui.screens.usage.pricecap.UsagePriceCapWidget

/**
 * Reading the property builds a fresh lambda each time; the getter keeps no state of its own.
 */
val UsagePriceCapWidgetView.usagePriceCapContent: @Composable () -> Unit
    get() = @Composable {
        // The bound reference makes the widget's navigation call run on this particular view.
        UsagePriceCapWidget(this::navigateToPriceCapDetail)
    }

val ActionBannerView.actionBannerContent: @Composable () -> Unit
    get() = @Composable {
        // Context of the hosting view
        val context = this.context
        ActionBannerViewContent(
            context = context,
            onAction = remember(this) { ActionDispatcher(this, 6) },
        )
    }

val FetchProfileActivity.fetchProfileContent: @Composable () -> Unit
    get() = @Composable {
        FetchProfileScreen(
            onErrorButtonClick = remember(this) { ErrorHandlingLambda(this, 0) },
            onLogoutButtonClick = remember(this) { ErrorHandlingLambda(this, 1) },
        )
    }

val ExCustomerLandingPageActivity.exCustomerLandingContent: @Composable () -> Unit
    get() = @Composable {
        ExCustomerLandingPageScreen(
            remember(this) { CallbackDispatcher(this, 1) },
        )
    }

val ComposeView.teldaDorContent: @Composable () -> Unit
    get() = @Composable {
        TeldaDorWidget(callbackRouter = remember(this) { CallbackRouter(this, 7) })
    }

val NbtBannerView.nbtBannerContent: @Composable () -> Unit
    get() = @Composable {
        // Resolved from the composition's current view model store owner, so recompositions get
        // the same instance.
        val viewModel: NbtViewModel = koinViewModel()

        // Runs once each time the banner becomes shown, not on every recomposition.
        val bannerShown = this.isBannerShown()
        // Keyed on the flag: a change from false to true restarts the effect and records the
        // banner again, while a change from true to false restarts it with nothing to do.
        LaunchedEffect(bannerShown) {
            if (bannerShown) {
                viewModel.showedBanner()
            }
        }

        NbtBanner(
            navigateToNbtAction = this::navigateToNbtDetail,
            viewModel = viewModel,
            callbackRouter = remember(this) { CallbackRouter(this, 12) },
        )
    }

val LorveZoFinishedActivity.lorveZoFinishedContent: @Composable () -> Unit
    get() = @Composable {
        LorveZoFinishedScreen(
            remember(this) { ActionButton(this, 19) },
        )
    }
