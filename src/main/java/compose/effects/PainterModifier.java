/*
 * Sizes and draws an ImagePainter as a modifier node around one child. Measuring and all four
 * intrinsic queries pass constraints through computeConstraints, which uses computeScaledSize and
 * contentScale to turn the painter's intrinsic size into new constraints. Drawing applies
 * computeScaledSize to the canvas size, offsets the result by alignment and layout direction,
 * paints with alpha and colorFilter, and then draws the child on top. The fields are read afresh
 * on every pass.
 */
package compose.effects;

import layout.LayoutChild;
import layout.LayoutResult;
import layout.MeasuredChild;
import layout.MeasuringScope;
import layout.ScaleFactors;
import layout.ScaleMath;
import layout.ScaleMode;

import app.collections2.DrawNode;
import app.collections2.IntrinsicScope;
import app.collections2.MeasuringNode;
import app.collections2.NodeDrawScope;

import app.core.Errors;

import app.layout3.ImagePainter;
import app.layout3.PainterState;

import app.ui.delegates.DelegatingFunction1;

import collections.EmptyLines;

import constraints.ConstraintsOps;

import dispatch.BackgroundDispatcher;

import drawing.CanvasScope;

import geometry.SizeOps;

import graphics.CanvasTransform;

import numbers.Rounding;

import state.StateValue;

import com.google.common.util.concurrent.g1_2;
import com.google.firebase.messaging.d_2;

import modifier.ContentAlignment;
import modifier.ModifierNode;

import paint.TintFilter;

public final class PainterModifier extends ModifierNode implements DrawNode, MeasuringNode {
    public ImagePainter painter;
    public ContentAlignment alignment;
    public ScaleMode contentScale;
    public float alpha;
    public TintFilter colorFilter;

    /**
     * Measures the child once under the painter-adjusted constraints and lays out at exactly the
     * child's measured width and height.
     */
    @Override
    public final LayoutResult measure(MeasuringScope $this$measure, LayoutChild measurable, long constraints) {
        final MeasuredChild placeable = measurable.measure(computeConstraints(constraints));
        return $this$measure.layout(placeable.width, placeable.height, EmptyLines.instance, new DelegatingFunction1(placeable, 2));
    }

    /**
     * Constraints that are fixed on both axes leave nothing to choose, so they are returned as
     * they are.
     */
    public final long computeConstraints(long j) {
        boolean unbound = ConstraintsOps.hasFixedWidth(j);
        boolean unbound2 = ConstraintsOps.hasFixedHeight(j);
        if (unbound && unbound2) {
            return j;
        }
        boolean bounded = ConstraintsOps.hasBoundedWidth(j) && ConstraintsOps.hasBoundedHeight(j);
        long intrinsicSize = this.painter.getIntrinsicSize_NH_jbRc();
        // the painter reports no intrinsic size
        if (intrinsicSize == 9205357640488583168L) {
            // Without an intrinsic size, j changes only when both axes are bounded and the painter
            // state holds content. In that case the maximum width and height are passed into the
            // copy; otherwise j is returned unchanged.
            return bounded && ((PainterState) ((StateValue) this.painter.stateStore.current).getValue()).content() != null
                    ? ConstraintsOps.copy(j, ConstraintsOps.getMaxWidth(j), 0, ConstraintsOps.getMaxHeight(j), 0, 10) : j;
        }
        float width;
        float height;
        // When both axes are bounded and one is fixed, the target starts at the maximum size. For
        // example, a fixed width of 120 with a maximum height of 300 targets 120 by 300.
        if (bounded && (unbound || unbound2)) {
            width = ConstraintsOps.getMaxWidth(j);
            height = ConstraintsOps.getMaxHeight(j);
        } else {
            float intrinsicWidth = SizeOps.getWidth(intrinsicSize);
            float intrinsicHeight = SizeOps.getHeight(intrinsicSize);
            // Otherwise, a finite intrinsic dimension is combined with that axis's minimum and
            // maximum, and an infinite or NaN dimension falls back to the minimum.
            if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                BackgroundDispatcher dispatcher = CompositionHelpers.defaultContext;
                width = com.google.common.math.d_2.j(intrinsicWidth, ConstraintsOps.getMinWidth(j), ConstraintsOps.getMaxWidth(j));
            } else {
                width = ConstraintsOps.getMinWidth(j);
            }
            if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                BackgroundDispatcher dispatcher = CompositionHelpers.defaultContext;
                height = com.google.common.math.d_2.j(intrinsicHeight, ConstraintsOps.getMinHeight(j), ConstraintsOps.getMaxHeight(j));
            } else {
                height = ConstraintsOps.getMinHeight(j);
            }
        }
        // The target goes through computeScaledSize, and the result is rounded to whole pixels and
        // written into a copy of j.
        long scaled = computeScaledSize(d_2.c(width, height));
        width = SizeOps.getWidth(scaled);
        height = SizeOps.getHeight(scaled);
        return ConstraintsOps.copy(j, g1_2.r(Rounding.roundToInt(width), j), 0, g1_2.q(Rounding.roundToInt(height), j), 0, 10);
    }

    /**
     * Maps a target size to the size the painter occupies. An empty target gives 0, and a painter
     * with no intrinsic size fills the target. Otherwise contentScale supplies x and y factors
     * that multiply the intrinsic size.
     */
    public final long computeScaledSize(long j) {
        if (SizeOps.isEmpty(j)) {
            return 0;
        }
        long intrinsicSize = this.painter.getIntrinsicSize_NH_jbRc();
        // the painter reports no intrinsic size
        if (intrinsicSize == 9205357640488583168L) {
            return j;
        }
        float width = SizeOps.getWidth(intrinsicSize);
        // Infinite or NaN intrinsic dimensions take the target's value instead, so an intrinsic 50
        // by Infinity in a 200 by 100 target becomes 50 by 100.
        if (Float.isInfinite(width) || Float.isNaN(width)) {
            width = SizeOps.getWidth(j);
        }
        float height = SizeOps.getHeight(intrinsicSize);
        if (Float.isInfinite(height) || Float.isNaN(height)) {
            height = SizeOps.getHeight(j);
        }
        long size = d_2.c(width, height);
        long scale = this.contentScale.computeScale(size, j);
        if (scale == ScaleFactors.unspecified) {
            Errors.illegalState("ScaleFactor is unspecified");
            throw null;
        } else {
            // The factor packs float bits, with x in the high 32 bits and y in the low 32. If
            // either is infinite or NaN, the target is returned unscaled.
            width = Float.intBitsToFloat((int) (scale >> 32));
            if (!Float.isInfinite(width) && !Float.isNaN(width)) {
                if (scale == ScaleFactors.unspecified) {
                    Errors.illegalState("ScaleFactor is unspecified");
                    throw null;
                } else {
                    height = Float.intBitsToFloat((int) (scale & 0xFFFFFFFFL));
                    if (!Float.isInfinite(height) && !Float.isNaN(height)) {
                        return ScaleMath.times(size, scale);
                    }
                    return j;
                }
            }
            return j;
        }
    }

    /**
     * All four intrinsic queries follow one pattern. With an intrinsic size, the child's answer is
     * raised to at least the minimum that computeConstraints derives for the given cross size;
     * without one, the child's answer passes through unchanged.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope $this$maxIntrinsicWidth, LayoutChild measurable, int height) {
        int g0;
        if (painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            long constraints = computeConstraints(g1_2.c(0, height, 7));
            g0 = measurable.maxIntrinsicWidth(height);
            g0 = Math.max(ConstraintsOps.getMinWidth(constraints), g0);
        } else {
            g0 = measurable.maxIntrinsicWidth(height);
        }
        return g0;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope $this$maxIntrinsicHeight, LayoutChild measurable, int width) {
        int g0;
        if (painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            long constraints = computeConstraints(g1_2.c(width, 0, 13));
            g0 = measurable.maxIntrinsicHeight(width);
            g0 = Math.max(ConstraintsOps.getMinHeight(constraints), g0);
        } else {
            g0 = measurable.maxIntrinsicHeight(width);
        }
        return g0;
    }

    /**
     * For example, a derived minimum width of 80 and a child answer of 50 give 80, while a child
     * answer of 120 stays 120.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope $this$minIntrinsicWidth, LayoutChild measurable, int height) {
        int g0;
        if (painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            long constraints = computeConstraints(g1_2.c(0, height, 7));
            g0 = measurable.minIntrinsicWidth(height);
            g0 = Math.max(ConstraintsOps.getMinWidth(constraints), g0);
        } else {
            g0 = measurable.minIntrinsicWidth(height);
        }
        return g0;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope $this$minIntrinsicHeight, LayoutChild measurable, int width) {
        int g0;
        if (painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            long constraints = computeConstraints(g1_2.c(width, 0, 13));
            g0 = measurable.minIntrinsicHeight(width);
            g0 = Math.max(ConstraintsOps.getMinHeight(constraints), g0);
        } else {
            g0 = measurable.minIntrinsicHeight(width);
        }
        return g0;
    }

    @Override
    public final boolean isAutoMirrored() {
        return false;
    }

    @Override
    public final void draw(NodeDrawScope $this$draw) {
        CanvasScope targetSize = $this$draw.canvas;
        long targetSize2 = targetSize.getSize();
        long size = computeScaledSize(targetSize2);
        ContentAlignment alignment = this.alignment;
        BackgroundDispatcher dispatcher = CompositionHelpers.defaultContext;
        // Both sizes are rounded to whole pixels before alignment, and the resulting offset packs
        // x in the high 32 bits and y in the low 32.
        long offset = alignment.align(d_2.a(Rounding.roundToInt(SizeOps.getWidth(size)), Rounding.roundToInt(SizeOps.getHeight(size))), d_2.a(Rounding.roundToInt(SizeOps.getWidth(targetSize2)), Rounding.roundToInt(SizeOps.getHeight(targetSize2))), $this$draw.getLayoutDirection());
        float x = (int) (offset >> 32);
        float y = (int) (offset & 0xFFFFFFFFL);
        ((CanvasTransform) targetSize.drawContext.transform).translate(x, y);
        // The translation is undone in finally, so the child drawn by drawContent is not shifted,
        // even when the painter throws.
        try {
            this.painter.draw_x_KDEd0($this$draw, size, this.alpha, this.colorFilter);
        } finally {
            ((CanvasTransform) targetSize.drawContext.transform).translate(-x, -y);
        }
        $this$draw.drawContent();
    }
}
