/*
 * Binds the totals block of the check-order screen: a header and footer, an information icon,
 * monthly, yearly and one-off amounts with their labels, and a promotional yearly amount. bind
 * finds all ten children by id in one nested chain and builds the binding only when each is
 * present. Otherwise it throws with the name of the first missing id. inflate puts the layout into
 * a required parent and binds against it, so the parent is the root.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewAfcoCheckOrderTotalsBinding implements ViewBinding {

    /**
     * Holds the exact view passed to bind, which after inflate is the parent, not a view belonging
     * to this layout.
     */
    private final View rootView;
    public final MaterialTextView footer;
    public final MaterialTextView header;
    /**
     * The only image in the set, so its lookup casts to AppCompatImageView while all the other
     * lookups cast to MaterialTextView.
     */
    public final AppCompatImageView informationIcon;
    public final MaterialTextView monthLabel;
    public final MaterialTextView monthlyAmount;
    public final MaterialTextView oneOffAmount;
    public final MaterialTextView oneOffLabel;
    public final MaterialTextView yearLabel;
    public final MaterialTextView yearlyAmount;
    public final MaterialTextView yearlyAmountPromotion;

    /**
     * Parameters are taken by position, and most are MaterialTextView. The order is footer,
     * header, icon, monthLabel, monthlyAmount, oneOffAmount, oneOffLabel, yearLabel, yearlyAmount,
     * yearlyAmountPromotion, matching how bind passes them. A reordered argument would still
     * compile but put text in the wrong view.
     */
    private ViewAfcoCheckOrderTotalsBinding(View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, AppCompatImageView appCompatImageView, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9) {
        this.rootView = view;
        this.footer = materialTextView;
        this.header = materialTextView2;
        this.informationIcon = appCompatImageView;
        this.monthLabel = materialTextView3;
        this.monthlyAmount = materialTextView4;
        this.oneOffAmount = materialTextView5;
        this.oneOffLabel = materialTextView6;
        this.yearLabel = materialTextView7;
        this.yearlyAmount = materialTextView8;
        this.yearlyAmountPromotion = materialTextView9;
    }

    /**
     * The lookups run from footer to yearlyAmountPromotion, each guarded by the previous null
     * check. If header is absent, i is left at header's id, the error reports header, and nothing
     * after it is searched. A view whose class differs from the cast type throws
     * ClassCastException instead.
     */
    public static ViewAfcoCheckOrderTotalsBinding bind(View view) {
        int i = R.id.footer;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
        if (materialTextView != null) {
            i = R.id.header;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (materialTextView2 != null) {
                i = R.id.informationIcon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.monthLabel;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (materialTextView3 != null) {
                        i = R.id.monthlyAmount;
                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                        if (materialTextView4 != null) {
                            i = R.id.oneOffAmount;
                            MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                            if (materialTextView5 != null) {
                                i = R.id.oneOffLabel;
                                MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                if (materialTextView6 != null) {
                                    i = R.id.yearLabel;
                                    MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                    if (materialTextView7 != null) {
                                        i = R.id.yearlyAmount;
                                        MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                        if (materialTextView8 != null) {
                                            i = R.id.yearlyAmountPromotion;
                                            MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                            if (materialTextView9 != null) {
                                                return new ViewAfcoCheckOrderTotalsBinding(view, materialTextView, materialTextView2, appCompatImageView, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, materialTextView8, materialTextView9);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The failing id is turned into a full resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates directly into the parent and searches the parent's whole hierarchy, so getRoot
     * later returns that parent. A null parent throws before inflation.
     */
    public static ViewAfcoCheckOrderTotalsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_afco_check_order_totals, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
