/*
 * Adapts three BreakdownCategories handlers to one Kotlin Function1, so the stored categories view
 * and the argument given to invoke go to the handler picked by kind: entries, loading flag or top
 * consumer. The handler's result is returned unchanged.
 */
package com.seldavan.enecoapp.breakdown.view;

import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry;

import kotlin.jvm.functions.Function1;

public final class BreakdownCategoriesCallback implements Function1 {
    // Selects which BreakdownCategories handler this instance forwards to.
    public final int kind;
    public final BreakdownCategories categories;

    public BreakdownCategoriesCallback(BreakdownCategories breakdownCategories, int kind) {
        this.kind = kind;
        this.categories = breakdownCategories;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen handler expects, so a value that does not
        // match the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BreakdownCategories.applyBreakdowns(this.categories, (BreakdownEntries) obj);
            case 1:
                return BreakdownCategories.applyLoading(this.categories, (Boolean) obj);
            // Kind 2 and every larger value fall through to applyTopConsumer.
            default:
                return BreakdownCategories.applyTopConsumer(this.categories, (BreakdownEntry) obj);
        }
    }
}
