/*
 * Serves as a two-argument callback in three modes chosen by the selector. Selector 0 wraps
 * UsageCarouselContent, built from a HomeFragment and ComposeView, in SeldavanTheme. Selector 1
 * resolves an NbaViewModel through Koin and renders NbaBanner with two callbacks that are rebuilt
 * only when their inputs change. Any other selector compares both arguments against the stored
 * pair and returns the Boolean result. In the two content modes, arg0 must be an m_2 and arg1 a
 * Number.
 */
package com.seldavan.enecoapp.home

import Y.l
import Y.m_2
import Y.q_2
import androidx.compose.ui.platform.ComposeView
import com.seldavan.enecoapp.mitanex.dashboard.fragments.CallbackRouter
import com.seldavan.enecoapp.home.nba.NbaBannerView
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaViewModel
import com.seldavan.enecoapp.ui.components.SeldavanTheme
import com.seldavan.enecoapp.ui.screens.nba.NbaBanner
import g0.n_2
import org.koin.compose.currentKoinScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

// Two-argument callback: composable content for the home screen and the NBA banner, or a key comparison.
class HomeFragmentComposer(
    val selector: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Returns Unit for selectors 0 and 1, and a Boolean for every other selector.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = arg0 as m_2
                // Only the low two bits of arg1 matter. For example, 6 masks to 0b10, so x() is
                // consulted, while 7 masks to 0b11 and content is always emitted.
                if (((arg1 as Number).toInt() and 0b11) == 0b10 && (composer as q_2).x()) {
                    composer.K()
                } else {
                    // The theme receives the carousel content built from the stored fragment and
                    // ComposeView, so both stored values must have those types.
                    SeldavanTheme(
                        null,
                        n_2.c(
                            -321400241,
                            composer,
                            UsageCarouselContent(
                                target as HomeFragment,
                                argument as ComposeView,
                            ),
                        ),
                        composer,
                        48,
                        1,
                    )
                }
            }
            1 -> {
                val composer = arg0 as m_2
                if (((arg1 as Number).toInt() and 0b11) == 0b10 && (composer as q_2).x()) {
                    composer.K()
                } else {
                    val composerImpl = composer as q_2
                    // This R call is paired with p(false) after the view model is resolved, and
                    // each remembered block below uses the same Q/p(false) pairing, so the calls
                    // must stay balanced.
                    composerImpl.R(-1614864554)
                    // Without a ViewModelStoreOwner from the composition, this throws
                    // IllegalStateException instead of creating a view model.
                    val owner = h2.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = defaultExtras(owner)
                    val scope = currentKoinScope(composerImpl, 0)
                    // Resolution uses the owner's viewModelStore, its default extras and the
                    // current Koin scope, with no qualifier or key.
                    val model = resolveViewModel(
                        NbaViewModel::class,
                        owner.viewModelStore,
                        null,
                        extras,
                        null,
                        scope,
                        null,
                    )
                    composerImpl.p(false)

                    // Action handler, remembered per banner view and launcher
                    composerImpl.Q(1534493389)
                    val view = target as NbaBannerView
                    // The non-short-circuit or makes h(launcher) run even when the view already
                    // changed, so both checks happen on every pass.
                    val viewChanged = composerImpl.h(view)
                    val launcher = argument as f.h_2
                    val changed = viewChanged or composerImpl.h(launcher)
                    var actionHandler = composerImpl.G()
                    val empty = l.a
                    // The handler is rebuilt when either input changed or nothing was stored yet,
                    // which is detected by the l.a sentinel. Otherwise the stored handler is
                    // reused.
                    if (changed || actionHandler === empty) {
                        // Selector 3 makes the handler call navigateToNba on the banner view with
                        // the tapped action and this launcher.
                        actionHandler = HomeFragmentActions(3, view, launcher)
                        composerImpl.a0(actionHandler)
                    }
                    val onAction = actionHandler as Function1<*, *>
                    composerImpl.p(false)

                    // Second banner callback, remembered per banner view
                    composerImpl.Q(1534496824)
                    val viewChangedAgain = composerImpl.h(view)
                    var bannerCallback = composerImpl.G()
                    // This callback depends only on the banner view, so a new launcher alone does
                    // not rebuild it.
                    if (viewChangedAgain || bannerCallback === empty) {
                        bannerCallback = CallbackRouter(view, 11)
                        composerImpl.a0(bannerCallback)
                    }
                    val onBannerCallback = bannerCallback as Function1<*, *>
                    composerImpl.p(false)
                    // The banner gets the action handler, the resolved view model and the second
                    // callback.
                    NbaBanner(onAction, null, model, onBannerCallback, composerImpl, 0, 2)
                }
            }
            else ->
                return arg0 == target && arg1 == argument
        }
        // Both content modes end here and return Unit.
        return Unit
    }
}
