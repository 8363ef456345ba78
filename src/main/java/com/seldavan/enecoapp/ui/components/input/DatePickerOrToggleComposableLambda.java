/*
 * Implements Kotlin's Function2 so that invoke(composer, changed) re-runs one of two static
 * composable functions with arguments captured when the object was built. The constructor fixes
 * one primaryArg, two ints and the case index. invoke casts its two parameters to Composer and
 * Integer, passes the captured values followed by them to the chosen target, and returns that
 * target's result unchanged.
 */
package com.seldavan.enecoapp.ui.components.input;

import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerGroupDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.developer.RemoteFeatureTogglesViewModel;
import com.seldavan.enecoapp.ui.screens.developer.RemoteFeatureToggleScreenKt;

import kotlin.jvm.functions.Function2;

// Restart lambda for single-argument composables; caseIndex selects which one is re-invoked.
public final class DatePickerOrToggleComposableLambda implements Function2 {
    public final int caseIndex;
    public final Object primaryArg;
    public final int changed;
    public final int changed1;

    public DatePickerOrToggleComposableLambda(Object primaryArg, int changed, int changed1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryArg = primaryArg;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        // Both casts run before the switch, so a non-Composer first argument, or a null or
        // non-Integer second argument, fails whichever case is selected.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedValue = (Integer) changedArg;
        switch (caseIndex) {
            case 0: {
                int changed = this.changed;
                int changed1 = this.changed1;
                return DatePickerGroupComponentKt.recomposeDatePickerGroupStyle(
                        (PlatformDatePickerGroupDefinition.Style) primaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
            // Every index other than 0 lands here, for example 1 or -3, and primaryArg is then
            // cast to RemoteFeatureTogglesViewModel.
            default: {
                int changed = this.changed;
                int changed1 = this.changed1;
                return RemoteFeatureToggleScreenKt.screenBody(
                        (RemoteFeatureTogglesViewModel) primaryArg,
                        changed,
                        changed1,
                        composer,
                        changedValue);
            }
        }
    }
}
