/*
 * Holds a form field made of a text input and the input layout around it, and exposes both as
 * typed fields. bind finds the two children by id under a view that already contains them. inflate
 * first adds the layout's views to a given parent and then binds against that parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputEditTextFormfieldBinding implements ViewBinding {

    private final View rootView;
    public final TextInputEditText textField;
    public final TextInputLayout textInputLayout;

    private TextInputEditTextFormfieldBinding(View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootView = view;
        this.textField = textInputEditText;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Children are looked up in a fixed order, and i holds the id last tried. If a lookup returns
     * null, the exception names that view: a present textField with an absent textInputLayout
     * reports textInputLayout's resource name.
     */
    public static TextInputEditTextFormfieldBinding bind(View view) {
        int i = R.id.textField;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
        if (textInputEditText != null) {
            i = R.id.textInputLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
            if (textInputLayout != null) {
                return new TextInputEditTextFormfieldBinding(view, textInputEditText, textInputLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The layout is inflated straight into the parent and the lookups search the parent, so
     * getRoot returns the parent itself. A null parent throws before anything is inflated.
     */
    public static TextInputEditTextFormfieldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.text_input_edit_text_formfield, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
