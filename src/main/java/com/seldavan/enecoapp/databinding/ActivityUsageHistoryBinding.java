/*
 * Holds the views of the usage-history layout: a LinearLayout root containing a fragment container
 * and a toolbar. The inflate overloads build the layout and pass its root to bind. bind looks up
 * both children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.seldavan.enecoapp.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityUsageHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityUsageHistoryBinding(
            @NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.toolbar = toolbar;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityUsageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching and adds the root by hand afterwards. When attachToParent
     * is true, parent must be non-null, or addView throws.
     */
    @NonNull
    public static ActivityUsageHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_usage_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUsageHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup the id is stored in the outer variable. A break therefore leaves id
        // set to the view that was missing, and the code after the block can name it. When every
        // view is found, the method returns from inside the block.
        missingId: {
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type makes bind
            // fail with a ClassCastException.
            return new ActivityUsageHistoryBinding((LinearLayout) rootView, fragmentContainerView,
                    toolbar);
        }
        // getResourceName gives the full name, such as com.seldavan.enecoapp:id/toolbar. The
        // exception message therefore identifies exactly which required view is absent from the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
