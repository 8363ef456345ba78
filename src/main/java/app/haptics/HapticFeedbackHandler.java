/*
 * Passes haptic requests to the view, but only for codes 0 and 9; any other code is ignored and
 * produces no feedback.
 */
package app.haptics;

import L0.x_2;
import android.view.View;

public final class HapticFeedbackHandler implements StepperController {
    public final x_2 view;

    public HapticFeedbackHandler(x_2 view) {
        this.view = view;
    }

    @Override
    public final void performHapticFeedback(int i) {
        boolean b2 = i == 0;
        View view = this.view;
        if (b2) {
            view.performHapticFeedback(0);
        } else if (i == 9) {
            view.performHapticFeedback(9);
        }
    }
}
