/*
 * Binds the contract-offer card layout, whose root is a RelativeLayout, to typed fields for its
 * amounts, texts, buttons and item list. inflate always inflates without attaching, adds the root
 * to the parent only when asked, and hands that root to bind. bind finds twelve children by ID in
 * a fixed order and fails on the first one that is absent. The holder field is not looked up: it
 * is the root itself, so holder and getRoot return the same view.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ViewAfcoContractofferBinding implements ViewBinding {
    public final MaterialTextView amountPerMonth;
    public final MaterialTextView amountPerYear;
    public final MaterialButton choose;
    public final MaterialTextView eachMonthText;
    public final MaterialTextView eachYearText;
    public final MaterialTextView header;
    /**
     * Kept private and exposed through getRoot, which returns it with the narrower RelativeLayout
     * type instead of View.
     */
    private final RelativeLayout rootView;

    /**
     * Same object as the root; bind fills it by casting rootView rather than by an ID lookup.
     */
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

    public static ViewAfcoContractofferBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root sits in no view hierarchy, and
        // the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    public static ViewAfcoContractofferBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false here even when a parent is given lets the parent supply layout params
        // while the call still returns the card's own root; addView then attaches it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_afco_contractoffer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAfcoContractofferBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the exception code with id
        // still set to the ID just tried; lookups run in field order, so if header and title are
        // both missing, the message names header.
        missingId: {
            id = R.id.amountPerMonth;
            MaterialTextView amountPerMonth = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountPerMonth == null) {
                break missingId;
            }
            id = R.id.amountPerYear;
            MaterialTextView amountPerYear = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountPerYear == null) {
                break missingId;
            }
            id = R.id.choose;
            MaterialButton choose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (choose == null) {
                break missingId;
            }
            id = R.id.eachMonthText;
            MaterialTextView eachMonthText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (eachMonthText == null) {
                break missingId;
            }
            id = R.id.eachYearText;
            MaterialTextView eachYearText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (eachYearText == null) {
                break missingId;
            }
            id = R.id.header;
            MaterialTextView header = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here, not the missing-view exception below.
            RelativeLayout holder = (RelativeLayout) rootView;

            id = R.id.items;
            LinearLayout items = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            id = R.id.moreInfo;
            MaterialButton moreInfo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (moreInfo == null) {
                break missingId;
            }

            id = R.id.priceStructureButton;
            // priceStructureButton is typed as ImageView, so the view with this ID must be an
            // ImageView or a subclass of it for the cast to succeed.
            ImageView priceStructureButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (priceStructureButton == null) {
                break missingId;
            }

            id = R.id.promotion;
            MaterialTextView promotion = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (promotion == null) {
                break missingId;
            }

            id = R.id.text;
            MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast again for the constructor; it is the same object already stored in
            // holder.
            return new ViewAfcoContractofferBinding((RelativeLayout) rootView, amountPerMonth,
                    amountPerYear, choose, eachMonthText, eachYearText, header, holder,
                    items, moreInfo, priceStructureButton, promotion, text, title);
        }
        // Reached only through a break; getResourceName reads the root's Resources, so the name
        // shown is whatever those resources hold for id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
