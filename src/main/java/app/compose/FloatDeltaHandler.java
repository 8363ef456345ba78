/*
 * Forwards a delta to the state's onDelta function and records the sign of the amount it reports
 * as consumed in two state flags.
 */
package app.compose;

import kotlin.jvm.functions.Function1;

public final class FloatDeltaHandler implements DeltaConsumer2 {
    public final DeltaState state;

    public FloatDeltaHandler(DeltaState deltaState) {
        this.state = deltaState;
    }

    @Override
    public final float applyDelta(float f) {
        // NaN returns 0 without touching either flag. A consumed 0 sets both flags to false, and a
        // consumed -3.5 sets positive to false and negative to true.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        DeltaState deltaState = this.state;
        float floatValue = ((Number) ((Function1) deltaState.onDelta).invoke(Float.valueOf(f))).floatValue();
        Boolean b2 = floatValue > 0.0f;
        deltaState.lastDeltaPositive.setValue(b2);
        Boolean b3 = floatValue < 0.0f;
        deltaState.lastDeltaNegative.setValue(b3);
        return floatValue;
    }
}
