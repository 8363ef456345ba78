/*
 * Holds the views of one total line in the energy report: the amount placeholder text, the icon
 * and the right-hand label. bind finds each required child in turn and throws, naming the first
 * missing id. inflate attaches the layout to a required parent and then binds that parent, so the
 * root of the binding is the parent itself.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;

public final class ViewEnergyreportdetailTotalItemBinding implements ViewBinding {

    private final View rootView;

    @NonNull
    public final PlaceHolderTextView amountTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView rightLabelTextView;

    private ViewEnergyreportdetailTotalItemBinding(
        View rootView,
        PlaceHolderTextView amountTextView,
        ImageView iconImageView,
        TextView rightLabelTextView
    ) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.iconImageView = iconImageView;
        this.rightLabelTextView = rightLabelTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEnergyreportdetailTotalItemBinding bind(@NonNull View view) {
        int id;
        // The lookups run in order amountTextView, iconImageView, rightLabelTextView. The first
        // null exits the block with id set to that view, and later lookups are skipped.
        missingId: {
            id = R.id.amountTextView;
            PlaceHolderTextView amountTextView = ViewBindings.findChildViewById(view, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(view, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.rightLabelTextView;
            TextView rightLabelTextView = ViewBindings.findChildViewById(view, id);
            if (rightLabelTextView == null) {
                break missingId;
            }

            // The constructor is reached only when all three children were found, which is what
            // makes the @NonNull fields hold.
            return new ViewEnergyreportdetailTotalItemBinding(
                view,
                amountTextView,
                iconImageView,
                rightLabelTextView
            );
        }
        // The lookup uses the id left by the failed step. For example, if iconImageView is
        // missing, the message names iconImageView even though amountTextView was found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewEnergyreportdetailTotalItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // This guards the parent before inflation, because a null parent would leave nothing to
        // attach to or to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        
        // The layout's children are added straight into parent, and bind then searches parent for
        // them.
        inflater.inflate(R.layout.view_energyreportdetail_total_item, parent);
        return ViewEnergyreportdetailTotalItemBinding.bind(parent);
    }
}
