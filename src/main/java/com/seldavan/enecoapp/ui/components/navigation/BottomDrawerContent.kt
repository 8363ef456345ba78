package com.seldavan.enecoapp.ui.components.navigation

import D.C_2
import D.D_2
import androidx.compose.runtime.CompositionLocalMap
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.StackedButtonGroupComponentKt
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt
import com.seldavan.enecoapp.ui.extensions.token.SharedColorExtensionsKt
import com.google.common.util.concurrent.z1_2
import s0.O_2

/**
 * Drawer body: an optional title followed by the stacked button group, laid out in a column.
 */
class BottomDrawerContent(
    val style: BottomDrawerDefinition.Style,
    val definition: BottomDrawerDefinition<*>,
) : Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        val dirty =
            if ((changed and 6) == 0) {
                // Bit 4 marks the modifier as changed, 2 as unchanged, when the caller did not
                // already report its state.
                changed or (if ((composer as androidx.compose.runtime.Composer).changed(modifier)) 4 else 2)
            } else {
                changed
            }
        // Skips the whole drawer body only when the modifier is known unchanged and the composer
        // allows skipping.
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            // Background colour is applied before the padding, so it also fills the padded area,
            // and the column spans full width.
            val background =
                androidx.compose.foundation.layout.c_2.d(
                    1.0f,
                    androidx.compose.foundation.a_2.b(
                        modifier,
                        SharedColorExtensionsKt.toColor(style.getBackgroundColor(), composer, 0),
                        O_2.a,
                    ),
                )
            val top = l3.g_2.g(SpacingToken.X_4)
            val horizontalToken = SpacingToken.X_5
            // Bottom padding uses the larger X_8 token while the sides share X_5 and the top uses
            // X_4.
            val padded =
                androidx.compose.foundation.layout.a_2.n(
                    l3.g_2.g(horizontalToken),
                    top,
                    l3.g_2.g(horizontalToken),
                    l3.g_2.g(SpacingToken.X_8),
                    background,
                )
            val measurePolicy: D_2 = C_2.a(D.n_2.d, l0.b_2.m, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Emit the column's layout node
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = l0.a_2.d(composer, padded)
            val nodeFactory = K0.k_2.O
            val constructor = K0.j_2.b
            // Node creation and reuse must stay in this order: start node, create or reuse, then
            // set policy, locals and modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setKeyHash = z1_2.g(nodeFactory, composer, measurePolicy, composer, localMap)
            // The key hash is written on first insertion or whenever the stored value differs from
            // the current one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                com.google.firebase.firestore.local.b_2.f(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            Y.d_2.U(composer, materialized, K0.j_2.d)
            val title = definition.getTitle()
            // Group around the optional title keeps composition slots stable whether or not a
            // title is present.
            composerImpl.startReplaceGroup(760585067)
            if (title != null) {
                TextComponentsKt.TextComponent_EqRRy2M(
                    title,
                    style.getTitleStyle(),
                    null,
                    0,
                    0,
                    0,
                    false,
                    false,
                    composer,
                    0,
                    252,
                )
                // Spacer after the title only exists when there is a title, so no gap appears
                // above the buttons otherwise.
                D.f_2.b(composer, androidx.compose.foundation.layout.c_2.e(style.getTitleSpacing(), l0.n_2.a))
            }
            // Closes the title group; the later p(true) closes the column node.
            composerImpl.endReplaceGroup()

            StackedButtonGroupComponentKt.StackedButtonGroupComponent(
                definition.getStackedButtonGroupDefinition(),
                null,
                style.getButtonGroupStyle(),
                composer,
                0,
                2,
            )
            composerImpl.p(true)
        }
    }
}
