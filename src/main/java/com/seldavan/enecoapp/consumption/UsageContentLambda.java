/*
 * Packs the arguments of one of two composable calls into a single two-argument function object,
 * and the constructor used decides which call. The first constructor sets kind 0 and keeps an
 * overview type, date, interval, flag and int for UsageContainerFragmentKt.recomposeWrapper. The
 * second sets kind 1 and keeps a list, event, flag, callback and int for
 * UsageDropdownComponentKt.invokeUsageDropdownMenu. invoke casts its first argument, unboxes its
 * second as an Integer, and passes both after the stored values.
 */
package com.seldavan.enecoapp.consumption;

import Y.m_2;

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime;
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageDropdownComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UsageContentLambda implements Function2 {
    // 0: usage container content, 1: usage dropdown
    public final int lambdaKind;
    /**
     * The three Object slots hold different types per kind: in kind 1, thirdArg holds the
     * Function0 callback, which is the fourth constructor parameter, while the flag comes from the
     * third.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;
    public final int intArg;

    public UsageContentLambda(UsageOverviewType usageOverviewType, UsageDateTime usageDateTime, Interval interval, boolean z, int i) {
        this.lambdaKind = 0;
        this.firstArg = usageOverviewType;
        this.secondArg = usageDateTime;
        this.thirdArg = interval;
        this.flag = z;
        this.intArg = i;
    }

    public UsageContentLambda(List list, AbstractEvent abstractEvent, boolean z, Function0 function0, int i) {
        this.lambdaKind = 1;
        this.firstArg = list;
        this.secondArg = abstractEvent;
        this.flag = z;
        this.thirdArg = function0;
        this.intArg = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 1 takes the default branch, so kind 0 reaches recomposeWrapper. In
        // both branches obj2 must be an Integer, or the cast throws ClassCastException before any
        // call is made.
        switch (lambdaKind) {
            case 1:
                m_2 composer = (m_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return UsageDropdownComponentKt.invokeUsageDropdownMenu((List) this.firstArg, (AbstractEvent) this.secondArg, this.flag, (Function0) this.thirdArg, this.intArg, composer, intValue);
            default:
                m_2 composer2 = (m_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return UsageContainerFragmentKt.recomposeWrapper((UsageOverviewType) this.firstArg, (UsageDateTime) this.secondArg, (Interval) this.thirdArg, this.flag, this.intArg, composer2, intValue2);
        }
    }
}
