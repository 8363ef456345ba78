/*
 * Binds the personal-details confirmation layout, using the caller's parent as the root. inflate
 * adds the layout's views straight into that parent and passes the parent to bind. bind looks up
 * seven required children by ID and throws as soon as one is missing. The result holds six
 * MaterialTextView references and one plain separator View, plus the root for getRoot, so callers
 * reach each view without repeated lookups.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewAfcoConfirmPersonalDetailsBinding implements ViewBinding {
    public final MaterialTextView account;
    public final MaterialTextView address;
    public final MaterialTextView edit;
    public final MaterialTextView email;
    public final MaterialTextView name;
    public final MaterialTextView phone;
    public final View separator;
    /**
     * Holds the view given to bind; when the binding comes from inflate, this is the caller's
     * parent and not a view from the layout itself.
     */
    private final View rootView;

    private ViewAfcoConfirmPersonalDetailsBinding(View rootView, MaterialTextView account,
                                                 MaterialTextView address, MaterialTextView edit,
                                                 MaterialTextView email, MaterialTextView name,
                                                 MaterialTextView phone, View separator) {
        this.rootView = rootView;
        this.account = account;
        this.address = address;
        this.edit = edit;
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.separator = separator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewAfcoConfirmPersonalDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is attached into it and the parent then becomes
        // the root; null fails here, before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_afco_confirm_personal_details, parent);
        return bind(parent);
    }

    public static ViewAfcoConfirmPersonalDetailsBinding bind(View rootView) {
        int id;
        // Each step stores the ID before looking it up, so a break out of this block leaves id
        // naming the first missing view; for example, if account is present but address is absent,
        // id is R.id.address when the exception is built.
        missingId: {
            id = R.id.account;
            MaterialTextView account = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (account == null) {
                break missingId;
            }
            id = R.id.address;
            MaterialTextView address = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.edit;
            MaterialTextView edit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }
            id = R.id.email;
            MaterialTextView email = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.name;
            MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.phone;
            MaterialTextView phone = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.separator;
            // separator is looked up as a plain View, so a view of any type with this ID satisfies
            // it and no cast can fail.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            return new ViewAfcoConfirmPersonalDetailsBinding(rootView, account, address, edit, email,
                    name, phone, separator);
        }
        // getResourceName turns the numeric ID into its full resource name, so the exception
        // message names the missing view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
