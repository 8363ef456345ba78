package com.seldavan.enecoapp.ui.components.navigation

import I0.H_2
import Q.v1_2
import Y.j0_2
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.extensions.handle
import com.google.common.util.concurrent.z1_2

class NavigationBarContent(
    val definition: NavigationBarDefinition,
    val eventHandler: EventHandler,
    val onBackClicked: () -> Unit,
    val style: NavigationBarDefinition.Style,
) : Function2<Y.m_2, Int, Unit> {
    fun content(composer: Y.m_2, changed: Int) {
        // With no change bits the back button is skipped entirely when the composer allows it.
        if ((changed and 3) == 2) {
            val skipping = composer as Y.q_2
            if (skipping.x()) {
                skipping.K()
                return
            }
        }
        // Fixed 40 dp box holding the back button.
        val buttonContainer = androidx.compose.foundation.layout.c_2.q(40f, l0.n_2.a)
        val policy: H_2 = D.u_2.e(l0.b_2.a, false)
        val composerImpl = composer as Y.q_2
        // Emit the container box's layout node
        val compositeKeyHash = composerImpl.P
        val localMap: j0_2 = composerImpl.m()
        val materialized = l0.a_2.d(composer, buttonContainer)
        val nodeFactory = K0.k_2.O
        val constructor = K0.j_2.b
        composerImpl.U()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.d0()
        }
        val setKeyHash = z1_2.g(nodeFactory, composer, policy, composer, localMap)
        if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
            com.google.firebase.firestore.local.b_2.f(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        Y.d_2.U(composer, materialized, K0.j_2.d)
        composerImpl.Q(794284611)
        // The click lambda is rebuilt if any of the three captured inputs changes, so it never
        // calls a stale handler.
        val inputsChanged =
            composerImpl.f(definition) or composerImpl.f(eventHandler) or composerImpl.f(onBackClicked)
        var cached = composerImpl.G()
        if (inputsChanged || cached === Y.l.a) {
            val definition = this.definition
            val eventHandler = this.eventHandler
            val onBackClicked = this.onBackClicked
            cached = { handleBack(definition, eventHandler, onBackClicked) }
            composerImpl.a0(cached)
        }
        val onClick = cached as () -> Unit
        composerImpl.p(false)
        v1_2.a(
            onClick,
            null,
            false,
            null,
            g0.n_2.c(939371551, composer, NavigationBarBackButtonContent(style)),
            composer,
            24576,
            14,
        )
        composerImpl.p(true)
    }

    override fun invoke(composer: Y.m_2, changed: Int) {
        content(composer, changed)
    }

    companion object {
        /**
         * Sends the definition's override event if one is set, otherwise calls [onBackClicked].
         */
        @JvmStatic
        fun handleBack(
            definition: NavigationBarDefinition,
            eventHandler: EventHandler,
            onBackClicked: () -> Unit,
        ) {
            // An override event replaces the default back action entirely; onBackClicked is then
            // not called.
            if (definition.getOverrideOnBackClicked() != null) {
                val overrideOnBackClicked = definition.getOverrideOnBackClicked() as AbstractEvent?
                overrideOnBackClicked?.handle(eventHandler)
            } else {
                onBackClicked()
            }
        }
    }
}
