/*
 * Adapts four GraphSettingsActivity change handlers into a one-argument function. Index 0 passes a
 * Radius to configureRadius, 1 passes a Set of comparison types, and 2 passes a GraphScaleType.
 * Any other index passes an Integer to onLineWidthChanged.
 */
package com.seldavan.enecoapp.consumption.chart.settings;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphScaleType;
import com.seldavan.enecoapp.util.drawables.Radius;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class GraphSettingsFunction implements Function1 {
    public final int which;
    public final GraphSettingsActivity activity;

    public GraphSettingsFunction(GraphSettingsActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (which) {
            case 0:
                return GraphSettingsActivity.configureRadius(activity, (Radius) value);
            case 1:
                // The Set is cast raw, so its element types are not checked here.
                return GraphSettingsActivity.onComparisonTypesChanged(activity, (Set) value);
            case 2:
                return GraphSettingsActivity.onScaleTypeChanged(activity, (GraphScaleType) value);
            default:
                // The Integer stays boxed, so a null line width is handed on without unboxing
                // here.
                return GraphSettingsActivity.onLineWidthChanged(activity, (Integer) value);
        }
    }
}
