/*
 * Maps an animation fraction to a value by linear interpolation between evenly spaced samples that
 * a subclass supplies. Inputs at or past either end are clamped to 0 and 1.
 */
package app.animation2;

import android.view.animation.Interpolator;

import helpers.StringBuilderHelper;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0F / (float)(values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        } else if (input <= 0.0F) {
            return 0.0F;
        } else {
            float[] values = this.values;
            // For example, 5 samples give a step of 0.25, and input 0.6 gives idx 2 with a local
            // fraction of 0.4. The min keeps idx + 1 inside the array.
            int idx = Math.min((int)((float)(values.length - 1) * input), values.length - 2);
            float div = this.step;
            float start = values[idx];
            return StringBuilderHelper.interpolate(values[idx + 1], start, (input - (float)idx * div) / div, start);
        }
    }
}
