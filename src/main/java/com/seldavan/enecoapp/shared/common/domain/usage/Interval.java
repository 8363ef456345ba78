/*
 * Enum of time granularities from HOUR to YEAR whose order values, 0 to 4, follow declaration
 * order, so comparing getOrder() ranks finer intervals below coarser ones.
 */
package com.seldavan.enecoapp.shared.common.domain.usage;

public enum Interval {
    HOUR(0),
    DAY(1),
    WEEK(2),
    MONTH(3),
    YEAR(4);
    
    private final int order;

    private Interval(int i) {
        this.order = i;
    }

    public final int getOrder() {
        return this.order;
    }
}
