/*
 * Compares two BreakdownAdviceImage objects by their order values using compareValues, which gives
 * ascending order.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown.advices;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders images by their order field.
public final class BreakdownAdviceImage$Companion$getImages$$inlined$sortedBy$1<T> implements Comparator<T> {
    @Override
    public final int compare(final T t, final T t2) {
        // Each argument is cast, so an element that is not a BreakdownAdviceImage throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((BreakdownAdviceImage) t).order, ((BreakdownAdviceImage) t2).order);
    }
}
