/*
 * Measure policy that does not measure or place any child. It reports a layout sized from the
 * width and height helpers applied to the incoming constraints. Start alignment is used, with a
 * ToggleScaleAction of variant 19 as the placement block.
 */
package app.layout3;

import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;

import collections.ContentAlignment;

import units.Constraints;

import java.util.List;

import routing.ToggleScaleAction;

public final class FlowMeasurePolicy implements MeasurePolicy {
    public static final FlowMeasurePolicy INSTANCE = new FlowMeasurePolicy();

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope scope, List measurables, long constraints) {
        final int width = Constraints.width(constraints);
        final int height = Constraints.height(constraints);
        return scope.layout(width, height, ContentAlignment.START, new ToggleScaleAction(19));
    }
}
