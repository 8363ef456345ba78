package material.behavior;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;

/**
 * One-shot pre-draw listener that waits for the next frame and then reports the widget's expanded
 * state to the behavior. It reports only if the behavior's current state still equals the state
 * expected when the listener was added. It removes itself first, so it runs at most once.
 */
public final class ExpandableStateListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int expectedState;
    public final ExpandableWidget widget;

    public ExpandableStateListener(ExpandableBehavior behavior, View view, int expectedState, ExpandableWidget expandableWidget) {
        this.behavior = behavior;
        this.view = view;
        this.expectedState = expectedState;
        this.widget = expandableWidget;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = this.view;
        // Removing itself before checking means later frames never call this listener again, even
        // if the state check fails.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (behavior.currentState == this.expectedState) {
            ExpandableWidget widget = this.widget;
            behavior.onExpandedStateChange((View) widget, view, widget.isExpanded(), false);
        }
        // Returning false cancels this one draw pass.
        return false;
    }
}
