/*
 * Composable content that renders a flow screen for a FlowViewModel. It passes the scaffold state
 * manager, the back callback and two int arguments through unchanged, together with the composer
 * and the changed flags. Variant 0 renders the dongle flow screen, and any other value renders the
 * demo flow screen with the same arguments.
 */
package com.seldavan.enecoapp.ui.screens.dongle;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.flow.FlowViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.screens.demo.DemoFlowScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DongleFlowContent implements Function2 {
    public final ScaffoldStateManager scaffoldStateManager;

    /**
     * The last int picks the variant; the first two are only stored and then forwarded to the
     * render call.
     */
    public DongleFlowContent(FlowViewModel flowViewModel, ScaffoldStateManager scaffoldStateManager2, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.model = flowViewModel;
        this.scaffoldStateManager = scaffoldStateManager2;
        this.onBack = function0;
        this.intArgOne = i;
        this.intArgTwo = i2;
    }

    public final int variant;
    public final FlowViewModel model;
    public final Function0 onBack;
    public final int intArgOne;
    public final int intArgTwo;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 renders the dongle flow, any other the demo flow
        if (this.variant != 0) {
            Composer it = (Composer) obj;
            // changed is unboxed from an Integer, so a null value would throw
            // NullPointerException.
            int changed = (Integer) obj2;
            return DemoFlowScreenKt.renderFlowScreen(this.model, this.scaffoldStateManager, this.onBack, this.intArgOne, this.intArgTwo, it, changed);
        }
        Composer it2 = (Composer) obj;
        int changed2 = (Integer) obj2;
        // Reached only for variant 0.
        return DongleFlowScreenKt.renderFlowScreen(this.model, this.scaffoldStateManager, this.onBack, this.intArgOne, this.intArgTwo, it2, changed2);
    }
}
