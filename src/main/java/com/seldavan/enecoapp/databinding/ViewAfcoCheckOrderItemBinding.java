/*
 * Binds one order line of the check-order screen: an image, a title and type, monthly and yearly
 * amounts with their labels, a struck-through yearly amount, a discount amount and label, and a
 * promotion text. bind searches the given view for each of these eleven children by id, in a fixed
 * sequence. It builds the binding only when every one is found, and otherwise throws naming the
 * first absent view. inflate adds the layout's views into a required parent and binds against that
 * parent, so the parent becomes the root. Each exposed field is final and set only by the private
 * constructor.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AccurateWidthTextView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewAfcoCheckOrderItemBinding implements ViewBinding {

    /**
     * This is whatever view bind received. When created through inflate it is the parent, not a
     * view of this layout.
     */
    private final View rootView;
    public final AppCompatImageView image;
    public final MaterialTextView inclDiscountAmount;
    public final MaterialTextView inclDiscountLabel;
    public final MaterialTextView monthLabel;
    public final MaterialTextView monthlyAmount;
    /**
     * Typed as AccurateWidthTextView, not MaterialTextView, so the view with the promotion id must
     * be of that class or the cast in bind fails.
     */
    public final AccurateWidthTextView promotion;
    public final MaterialTextView title;
    public final MaterialTextView type;
    public final MaterialTextView yearLabel;
    public final MaterialTextView yearlyAmount;
    public final MaterialTextView yearlyStrikethroughAmount;

    /**
     * Arguments are positional, and nine of them share the MaterialTextView type. Swapping two in
     * bind or here would compile and silently point fields at the wrong text views. The order
     * follows bind: inclDiscountAmount, inclDiscountLabel, monthLabel, monthlyAmount, then title,
     * type, yearLabel, yearlyAmount, yearlyStrikethroughAmount.
     */
    private ViewAfcoCheckOrderItemBinding(View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, AccurateWidthTextView accurateWidthTextView, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9) {
        this.rootView = view;
        this.image = appCompatImageView;
        this.inclDiscountAmount = materialTextView;
        this.inclDiscountLabel = materialTextView2;
        this.monthLabel = materialTextView3;
        this.monthlyAmount = materialTextView4;
        this.promotion = accurateWidthTextView;
        this.title = materialTextView5;
        this.type = materialTextView6;
        this.yearLabel = materialTextView7;
        this.yearlyAmount = materialTextView8;
        this.yearlyStrikethroughAmount = materialTextView9;
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the search stops at the first
     * miss and i still holds that id. For example, with image and inclDiscountAmount present but
     * inclDiscountLabel absent, the error names inclDiscountLabel and monthLabel onward is never
     * looked up. A view found under an id but of a different class throws ClassCastException.
     */
    public static ViewAfcoCheckOrderItemBinding bind(View view) {
        int i = R.id.image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.inclDiscountAmount;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (materialTextView != null) {
                i = R.id.inclDiscountLabel;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                if (materialTextView2 != null) {
                    i = R.id.monthLabel;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (materialTextView3 != null) {
                        i = R.id.monthlyAmount;
                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                        if (materialTextView4 != null) {
                            i = R.id.promotion;
                            AccurateWidthTextView accurateWidthTextView = (AccurateWidthTextView) ViewBindings.findChildViewById(view, i);
                            if (accurateWidthTextView != null) {
                                i = R.id.title;
                                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                if (materialTextView5 != null) {
                                    i = R.id.type;
                                    MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                    if (materialTextView6 != null) {
                                        i = R.id.yearLabel;
                                        MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                        if (materialTextView7 != null) {
                                            i = R.id.yearlyAmount;
                                            MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                            if (materialTextView8 != null) {
                                                i = R.id.yearlyStrikethroughAmount;
                                                MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                                if (materialTextView9 != null) {
                                                    return new ViewAfcoCheckOrderItemBinding(view, appCompatImageView, materialTextView, materialTextView2, materialTextView3, materialTextView4, accurateWidthTextView, materialTextView5, materialTextView6, materialTextView7, materialTextView8, materialTextView9);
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
        }
        // getResourceName turns the failing id into its full resource name for the message. This
        // is reached only when a lookup above returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The layout's views are added directly to the parent, and every lookup then searches the
     * parent's hierarchy. Children under the same ids that the parent already holds could
     * therefore be the ones found. A null parent throws at once, before anything is inflated.
     */
    public static ViewAfcoCheckOrderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_afco_check_order_item, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Returns the view bind was given, which for inflate is the parent passed in.
     */
    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
