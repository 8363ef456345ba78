/*
 * Routes five one-argument callbacks of the breakdown advices activity through a single Function1.
 * The activity and caseIndex are fixed at construction, and the argument is cast to the type each
 * static handler takes.
 */
package com.seldavan.enecoapp.breakdown.advice;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BreakdownAdvicesActivityLambda implements Function1 {
    public final int caseIndex;
    public final BreakdownAdvicesActivity activity;

    public BreakdownAdvicesActivityLambda(BreakdownAdvicesActivity breakdownAdvicesActivity, int i) {
        this.caseIndex = i;
        this.activity = breakdownAdvicesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 and 4 both take a List but feed different handlers: the first builds the
        // onCreate state and the other the advice adapter. Cases 2 and 3 take an Integer. The
        // default branch catches any index outside 0 to 3.
        switch (this.caseIndex) {
            case 0:
                return BreakdownAdvicesActivity.onCreate$lambda$1(this.activity, (List) obj);
            case 1:
                return BreakdownAdvicesActivity.onCreate$lambda$2(this.activity, (BreakdownCategoryType) obj);
            case 2:
                return BreakdownAdvicesActivity.countAdviceShown(this.activity, (Integer) obj);
            case 3:
                return BreakdownAdvicesActivity.updatePageNumber(this.activity, (Integer) obj);
            default:
                return BreakdownAdvicesActivity.createAdviceAdapter$lambda$3(this.activity, (List) obj);
        }
    }
}
