/*
 * Binds the custom_view_millloader layout's two AppCompatImageView children, paal and wiekus, to
 * typed fields. inflate adds the layout's views straight into the given parent, so the parent
 * itself becomes the binding's root; bind then finds both children by id or throws.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class CustomViewMillloaderBinding implements ViewBinding {

    @NonNull
    private final android.view.View rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView paal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wiekus;

    private CustomViewMillloaderBinding(
            @NonNull android.view.View rootView
            , @NonNull androidx.appcompat.widget.AppCompatImageView paal
            , @NonNull androidx.appcompat.widget.AppCompatImageView wiekus
    ) {
        this.rootView = rootView;
        this.paal = paal;
        this.wiekus = wiekus;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewMillloaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent) {
        // The explicit check turns a null parent into an immediate NullPointerException named
        // "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.custom_view_millloader, parent);
        // The parent is passed as the root because the inflated views were attached to it rather
        // than returned as a separate tree.
        return bind(parent);
    }

    @NonNull
    public static CustomViewMillloaderBinding bind(@NonNull android.view.View rootView) {
        int id;
        // id is set before each lookup, so a failed lookup leaves it naming the missing view for
        // the exception below.
        missingId: {
            id = R.id.paal;
            androidx.appcompat.widget.AppCompatImageView paal = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (paal == null) {
                break missingId;
            }

            id = R.id.wiekus;
            androidx.appcompat.widget.AppCompatImageView wiekus = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (wiekus == null) {
                break missingId;
            }

            return new CustomViewMillloaderBinding(rootView, paal, wiekus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
