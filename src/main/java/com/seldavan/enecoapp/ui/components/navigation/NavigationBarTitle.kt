package com.seldavan.enecoapp.ui.components.navigation

import I0.H_2
import androidx.compose.runtime.CompositionLocalMap
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt
import com.google.common.util.concurrent.z1_2

class NavigationBarTitle(
    val definition: NavigationBarDefinition<*>,
    val style: NavigationBarDefinition.Style,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val emptyModifier = l0.n_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.d(1.0f, emptyModifier)
            val policy: H_2 = D.u_2.e(l0.b_2.a, false)
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Emit the full-width box's layout node
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = l0.a_2.d(composer, fullWidth)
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
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The alignment enum is mapped exhaustively; a new Alignment value needs a case here.
            val horizontal: l0.i_2 =
                when (definition.getTitleAlignment()) {
                    Alignment.START -> l0.b_2.d
                    Alignment.CENTER -> l0.b_2.e
                    Alignment.END -> l0.b_2.f
                }
            // Aligning inside a full-width box lets START, CENTER and END place the title across
            // the whole bar width.
            val titleModifier = boxScope.a(emptyModifier, horizontal)
            TextComponentsKt.TextComponent_EqRRy2M(
                definition.getTitle(),
                style.getTextStyle(),
                titleModifier,
                0,
                0,
                0,
                false,
                false,
                composer,
                0,
                248,
            )
            composerImpl.p(true)
        }
    }
}
