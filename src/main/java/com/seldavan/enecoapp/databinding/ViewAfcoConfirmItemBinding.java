/*
 * Binds a layout whose root is itself a single MaterialTextView, so no child lookups happen and
 * the root is the only view exposed. inflate builds it detached, adds it to a parent if asked, and
 * then binds.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewAfcoConfirmItemBinding implements ViewBinding {

    private final MaterialTextView rootView;

    private ViewAfcoConfirmItemBinding(MaterialTextView materialTextView) {
        this.rootView = materialTextView;
    }

    /**
     * A null view throws with the name rootView. Any root that is not a MaterialTextView fails the
     * cast with ClassCastException.
     */
    public static ViewAfcoConfirmItemBinding bind(View view) {
        if (view != null) {
            return new ViewAfcoConfirmItemBinding((MaterialTextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewAfcoConfirmItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public MaterialTextView getRoot() {
        return this.rootView;
    }

    /**
     * With z true the parent must be non-null, because addView is called on it.
     */
    public static ViewAfcoConfirmItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_afco_confirm_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
