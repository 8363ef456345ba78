/*
 * Binds a NavHostController and an onboarding flag, then forwards two Integer arguments to one of
 * two TeldaDorEditDayComposable callbacks selected by classId.
 */
package com.seldavan.enecoapp.ui.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairHandler implements Function2 {
    /**
     * Passed unchanged to whichever callback runs.
     */
    public final boolean $isOnBoardingPresets;
    // Selects which edit-day callback invoke() dispatches to.
    public final int classId;
    public final androidx.navigation.NavHostController navigator;

    /**
     * classId comes last in the constructor but selects the branch: 0 picks
     * TeldaDorEditDayScreen$lambda$4$lambda$3 and every other value $lambda$6$lambda$5.
     */
    public IntPairHandler(androidx.navigation.NavHostController navHostController, boolean z, int i) {
        this.classId = i;
        this.navigator = navHostController;
        this.$isOnBoardingPresets = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Unit TeldaDorEditDayScreen$lambda$4$lambda$3;
                // Both arguments are unboxed via intValue(), so a null or non-Integer argument
                // throws before the callback runs.
                TeldaDorEditDayScreen$lambda$4$lambda$3 = TeldaDorEditDayComposable.TeldaDorEditDayScreen$lambda$4$lambda$3(this.navigator, this.$isOnBoardingPresets, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
                return TeldaDorEditDayScreen$lambda$4$lambda$3;
            default:
                Unit TeldaDorEditDayScreen$lambda$6$lambda$5;
                TeldaDorEditDayScreen$lambda$6$lambda$5 = TeldaDorEditDayComposable.TeldaDorEditDayScreen$lambda$6$lambda$5(this.navigator, this.$isOnBoardingPresets, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
                return TeldaDorEditDayScreen$lambda$6$lambda$5;
        }
    }
}
