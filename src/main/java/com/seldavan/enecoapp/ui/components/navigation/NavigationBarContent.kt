package com.seldavan.enecoapp.ui.components.navigation

import I0.H_2
import Q.v1_2
import androidx.compose.runtime.CompositionLocalMap
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.extensions.handle
import com.google.common.util.concurrent.z1_2

class NavigationBarContent(
    val definition: NavigationBarDefinition<*>,
    val eventHandler: EventHandler<AbstractEvent>,
    val onBackClicked: () -> Unit,
    val style: NavigationBarDefinition.Style,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    fun content(composer: androidx.compose.runtime.Composer, changed: Int) {
        // With no change bits the back button is skipped entirely when the composer allows it.
        if ((changed and 3) == 2) {
            val skipping = composer as androidx.compose.runtime.Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        // Fixed 40 dp box holding the back button.
        val buttonContainer = androidx.compose.foundation.layout.c_2.q(40f, l0.n_2.a)
        val policy: H_2 = D.u_2.e(l0.b_2.a, false)
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Emit the container box's layout node
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materialized = l0.a_2.d(composer, buttonContainer)
        val nodeFactory = K0.k_2.O
        val constructor = K0.j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setKeyHash = z1_2.g(nodeFactory, composer, policy, composer, localMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            com.google.firebase.firestore.local.b_2.f(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        Y.d_2.U(composer, materialized, K0.j_2.d)
        composerImpl.startReplaceGroup(794284611)
        // The click lambda is rebuilt if any of the three captured inputs changes, so it never
        // calls a stale handler.
        val inputsChanged =
            composerImpl.changed(definition) or composerImpl.changed(eventHandler) or composerImpl.changed(onBackClicked)
        var cached = composerImpl.rememberedValue()
        if (inputsChanged || cached === androidx.compose.runtime.Composer.Empty) {
            val definition = this.definition
            val eventHandler = this.eventHandler
            val onBackClicked = this.onBackClicked
            cached = { handleBack(definition, eventHandler, onBackClicked) }
            composerImpl.updateRememberedValue(cached)
        }
        val onClick = cached as () -> Unit
        composerImpl.endReplaceGroup()
        v1_2.a(
            onClick,
            null,
            false,
            null,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(939371551, true, NavigationBarBackButtonContent(style), composer, 54),
            composer,
            24576,
            14,
        )
        composerImpl.p(true)
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        content(composer, changed)
    }

    companion object {
        /**
         * Sends the definition's override event if one is set, otherwise calls [onBackClicked].
         */
        @JvmStatic
        fun handleBack(
            definition: NavigationBarDefinition<*>,
            eventHandler: EventHandler<AbstractEvent>,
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
