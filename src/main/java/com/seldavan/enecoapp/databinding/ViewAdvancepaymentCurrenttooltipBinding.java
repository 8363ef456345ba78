/*
 * Binds the current-amount tooltip layout, which has a RelativeLayout root containing an amount
 * text view, two text containers and a frame for the tooltip. Every inflate path creates the views
 * unattached, adds them to the parent only on request, and passes the root to bind. bind checks
 * each required child by id and stops at the first absent one.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import com.seldavan.enecoapp.R;

public final class ViewAdvancepaymentCurrenttooltipBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final AppCompatTextView amountView;
    public final LinearLayout textLayoutLeft;
    public final LinearLayout textLayoutRight;
    public final FrameLayout tooltipLayout;

    private ViewAdvancepaymentCurrenttooltipBinding(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.amountView = appCompatTextView;
        this.textLayoutLeft = linearLayout;
        this.textLayoutRight = linearLayout2;
        this.tooltipLayout = frameLayout;
    }

    /**
     * The four children are found one after another. When any is null, control falls to the
     * exception with i still set to that child's id. For example, a missing amountView reports
     * amountView and the later ids are never searched. Casting the root to RelativeLayout throws
     * ClassCastException for any other root class.
     */
    public static ViewAdvancepaymentCurrenttooltipBinding bind(View view) {
        int i = R.id.amountView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.textLayoutLeft;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.textLayoutRight;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.tooltipLayout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        return new ViewAdvancepaymentCurrenttooltipBinding((RelativeLayout) view, appCompatTextView, linearLayout, linearLayout2, frameLayout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same as passing no parent and no attach, so the returned root has no parent layout params
     * and is not in any hierarchy.
     */
    public static ViewAdvancepaymentCurrenttooltipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with attach false and adding the view by hand lets bind always receive the
     * layout's own root, not the parent. With z true and a null viewGroup, the addView call
     * throws.
     */
    public static ViewAdvancepaymentCurrenttooltipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_advancepayment_currenttooltip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
