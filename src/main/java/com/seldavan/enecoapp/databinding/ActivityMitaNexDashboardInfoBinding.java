/*
 * Finds the views of the dashboard info layout by id and holds them in final fields, so callers
 * reach the root, appbar, toolbar, image, title and body without searching again. inflate builds
 * the view tree from R.layout.activity_happy_power_dashboard_info and hands it to bind. bind
 * checks each required id in turn and throws on the first one that is missing. Nothing is observed
 * or rebound; the object only holds view references.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMitaNexDashboardInfoBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialTextView mitaNexDashboardInfoBody;

    @NonNull
    public final ImageView mitaNexDashboardInfoImage;

    @NonNull
    public final MaterialTextView mitaNexDashboardInfoTitle;

    @NonNull
    public final AppBarLayout mitaNexProductPageAppbar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ActivityMitaNexDashboardInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialTextView mitaNexDashboardInfoBody, @NonNull ImageView mitaNexDashboardInfoImage, @NonNull MaterialTextView mitaNexDashboardInfoTitle, @NonNull AppBarLayout mitaNexProductPageAppbar, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.mitaNexDashboardInfoBody = mitaNexDashboardInfoBody;
        this.mitaNexDashboardInfoImage = mitaNexDashboardInfoImage;
        this.mitaNexDashboardInfoTitle = mitaNexDashboardInfoTitle;
        this.mitaNexProductPageAppbar = mitaNexProductPageAppbar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMitaNexDashboardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false inflates the layout without parent layout params and
        // without adding it anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMitaNexDashboardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand afterwards. LayoutInflater returns the
        // parent when attaching, so this keeps the layout's own root as the value passed to bind.
        View root = inflater.inflate(R.layout.activity_happy_power_dashboard_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMitaNexDashboardInfoBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each failed lookup breaks out with id still holding the id that
        // failed. The code after the block uses that id for the error.
        missingId: {
            id = R.id.happy_power_dashboard_info_body;
            // findChildViewById searches the children of rootView, not rootView itself.
            MaterialTextView mitaNexDashboardInfoBody = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (mitaNexDashboardInfoBody == null) {
                break missingId;
            }

            id = R.id.happy_power_dashboard_info_image;
            ImageView mitaNexDashboardInfoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mitaNexDashboardInfoImage == null) {
                break missingId;
            }

            id = R.id.happy_power_dashboard_info_title;
            MaterialTextView mitaNexDashboardInfoTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (mitaNexDashboardInfoTitle == null) {
                break missingId;
            }

            id = R.id.happy_power_product_page_appbar;
            AppBarLayout mitaNexProductPageAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (mitaNexProductPageAppbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
            // ClassCastException.
            return new ActivityMitaNexDashboardInfoBinding((CoordinatorLayout) rootView,
                    mitaNexDashboardInfoBody, mitaNexDashboardInfoImage,
                    mitaNexDashboardInfoTitle, mitaNexProductPageAppbar, toolbar);
        }
        // Turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view by name as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
