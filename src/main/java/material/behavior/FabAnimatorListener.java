/*
 * Animator listener with two behaviors. Variant 0 swaps visibility between two views: with the
 * flag set, the start shows the first and hides the second at zero alpha; with it clear, the end
 * hides the first and shows the second at full alpha. Variant 1 tracks a button's running
 * animation. Start makes the button visible through its internal setter and stores the animator
 * with state 2. End resets the state to 0, drops the animator and notifies an optional listener.
 */
package material.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.floatingactionbutton.l;
import com.google.android.material.floatingactionbutton.u_2;
import com.google.android.material.floatingactionbutton.w_2;

public final class FabAnimatorListener extends AnimatorListenerAdapter {
    public final int variant;
    /**
     * Variant 0: the view swapped against primary; variant 1: the button whose state fields are
     * updated.
     */
    public final Object secondary;
    public final boolean flag;
    /**
     * Variant 0: the view shown or hidden; variant 1: an optional listener that may be null.
     */
    public final Object primary;

    public FabAnimatorListener(boolean z, View view, View view2) {
        this.variant = 0;
        this.flag = z;
        this.primary = view;
        this.secondary = view2;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                // Visibility 4 hides the first view; the second is given full alpha before it is
                // made visible, so it is not left transparent.
                if (!this.flag) {
                    ((View) this.primary).setVisibility(4);
                    View view = (View) this.secondary;
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                }
                return;
            default: {
                w_2 button = (w_2) this.secondary;
                // This undoes the fields set at start: state 2 becomes 0 and the stored animator
                // becomes null.
                button.r = 0;
                button.l = null;
                u_2 listener = (u_2) this.primary;
                // A null listener skips the callback; the fields above are reset either way.
                if (listener != null) {
                    l lVar = (l) listener;
                    lVar.a.onShown(lVar.b);
                }
                return;
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                if (this.flag) {
                    ((View) this.primary).setVisibility(0);
                    View view = (View) this.secondary;
                    // Alpha 0 with visibility 4 leaves the second view hidden and transparent,
                    // ready for a later fade back in.
                    view.setAlpha(0.0f);
                    view.setVisibility(4);
                }
                return;
            default: {
                w_2 button = (w_2) this.secondary;
                // The flag is passed unchanged as the second argument to the button's internal
                // visibility setter.
                button.v.internalSetVisibility(0, this.flag);
                button.r = 2;
                button.l = animator;
                return;
            }
        }
    }

    public FabAnimatorListener(w_2 button, boolean z, u_2 listener) {
        this.variant = 1;
        this.secondary = button;
        this.flag = z;
        this.primary = listener;
    }
}
