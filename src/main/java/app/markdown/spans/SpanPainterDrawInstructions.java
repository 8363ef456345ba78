/*
 * SpanDrawInstructions that binds a painter, its span list and a layout value; on draw, type picks
 * one of two static painter helpers. Type 0 goes to RoundedCornerSpanPainter and any other type to
 * SquigglyUnderlineSpanPainter.
 */
package app.markdown.spans;

import T0.H_2;

import com.mikepenz.markdown.compose.extendedspans.ExtendedSpanPainter;
import com.mikepenz.markdown.compose.extendedspans.RoundedCornerSpanPainter;
import com.mikepenz.markdown.compose.extendedspans.SpanDrawInstructions;
import com.mikepenz.markdown.compose.extendedspans.SquigglyUnderlineSpanPainter;

import java.util.List;

import u0.e_2;

public final class SpanPainterDrawInstructions implements SpanDrawInstructions {

    public final ExtendedSpanPainter painter;
    /**
     * Declared as Object but set only from the List constructor argument, so the casts back to
     * List in draw hold.
     */
    public final Object spans;
    public final H_2 layout;
    /**
     * Chooses the branch in draw: 0 for the rounded-corner helper, any other value for the
     * squiggly-underline helper.
     */
    public final int type;

    public SpanPainterDrawInstructions(
            ExtendedSpanPainter extendedSpanPainter,
            List list,
            H_2 layout,
            int type
    ) {
        this.type = type;
        this.painter = extendedSpanPainter;
        this.spans = list;
        this.layout = layout;
    }

    @Override
    public final void draw(e_2 drawScope) {
        switch (type) {
            case 0: {
                ExtendedSpanPainter roundedCornerSpanPainter = this.painter;
                Object spans = this.spans;
                H_2 layout = this.layout;
                // Type 0 requires painter to be a RoundedCornerSpanPainter; a mismatched pair
                // throws ClassCastException at draw time, not at construction.
                RoundedCornerSpanPainter.a((RoundedCornerSpanPainter) roundedCornerSpanPainter, (List) spans, layout, drawScope);
                return;
            }
            default: {
                ExtendedSpanPainter squigglyUnderlineSpanPainter = this.painter;
                Object spans = this.spans;
                H_2 layout = this.layout;
                // Reached for every nonzero type, such as 1 or -1, and likewise needs the painter
                // to be a SquigglyUnderlineSpanPainter.
                SquigglyUnderlineSpanPainter.a((SquigglyUnderlineSpanPainter) squigglyUnderlineSpanPainter, (List) spans, layout, drawScope);
                return;
            }
        }
    }
}
