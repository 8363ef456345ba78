/*
 * Painter that draws an ImageData stretched to fill the draw area. Its intrinsic size is the
 * image's width and height, with NaN for any dimension that is not positive. Drawing saves the
 * canvas, scales each axis by area size over image size, then draws onto the native canvas.
 * Finally, the draw context and the size read before drawing are handed to
 * HashCombiner.applyColor.
 */
package app.layout3;

import app.ui2.HashCombiner;

import geometry.Sizes;

import graphics.CanvasConverter;

import imaging.ImageData;

import drawing.DrawScope;

import painting.Painter;

import transforms.DrawTransform;

public final class IntrinsicSizePainter extends Painter {
    public final ImageData drawable;

    public IntrinsicSizePainter(final ImageData drawable) {
        this.drawable = drawable;
    }

    @Override
    public final long getIntrinsicSize_NH_jbRc() {
        int width = this.drawable.getWidth();
        // NaN marks a dimension as having no intrinsic size; a width of 0 would otherwise report a
        // zero-width painter.
        final float intrinsicWidth = width > 0 ? (float)width : Float.NaN;
        int height = this.drawable.getHeight();
        return com.google.firebase.messaging.d_2.c(intrinsicWidth, height > 0 ? (float)height : Float.NaN);
    }

    @Override
    public final void onDraw(final DrawScope scope) {
        int width = this.drawable.getWidth();
        float sy = 1.0f;
        // For example, a 100-pixel-wide image in a 250-wide area gives sx 2.5. A width of 0 or
        // less leaves sx at 1 instead of dividing by it.
        final float sx = width > 0 ? Sizes.width(scope.getSize()) / (float)width : 1.0f;
        int height = this.drawable.getHeight();
        if (height > 0) {
            sy = Sizes.height(scope.getSize()) / (float)height;
        }
        final com.google.android.material.floatingactionbutton.f_2 drawContext = scope.getDrawContext();
        final long previousSize = drawContext.w();
        // The save is paired with the finally block, which runs even if scaling or drawing throws.
        drawContext.q().save();
        try {
            ((DrawTransform)drawContext.b).scale(sx, sy, 0L);
            this.drawable.draw(CanvasConverter.toNativeCanvas(scope.getDrawContext().q()));
        } finally {
            HashCombiner.applyColor(drawContext, previousSize);
        }
    }
}
