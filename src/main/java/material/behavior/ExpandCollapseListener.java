/*
 * Animator listener with three behaviors chosen by constructor. Variant 0 shows a view at start
 * when the flag is set and hides it at end when it is not. Variant 1 records cancellation on a
 * scroller target and, on an end that follows no cancel, sets its state from the animator's final
 * value. Variant 2 passes 0 or 1 to a static helper on a transition at start and the opposite
 * value at end, then resets clip bounds and corner radius.
 */
package material.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.A_2;

import com.google.android.material.search.t_2;

public final class ExpandCollapseListener extends AnimatorListenerAdapter {
    public final int variant;
    /**
     * For variants 0 and 2 this is the direction given at construction. For variant 1 it starts
     * false, is set by a cancel, and is cleared by the end that follows.
     */
    public boolean flag;
    public final Object target;

    public ExpandCollapseListener(View view, boolean z) {
        this.variant = 0;
        this.flag = z;
        this.target = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.variant) {
            case 1:
                // Android calls onAnimationEnd after onAnimationCancel, so the flag makes that end
                // callback skip the state update.
                this.flag = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                // 4 is View.INVISIBLE, which hides the view but keeps its layout space.
                if (!this.flag) {
                    ((View) this.target).setVisibility(4);
                }
                return;
            case 1:
                if (this.flag) {
                    // Clearing the cancel mark lets the next run's end be handled normally.
                    this.flag = false;
                } else {
                    A_2 view = (A_2) this.target;
                    // A final value of exactly 0 sets state 0 and calls h(0); any other value sets
                    // state 2 and invalidates the view held in s.
                    if (((Float) view.z.getAnimatedValue()).floatValue() == 0.0f) {
                        view.A = 0;
                        view.h(0);
                    } else {
                        view.A = 2;
                        view.s.invalidate();
                    }
                }
                return;
            default: {
                // Example: with flag true the start passes 0 and the end passes 1; with flag false
                // the start passes 1 and the end passes 0.
                float f = this.flag ? 1.0f : 0.0f;
                t_2 transition = (t_2) this.target;
                t_2.a(transition, f);
                transition.c.resetClipBoundsAndCornerRadius();
                return;
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                // 0 is View.VISIBLE, so the view appears before the animation runs.
                if (this.flag) {
                    ((View) this.target).setVisibility(0);
                }
                return;
            case 2: {
                float f = this.flag ? 0.0f : 1.0f;
                t_2.a((t_2) this.target, f);
                return;
            }
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public ExpandCollapseListener(t_2 transition, boolean z) {
        this.variant = 2;
        this.target = transition;
        this.flag = z;
    }

    /**
     * The flag starts false, so an end that follows no cancel always runs the state update.
     */
    public ExpandCollapseListener(A_2 scroller) {
        this.variant = 1;
        this.target = scroller;
        this.flag = false;
    }
}
