package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.datastore.preferences.protobuf.z0_2;

import com.seldavan.enecoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.ViewBinding;

/**
 * View binding for the contract offer card, whose root is a RelativeLayout that is also exposed as
 * holder.
 */
public final class ViewAfcoContractofferBinding implements ViewBinding {
    public final MaterialTextView amountPerMonth;
    public final MaterialTextView amountPerYear;
    public final MaterialButton choose;
    public final MaterialTextView eachMonthText;
    public final MaterialTextView eachYearText;
    public final MaterialTextView header;
    private final RelativeLayout rootView;

    public final RelativeLayout holder;

    public final LinearLayout items;

    public final MaterialButton moreInfo;

    public final ImageView priceStructureButton;

    public final MaterialTextView promotion;

    public final MaterialTextView text;

    public final MaterialTextView title;
    private ViewAfcoContractofferBinding(RelativeLayout rootView, MaterialTextView amountPerMonth,
                                         MaterialTextView amountPerYear, MaterialButton choose,
                                         MaterialTextView eachMonthText, MaterialTextView eachYearText,
                                         MaterialTextView header, RelativeLayout holder, LinearLayout items,
                                         MaterialButton moreInfo, ImageView priceStructureButton,
                                         MaterialTextView promotion, MaterialTextView text,
                                         MaterialTextView title) {
        this.rootView = rootView;
        this.amountPerMonth = amountPerMonth;
        this.amountPerYear = amountPerYear;
        this.choose = choose;
        this.eachMonthText = eachMonthText;
        this.eachYearText = eachYearText;
        this.header = header;
        this.holder = holder;
        this.items = items;
        this.moreInfo = moreInfo;
        this.priceStructureButton = priceStructureButton;
        this.promotion = promotion;
        this.text = text;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root itself.
     */
    public static ViewAfcoContractofferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAfcoContractofferBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Always inflated with attach set to false so the root view is returned rather than the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.view_afco_contractoffer, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAfcoContractofferBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.amountPerMonth;
            MaterialTextView amountPerMonth = (MaterialTextView) z0_2.a(id, rootView);
            if (amountPerMonth == null) {
                break missingId;
            }
            id = R.id.amountPerYear;
            MaterialTextView amountPerYear = (MaterialTextView) z0_2.a(id, rootView);
            if (amountPerYear == null) {
                break missingId;
            }
            id = R.id.choose;
            MaterialButton choose = (MaterialButton) z0_2.a(id, rootView);
            if (choose == null) {
                break missingId;
            }
            id = R.id.eachMonthText;
            MaterialTextView eachMonthText = (MaterialTextView) z0_2.a(id, rootView);
            if (eachMonthText == null) {
                break missingId;
            }
            id = R.id.eachYearText;
            MaterialTextView eachYearText = (MaterialTextView) z0_2.a(id, rootView);
            if (eachYearText == null) {
                break missingId;
            }
            id = R.id.header;
            MaterialTextView header = (MaterialTextView) z0_2.a(id, rootView);
            if (header == null) {
                break missingId;
            }
            // holder is the root itself rather than a looked-up child, so it can never be missing;
            // the cast fails if the layout root is not a RelativeLayout.
            RelativeLayout holder = (RelativeLayout) rootView;

            id = R.id.items;
            LinearLayout items = (LinearLayout) z0_2.a(id, rootView);
            if (items == null) {
                break missingId;
            }

            id = R.id.moreInfo;
            MaterialButton moreInfo = (MaterialButton) z0_2.a(id, rootView);
            if (moreInfo == null) {
                break missingId;
            }

            id = R.id.priceStructureButton;
            ImageView priceStructureButton = (ImageView) z0_2.a(id, rootView);
            if (priceStructureButton == null) {
                break missingId;
            }

            id = R.id.promotion;
            MaterialTextView promotion = (MaterialTextView) z0_2.a(id, rootView);
            if (promotion == null) {
                break missingId;
            }

            id = R.id.text;
            MaterialTextView text = (MaterialTextView) z0_2.a(id, rootView);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) z0_2.a(id, rootView);
            if (title == null) {
                break missingId;
            }

            // rootView and holder are the same object.
            return new ViewAfcoContractofferBinding((RelativeLayout) rootView, amountPerMonth,
                    amountPerYear, choose, eachMonthText, eachYearText, header, holder,
                    items, moreInfo, priceStructureButton, promotion, text, title);
        }
        // id holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
