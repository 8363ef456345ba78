/*
 * Binds the details layout into a caller-supplied parent, which then acts as the binding's root.
 * inflate attaches the layout's views to the parent and hands the parent to bind. bind requires
 * the current-contract block and three text views, and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewAfcoDetailsBinding implements ViewBinding {
    /**
     * Container of the current-contract section; it is found by ID like the text views, so it is a
     * child of the root, not the root itself.
     */
    public final LinearLayout currentContractBlock;
    public final MaterialTextView currentContractDetails;
    public final MaterialTextView pricesContent;
    public final MaterialTextView promotionContent;
    /**
     * Typed as View because the root is whatever parent inflate was given, or whatever view bind
     * was called with directly.
     */
    private final View rootView;

    private ViewAfcoDetailsBinding(View rootView, LinearLayout currentContractBlock,
                                   MaterialTextView currentContractDetails,
                                   MaterialTextView pricesContent, MaterialTextView promotionContent) {
        this.rootView = rootView;
        this.currentContractBlock = currentContractBlock;
        this.currentContractDetails = currentContractDetails;
        this.pricesContent = pricesContent;
        this.promotionContent = promotionContent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewAfcoDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Null is rejected up front because the parent is both the attach target and the root
        // handed to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so bind receives the
        // parent rather than a separate inflated root.
        inflater.inflate(R.layout.view_afco_details, parent);
        return bind(parent);
    }

    public static ViewAfcoDetailsBinding bind(View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first null; id is set before each one,
        // so the exception below names exactly that view, for example R.id.pricesContent when only
        // that view is missing.
        missingId: {
            id = R.id.currentContractBlock;
            LinearLayout currentContractBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (currentContractBlock == null) {
                break missingId;
            }
            id = R.id.currentContractDetails;
            MaterialTextView currentContractDetails = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (currentContractDetails == null) {
                break missingId;
            }
            id = R.id.pricesContent;
            MaterialTextView pricesContent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (pricesContent == null) {
                break missingId;
            }
            id = R.id.promotionContent;
            MaterialTextView promotionContent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionContent == null) {
                break missingId;
            }
            return new ViewAfcoDetailsBinding(rootView, currentContractBlock, currentContractDetails,
                    pricesContent, promotionContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
