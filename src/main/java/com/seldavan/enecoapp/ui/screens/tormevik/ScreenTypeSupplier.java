/*
 * Supplier that builds a parameters holder for a TormeVik control screen type: from the button
 * view when $r8$classId is 0, and from the status header view for any other value.
 */
package com.seldavan.enecoapp.ui.screens.tormevik;

import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType;

import kotlin.jvm.functions.Function0;

public final class ScreenTypeSupplier implements Function0 {
    public final int $r8$classId;
    public final TormeVikControlScreenType $screenType;

    /**
     * The caller picks the target with classId; the screen type goes to either function unchanged.
     */
    public ScreenTypeSupplier(TormeVikControlScreenType tormeVikControlScreenType, int classId) {
        this.$r8$classId = classId;
        this.$screenType = tormeVikControlScreenType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return TormeVikButtonViewKt.createParametersHolder(this.$screenType);
            default:
                return TormeVikStatusHeaderViewKt.createParametersHolder(this.$screenType);
        }
    }
}
