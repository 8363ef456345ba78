/*
 * Binds a tooltip layout whose root is a RelativeLayout holding an amount text view, left and
 * right text containers and a tooltip frame. inflate always builds the views detached and may then
 * add them to a parent. It hands the new root to bind, which finds the four children by id and
 * fails with the name of the first one missing. All fields are final and set once in the private
 * constructor.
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

public final class ViewAdvancepaymentAdvicetooltipBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final AppCompatTextView amountView;
    public final LinearLayout textLayoutLeft;
    public final LinearLayout textLayoutRight;
    public final FrameLayout tooltipLayout;

    private ViewAdvancepaymentAdvicetooltipBinding(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.amountView = appCompatTextView;
        this.textLayoutLeft = linearLayout;
        this.textLayoutRight = linearLayout2;
        this.tooltipLayout = frameLayout;
    }

    /**
     * Lookups run in the order amountView, textLayoutLeft, textLayoutRight, tooltipLayout, and the
     * first null stops the chain. i then holds that view's id for the message: a missing
     * textLayoutRight is reported even if tooltipLayout is missing too. The root is cast to
     * RelativeLayout, so binding a root of another type throws ClassCastException.
     */
    public static ViewAdvancepaymentAdvicetooltipBinding bind(View view) {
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
                        return new ViewAdvancepaymentAdvicetooltipBinding((RelativeLayout) view, appCompatTextView, linearLayout, linearLayout2, frameLayout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Gives a detached binding with no parent, so the caller must add getRoot to a hierarchy
     * itself.
     */
    public static ViewAdvancepaymentAdvicetooltipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent is passed with attach false so the inflater can take layout params from it
     * without adding the view. z true then adds the view explicitly, so it needs a non-null parent
     * because addView is called on it.
     */
    public static ViewAdvancepaymentAdvicetooltipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_advancepayment_advicetooltip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
