/*
 * View binding for a language picker row, a RelativeLayout root holding a flag ImageView and a
 * text view. bind looks up both children by id and throws with the first missing id's resource
 * name. inflate creates the row, optionally adds it to a parent, then binds it.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.seldavan.enecoapp.R;

public final class ViewLanguagespinneritemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final TextView pickerText;

    private ViewLanguagespinneritemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView flagIcon,
            @NonNull TextView pickerText
    ) {
        this.rootView = rootView;
        this.flagIcon = flagIcon;
        this.pickerText = pickerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLanguagespinneritemBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so breaking out of the labelled block reports the
        // view that was not found; if only pickerText is absent, its resource name goes into the
        // message.
        missingId:
        {
            id = R.id.flagIcon;
            ImageView flagIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flagIcon == null) {
                break missingId;
            }

            id = R.id.pickerText;
            TextView pickerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pickerText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ViewLanguagespinneritemBinding((RelativeLayout) rootView, flagIcon, pickerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewLanguagespinneritemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLanguagespinneritemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach false gives the root the parent's layout params without
        // adding it; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.view_languagespinneritem, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }
}
