/*
 * Plain view binding for a terms screen: it looks up a checkbox and five text views under a
 * ScrollView root and exposes them as final fields. Both inflate overloads inflate detached, add
 * the root to the parent themselves when asked, and then hand the root to bind. bind looks up each
 * id in turn and builds the binding only when every view is found; otherwise it throws with the
 * missing id's resource name. No data binding or view model is involved.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldavan.enecoapp.R;

public final class FragmentMitaNexTermsBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatCheckBox mitaNexTermsAcceptCheckbox;

    @NonNull
    public final AppCompatTextView mitaNexTermsAcceptText;

    @NonNull
    public final AppCompatTextView mitaNexTermsStep1Bullet;

    @NonNull
    public final AppCompatTextView mitaNexTermsStep2Bullet;

    @NonNull
    public final AppCompatTextView mitaNexTermsStep3Bullet;

    @NonNull
    public final AppCompatTextView mitaNexTermsTitle;

    /**
     * Private so that instances come only from bind, which has already found every view before
     * calling it.
     */
    private FragmentMitaNexTermsBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatCheckBox mitaNexTermsAcceptCheckbox,
            @NonNull AppCompatTextView mitaNexTermsAcceptText,
            @NonNull AppCompatTextView mitaNexTermsStep1Bullet,
            @NonNull AppCompatTextView mitaNexTermsStep2Bullet,
            @NonNull AppCompatTextView mitaNexTermsStep3Bullet,
            @NonNull AppCompatTextView mitaNexTermsTitle) {
        this.rootView = rootView;
        this.mitaNexTermsAcceptCheckbox = mitaNexTermsAcceptCheckbox;
        this.mitaNexTermsAcceptText = mitaNexTermsAcceptText;
        this.mitaNexTermsStep1Bullet = mitaNexTermsStep1Bullet;
        this.mitaNexTermsStep2Bullet = mitaNexTermsStep2Bullet;
        this.mitaNexTermsStep3Bullet = mitaNexTermsStep3Bullet;
        this.mitaNexTermsTitle = mitaNexTermsTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView that bind cast from its rootView argument.
        return rootView;
    }

    @NonNull
    public static FragmentMitaNexTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMitaNexTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the returned view is the layout's own root rather
        // than the parent. A non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_happy_power_terms, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; with a null parent this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMitaNexTermsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup break out with id still holding the id that was
        // not found. Control only reaches the code after the block on such a failure, because
        // success returns from inside it.
        missingId: {
            id = R.id.happy_power_terms_accept_checkbox;
            // findChildViewById searches only below rootView, so each of these views must be a
            // descendant of the root and not the root itself.
            AppCompatCheckBox mitaNexTermsAcceptCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (mitaNexTermsAcceptCheckbox == null) {
                break missingId;
            }

            id = R.id.happy_power_terms_accept_text;
            AppCompatTextView mitaNexTermsAcceptText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mitaNexTermsAcceptText == null) {
                break missingId;
            }

            id = R.id.happy_power_terms_step1_bullet;
            AppCompatTextView mitaNexTermsStep1Bullet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mitaNexTermsStep1Bullet == null) {
                break missingId;
            }

            id = R.id.happy_power_terms_step2_bullet;
            AppCompatTextView mitaNexTermsStep2Bullet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mitaNexTermsStep2Bullet == null) {
                break missingId;
            }

            id = R.id.happy_power_terms_step3_bullet;
            AppCompatTextView mitaNexTermsStep3Bullet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mitaNexTermsStep3Bullet == null) {
                break missingId;
            }

            id = R.id.happy_power_terms_title;
            AppCompatTextView mitaNexTermsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mitaNexTermsTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ScrollView, a check that
            // happens only after all six views were found.
            return new FragmentMitaNexTermsBinding((ScrollView) rootView,
                    mitaNexTermsAcceptCheckbox, mitaNexTermsAcceptText,
                    mitaNexTermsStep1Bullet, mitaNexTermsStep2Bullet,
                    mitaNexTermsStep3Bullet, mitaNexTermsTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, a missing title view reports the name of R.id.happy_power_terms_title rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
