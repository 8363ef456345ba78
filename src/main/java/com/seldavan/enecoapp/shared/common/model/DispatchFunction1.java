/*
 * One-argument function that forwards its argument and the stored Function2 to one of two targets,
 * chosen by the kind fixed at construction.
 */
package com.seldavan.enecoapp.shared.common.model;

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.UsageCarouselContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared lambda class; kind selects which of the two bodies runs.
public final class DispatchFunction1 implements Function1 {
    public final int kind;

    public final Function2 function;

    public DispatchFunction1(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object argument) {
        // kind 0 treats the argument as an account String for flowForAccount; every other value,
        // such as 1 or -1, treats it as a UsageOverviewType for onUsageTypeSelected. An argument
        // of the wrong type raises ClassCastException at the cast.
        return switch (kind) {
            case 0 -> CyriTiaAppModel.flowForAccount((String) argument, function);
            default -> UsageCarouselContent.onUsageTypeSelected(function, (UsageOverviewType) argument);
        };
    }
}
