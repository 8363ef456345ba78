package com.seldavan.enecoapp.ui.components.navigation

import I0.G_2
import I0.H_2
import I0.I_2
import I0.J_2
import I0.S
import I0.T_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.ui.components.button.ComposerExtensions
import com.google.common.util.concurrent.z1_2
import s0.D_2

class BottomNavigationLayout(
    val style: BottomNavigationDefinition.Style,
    val padding: Float,
    val indicatorState: State<*>,
    val definition: BottomNavigationDefinition<*>,
    val widthState: MutableState<*>,
) : Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The bar is a box holding an inner box whose measured content is lifted to make room for the
     * indicator bump.
     */
    override fun invoke(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        render(modifier, composer, changed)
    }

    fun render(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        val dirty =
            if ((changed and 6) == 0) {
                changed or (if ((composer as androidx.compose.runtime.Composer).changed(modifier)) 4 else 2)
            } else {
                changed
            }
        if ((dirty and 0x13) == 18) {
            val skipping = composer as androidx.compose.runtime.Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        // Fixed height of the bottom bar
        val navigationBarHeight = 56f
        val barContainer = androidx.compose.foundation.layout.c_2.e(navigationBarHeight, modifier)
        val topStart = l0.b_2.a
        val outerPolicy: H_2 = D.u_2.e(topStart, false)
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Emit the outer box's layout node
        val outerKeyHash = composerImpl.compoundKeyHash
        val outerLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val outerModifier = l0.a_2.d(composer, barContainer)
        val nodeFactory = K0.k_2.O
        val constructor = K0.j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val outerSetKeyHash = z1_2.g(nodeFactory, composer, outerPolicy, composer, outerLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
            com.google.firebase.firestore.local.b_2.f(outerKeyHash, composer, outerKeyHash, outerSetKeyHash)
        }
        val setModifier = K0.j_2.d
        Y.d_2.U(composer, outerModifier, setModifier)

        val emptyModifier = l0.n_2.a
        composerImpl.startReplaceGroup(-1738998755)
        // The measure lambda is rebuilt when the style changes, since it reads the indicator
        // height.
        val styleChanged = composerImpl.changed(style)
        var cached = composerImpl.rememberedValue()
        if (styleChanged || cached === androidx.compose.runtime.Composer.Empty) {
            val style = this.style
            cached = { scope: J_2, measurable: G_2, constraints: h1.a_2 ->
                measureBar(
                    style,
                    scope,
                    measurable,
                    constraints,
                )
            }
            composerImpl.updateRememberedValue(cached)
        }
        val measureBlock = cached as (J_2, G_2, h1.a_2) -> I_2
        composerImpl.endReplaceGroup()
        val barModifier =
            androidx.compose.foundation.layout.c_2.s(
                androidx.compose.ui.layout.a_2.b(emptyModifier, measureBlock),
                true,
                1,
            )

        // Emit the inner box's layout node
        val innerPolicy: H_2 = D.u_2.e(topStart, false)
        val innerKeyHash = composerImpl.compoundKeyHash
        val innerLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val innerModifier = l0.a_2.d(composer, barModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val innerSetKeyHash = z1_2.g(nodeFactory, composer, innerPolicy, composer, innerLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
            com.google.firebase.firestore.local.b_2.f(innerKeyHash, composer, innerKeyHash, innerSetKeyHash)
        }
        Y.d_2.U(composer, innerModifier, setModifier)

        // Surface height adds the indicator height to the bar height, and its shape is notched at
        // the indicator's current x.
        android.support.v4.media.session.a_2.e(
            androidx.compose.foundation.layout.c_2.e(
                style.getIndicatorSize().getHeight() + navigationBarHeight,
                emptyModifier,
            ),
            NotchedShape(
                style.getIndicatorSize().getWidth(),
                style.getIndicatorSize().getHeight(),
                BottomNavigationComponentKt.`BottomNavigationComponent$lambda$3`(indicatorState),
            ),
            0L,
            0L,
            null,
            padding,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2055319445, true, BottomNavigationBarContent(style, definition, widthState), composer, 54),
            composer,
            1572864,
            28,
        )
        // Closes the inner and outer box nodes opened above; the two must stay balanced.
        ComposerExtensions.endNodes(composer)
    }

    companion object {
        private val emptyPlacement: D_2.() -> Unit = {}

        /**
         * Measures the bar at its own size and places it shifted up by half the indicator height.
         */
        @JvmStatic
        fun measureBar(
            style: BottomNavigationDefinition.Style,
            scope: J_2,
            measurable: G_2,
            constraints: h1.a_2,
        ): I_2 {
            // Measures with the incoming constraints so the bar keeps its own size.
            val placeable: T_2 = measurable.J(constraints.a)
            val width = placeable.d0()
            val height = placeable.c0()
            val placement = { placementScope: S -> placeBar(placeable, scope, style, placementScope) }
            return scope.q0(width, height, af.y_2.a, placement)
        }

        @JvmStatic
        fun placeBar(
            placeable: T_2,
            scope: J_2,
            style: BottomNavigationDefinition.Style,
            placementScope: S,
        ) {
            // Example: a 24 px indicator height moves the bar up 12 px, overlapping half the bump.
            val offsetY = -scope.M(style.getIndicatorSize().getHeight()) / 2
            val layerBlock = emptyPlacement
            val position = com.google.firebase.crashlytics.internal.common.y_2.d(0, offsetY)
            S.a(placeable, placementScope)
            placeable.s0(h1.h_2.c(position, placeable.e), 0.0f, layerBlock)
        }
    }
}
