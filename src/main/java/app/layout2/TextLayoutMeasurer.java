/*
 * Turns a line count into height constraints for text laid out with a resolved style. The height
 * of one sample line and the extra height of a second line are measured once and cached in descent
 * and ascent. For one line the minimum height is kept as given. For other counts it is derived
 * from the cached heights, and the width bounds and maximum height are passed through unchanged.
 */
package app.layout2;

import app.font.FontResolver;
import app.runtime.ResultKt;
import app.styles.RealmPropertyFactory;
import app.text.TextStyle;
import app.units.Constraints;
import app.units.Density;
import app.units.LayoutDirection;

import com.google.common.util.concurrent.g1_2;

public final class TextLayoutMeasurer {
    public static TextLayoutMeasurer instance;
    public final LayoutDirection style;
    public final Density paint;
    public final FontResolver density;
    public final TextStyle font;
    public float ascent;
    public float descent;
    public final TextStyle resolvedFont;

    public TextLayoutMeasurer(LayoutDirection style, TextStyle style2, Density paint, FontResolver density) {
        super();
        this.style = style;
        this.font = style2;
        this.paint = paint;
        this.density = density;
        this.resolvedFont = RealmPropertyFactory.resolveDefaults(style2, style);
        this.ascent = Float.NaN;
        this.descent = Float.NaN;
    }

    public final long getLineOffset(int lineIndex, long range) {
        float baseline = this.descent;
        float distance = this.ascent;
        boolean descentInvalid = Float.isNaN(baseline);
        boolean ascentInvalid = Float.isNaN(distance);
        if (descentInvalid || ascentInvalid) { //al principio son NaN, solo se recalcula en caso de encontrar NaN
            baseline = ResultKt.layoutText(MeasureSamples.SAMPLE_CHAR, this.resolvedFont, g1_2.c(0, 0, 15), this.paint, this.density, null, 1, 96).getHeight();
            // ascent is the two-line height minus the one-line height, so it is the step added for
            // each extra line.
            distance = ResultKt.layoutText(MeasureSamples.SAMPLE_TWO_LINES, this.resolvedFont, g1_2.c(0, 0, 15), this.paint, this.density, null, 2, 96).getHeight() - baseline;
            this.descent = baseline;
            this.ascent = distance;
        }

        int y;
        if (lineIndex == 1) {
            y = Constraints.getMinHeight(range);
        } else {
            // With descent 20 and ascent 18, lineIndex 3 gives round(2 * 18 + 20) = 56, which is
            // then clamped to at least 0 and at most the maximum height. lineIndex 0 gives 2.
            y = Math.round((lineIndex - 1) * distance + baseline);
            if (y < 0) {
                y = 0;
            }

            int maxDepth = Constraints.getMaxHeight(range);
            if (y > maxDepth) {
                y = maxDepth;
            }
        }

        int x = Constraints.getMinWidth(range);
        int z = Constraints.getMaxWidth(range);
        int maxDepth = Constraints.getMaxHeight(range);
        return g1_2.b(x, z, y, maxDepth);
    }
}
