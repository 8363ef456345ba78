package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition

class BottomNavigationContent(
    val definition: BottomNavigationDefinition<*>,
    val widthState: MutableState<*>,
    val style: BottomNavigationDefinition.Style,
) : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Lays out one item per definition entry inside the row, marking the one whose id matches the
     * selected id.
     */
    fun renderItems(rowScope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(rowScope)) 4 else 2)
        }
        if ((dirty and 0x13) == 18) {
            val skipping = composer as androidx.compose.runtime.Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        val emptyModifier = l0.n_2.a
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(1093190234)
        val widthState = this.widthState
        // The placement callback is remembered once; widthState is captured at that moment and not
        // re-read on later recompositions.
        var cached = composerImpl.rememberedValue()
        if (cached === androidx.compose.runtime.Composer.Empty) {
            cached = { coordinates: I0.r_2 -> onItemsPlaced(widthState, coordinates) }
            composerImpl.updateRememberedValue(cached)
        }
        val onPlaced = cached as (I0.r_2) -> Unit
        composerImpl.endReplaceGroup()
        val positionedModifier = androidx.compose.ui.layout.a_2.d(emptyModifier, onPlaced)

        for (item in definition.getItems()) {
            val isSelected = item.getId() == definition.getSelectedItemId()
            // Only the selected item reports its position
            val itemModifier =
                if (isSelected) {
                    androidx.compose.ui.platform.a_2.a(positionedModifier, item.getTestTag())
                } else {
                    androidx.compose.ui.platform.a_2.a(emptyModifier, item.getTestTag())
                }

            BottomNavigationComponentKt.Item(
                rowScope,
                itemModifier,
                item,
                style,
                isSelected,
                definition.getOnItemSelected(),
                definition.getAnalytics()?.getOnItemSelected(),
                composerImpl,
                dirty and 0xe,
            )
        }
    }

    override fun invoke(rowScope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        renderItems(rowScope, composer, changed)
    }

    companion object {
        /**
         * Stores the horizontal centre of the placed item, relative to its parent.
         */
        @JvmStatic
        fun onItemsPlaced(
            widthState: MutableState<*>,
            coordinates: I0.r_2,
        ) {
            val parent = coordinates.P()
            BottomNavigationComponentKt.`BottomNavigationComponent$lambda$2`(
                widthState,
                r0.b_2.d(parent?.R(coordinates, 0L) ?: 0L) + (coordinates.l() shr 32).toInt() / 2,
            )
        }
    }
}
