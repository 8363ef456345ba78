/*
 * Holds the root, button and image of the energy report tips layout. bind looks up each required
 * child in order and throws on the first one that is missing. inflate adds the layout's children
 * to the given parent and then binds the parent itself, so getRoot returns that parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewEnergyreportdetailTipsBinding implements ViewBinding {

    private final View rootView;

    public final Button buttonTips;

    public final ImageView image;

    private ViewEnergyreportdetailTipsBinding(
        View rootView,
        Button buttonTips,
        ImageView image
    ) {
        this.rootView = rootView;
        this.buttonTips = buttonTips;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEnergyreportdetailTipsBinding bind(@NonNull View view) {
        int id;
        // A missing child breaks out of this labeled block while id still holds the failed lookup,
        // so the exception that follows names exactly that view.
        missingId: {
            id = R.id.buttonTips;
            Button buttonTips = ViewBindings.findChildViewById(view, id);
            if (buttonTips == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }

            return new ViewEnergyreportdetailTipsBinding(
                view,
                buttonTips,
                image
            );
        }
        // The message carries the full resource name, such as the package, type and entry, of the
        // missing id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewEnergyreportdetailTipsBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // parent is required because the inflated children are attached to it and the lookup runs
        // from it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        
        // Passing parent attaches the inflated content to it. The binding is then built on parent
        // rather than on a new root view.
        inflater.inflate(R.layout.view_energyreportdetail_tips, parent);
        return ViewEnergyreportdetailTipsBinding.bind(parent);
    }
}
