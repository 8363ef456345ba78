/*
 * Gives typed access to the fragment_usage_composable_container layout, whose root is itself a
 * FragmentContainerView. Both inflate overloads end in bind. bind casts the root view and returns
 * it as both getRoot() and usageContainerFragmentContainerView, so the two always refer to the
 * same view instance.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.seldavan.enecoapp.R;

public final class FragmentUsageComposableContainerBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView usageContainerFragmentContainerView;

    private FragmentUsageComposableContainerBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView usageContainerFragmentContainerView) {
        this.rootView = rootView;
        // This is the same object as rootView, because bind passes the root view for both
        // constructor arguments.
        this.usageContainerFragmentContainerView = usageContainerFragmentContainerView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUsageComposableContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUsageComposableContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so parent only supplies layout params; attaching
        // happens below. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_usage_composable_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUsageComposableContainerBinding bind(@NonNull View rootView) {
        // Despite the @NonNull annotation, a null here is rejected with a NullPointerException
        // naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a FragmentContainerView.
        FragmentContainerView usageContainerFragmentContainerView = (FragmentContainerView) rootView;

        return new FragmentUsageComposableContainerBinding((FragmentContainerView) rootView, usageContainerFragmentContainerView);
    }
}
