/*
 * Composable content lambda that draws the TormeVik status header content for a received
 * definition, using the modifier, screen type and view state it captured at construction. A null
 * definition draws nothing. The definition's change bits are computed here when the caller
 * supplies none, then moved into place for the Content call.
 */
package com.seldavan.enecoapp.ui.screens.tormevik;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TormeVikStatusHeaderContent implements Function3 {

    public final androidx.compose.ui.Modifier $columnScope;
    public final TormeVikControlScreenType $screenType;
    /**
     * Kept as the state object and passed through TormeVikStatusHeaderView$lambda$3 on each draw,
     * rather than held as a fixed value.
     */
    public final MutableState $view$delegate;

    public TormeVikStatusHeaderContent(androidx.compose.ui.Modifier columnScope, TormeVikControlScreenType screenType, MutableState viewDelegate) {
        this.$columnScope = columnScope;
        this.$screenType = screenType;
        this.$view$delegate = viewDelegate;
    }

    @Override
    public final Object invoke(Object definitionArg, Object composerArg, Object changedArg) {
        TormeVikStatusHeaderDefinition tormeVikStatusHeaderDefinition = (TormeVikStatusHeaderDefinition) definitionArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(tormeVikStatusHeaderDefinition) ? 4 : 2;
        }
        // Skip when the definition is unchanged and the composer allows skipping.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            if (tormeVikStatusHeaderDefinition != null) {
                // Shifting the flags left by 6 and masking with 896 moves bits 1 to 3 into bits 7
                // to 9, matching the definition's place as third argument; for example, 4 becomes
                // 256.
                TormeVikStatusHeaderViewKt.Content(this.$columnScope, this.$screenType, tormeVikStatusHeaderDefinition, TormeVikStatusHeaderViewKt.TormeVikStatusHeaderView$lambda$3(this.$view$delegate), composer, (changed << 6) & 896);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
