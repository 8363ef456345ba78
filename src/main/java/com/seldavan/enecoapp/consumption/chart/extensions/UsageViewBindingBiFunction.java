/*
 * Adapts two UsageView binding callbacks to a two-argument Kotlin function. The int which, fixed
 * at construction, picks the callback that each invoke forwards to, along with the stored view and
 * binding. Any which other than 0 takes the default branch.
 */
package com.seldavan.enecoapp.consumption.chart.extensions;

import com.seldavan.enecoapp.databinding.ViewUsageBinding;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class UsageViewBindingBiFunction implements Function2 {
    public final int which;
    public final UsageView view;
    public final ViewUsageBinding binding;

    public UsageViewBindingBiFunction(UsageView view, ViewUsageBinding binding, int which) {
        this.which = which;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (which) {
            case 0:
                {
                    // Case 0 expects a List and an Integer. The Integer is unboxed, so a null
                    // second argument throws NullPointerException, and a value of another type
                    // throws ClassCastException.
                    List list = (List) first;
                    int intValue = (Integer) second;
                    ViewUsageBinding binding = this.binding;
                    return UsageView.bindGraphPage(view, binding, list, intValue);
                }
            default:
                {
                    int intValue = (Integer) second;
                    // Here first is passed on uncast, so any object reaches bindGraphItem; only
                    // second must be an Integer.
                    return UsageView.bindGraphItem(view, this.binding, first, intValue);
                }
        }
    }
}
