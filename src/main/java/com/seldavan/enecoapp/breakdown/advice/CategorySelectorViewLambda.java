/*
 * Routes two callbacks of the category selector view through a single Function1, using the view
 * and caseIndex fixed at construction.
 */
package com.seldavan.enecoapp.breakdown.advice;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType;
import com.seldavan.enecoapp.util.drawables.Radius;

import kotlin.jvm.functions.Function1;

public final class CategorySelectorViewLambda implements Function1 {
    public final int caseIndex;
    public final CategorySelectorView view;

    public CategorySelectorViewLambda(CategorySelectorView categorySelectorView, int i) {
        this.caseIndex = i;
        this.view = categorySelectorView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 applies a Radius during init. Any other index returns the category view for a
        // BreakdownCategoryType. A mismatched argument type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return CategorySelectorView.init$lambda$2(this.view, (Radius) obj);
            default:
                return CategorySelectorView.invoke$_get_categoryView_(this.view, (BreakdownCategoryType) obj);
        }
    }
}
