/*
 * Function object for a lazy horizontal canvas. It captures every argument of the canvas call at
 * construction. When invoked with a Composer and an Integer, it passes all of them unchanged to
 * recomposeLazyHorizontalCanvas or to recomposeLazyHorizontalCanvasAtIndex. Both targets take the
 * same parameters in the same order, so one class serves both and only classId differs. The
 * trailing int fields are forwarded untouched, so their values come entirely from whoever
 * constructs the lambda.
 */
package app.canvas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.seldavan.enecoapp.shared.common.analytics.ComponentsAnalyticsEvent;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent;
import com.seldavan.enecoapp.ui.canvas.LazyHorizontalCanvasKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyCanvasLambda implements Function2 {
    // selects which composable this shared lambda class calls
    public final int classId;
    public final String $count;
    public final Modifier $state;
    public final List $index;
    public final AbstractEvent $length;
    public final AbstractEvent $thickness;
    public final Function1 $capRadius;
    public final Function1 $startAngle;
    public final Function1 $progress;
    public final ComponentsAnalyticsEvent.GraphAnalytics $modifier;
    public final float $height;
    public final Integer $widthSizeClass;
    public final int $heightSizeClass;
    public final int $contentPadding;
    public final Function2 $canvasEntity;
    public final int $spanCount;
    public final int $strokePadding;
    public final int $chartEntity;

    /**
     * Arguments are stored in the order the targets expect. Swapping two of the same type, such as
     * the three Function1 values or any of the int values, would still compile but would feed them
     * to the wrong parameters.
     */
    public LazyCanvasLambda(String str, Modifier modifier2, List list, AbstractEvent abstractEvent, AbstractEvent abstractEvent2, Function1 function1, Function1 function12, Function1 function13, ComponentsAnalyticsEvent.GraphAnalytics graphAnalytics, float f, Integer num, int i, int i2, Function2 function2, int i3, int i4, int i5, int id) {
        this.classId = id;
        this.$count = str;
        this.$state = modifier2;
        this.$index = list;
        this.$length = abstractEvent;
        this.$thickness = abstractEvent2;
        this.$capRadius = function1;
        this.$startAngle = function12;
        this.$progress = function13;
        this.$modifier = graphAnalytics;
        this.$height = f;
        this.$widthSizeClass = num;
        this.$heightSizeClass = i;
        this.$contentPadding = i2;
        this.$canvasEntity = function2;
        this.$spanCount = i3;
        this.$strokePadding = i4;
        this.$chartEntity = i5;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int classId = this.classId;
        String str = this.$count;
        Modifier modifier2 = this.$state;
        List list = this.$index;
        AbstractEvent abstractEvent = this.$length;
        AbstractEvent abstractEvent2 = this.$thickness;
        Function1 function1 = this.$capRadius;
        Function1 function12 = this.$startAngle;
        Function1 function13 = this.$progress;
        ComponentsAnalyticsEvent.GraphAnalytics graphAnalytics = this.$modifier;
        float f = this.$height;
        Integer widthSizeClass = this.$widthSizeClass;
        int heightSizeClass = this.$heightSizeClass;
        int contentPadding = this.$contentPadding;
        Function2 canvasEntity = this.$canvasEntity;
        int spanCount = this.$spanCount;
        int strokePadding = this.$strokePadding;
        int chartEntity = this.$chartEntity;
        // classId 0 calls recomposeLazyHorizontalCanvas, and every other value takes the default
        // branch to recomposeLazyHorizontalCanvasAtIndex.
        switch (classId) {
            default:
                // p0 and p1 are cast to Composer and Integer, so invoke must receive those types
                // or it throws ClassCastException.
                return LazyHorizontalCanvasKt.recomposeLazyHorizontalCanvasAtIndex(str, modifier2, list, abstractEvent, abstractEvent2, function1, function12, function13, graphAnalytics, f, widthSizeClass, heightSizeClass, contentPadding, canvasEntity, spanCount, strokePadding, chartEntity, (Composer)p0, (Integer)p1);
            case 0:
                // The nullable Integer width class is passed as an Integer without unboxing, so a
                // null value reaches the target unchanged.
                Integer num = widthSizeClass;
                return LazyHorizontalCanvasKt.recomposeLazyHorizontalCanvas(str, modifier2, list, abstractEvent, abstractEvent2, function1, function12, function13, graphAnalytics, f, num, heightSizeClass, contentPadding, canvasEntity, spanCount, strokePadding, chartEntity, (Composer)p0, (Integer)p1);
        }
    }
}
