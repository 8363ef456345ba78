/*
 * Wraps one of three limit-check lambdas from BaseHorizontalChartDefinition as a Kotlin Function1
 * over a Long. The captured value and origin are forwarded, with the unboxed argument, to the
 * check that the type code picks.
 */
package functions;

import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition;

import kotlin.jvm.functions.Function1;

public final class ChartValueMapper implements Function1 {
    public final long $origin;
    public final Long $value;
    /**
     * 0 selects the upper-limit check, 1 the absolute-limit check, and any other value the
     * lower-limit check.
     */
    public final int type;

    public ChartValueMapper(Long value, long origin, int type) {
        this.type = type;
        this.$value = value;
        this.$origin = origin;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        long longValue;
        int i = this.type;
        // Needs a non-null Long, because every branch unboxes it before the call.
        Long l = (Long) p0;
        switch (i) {
            case 0:
                longValue = l.longValue();
                return BaseHorizontalChartDefinition.isWithinUpperLimit$lambda$3(this.$value, this.$origin, longValue);
            case 1:
                longValue = l.longValue();
                return BaseHorizontalChartDefinition.isWithinAbsLimit$lambda$2(this.$value, this.$origin, longValue);
            default:
                longValue = l.longValue();
                return BaseHorizontalChartDefinition.isWithinLowerLimit$lambda$4(this.$value, this.$origin, longValue);
        }
    }
}
