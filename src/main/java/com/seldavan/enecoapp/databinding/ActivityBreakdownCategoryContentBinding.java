/*
 * Gives typed, non-null references to the views of the activity_breakdown_category_content layout:
 * the collapsing toolbar with its backdrop, the header texts, the content list and the saving-tips
 * button. It declares no binding variables, so it works only as a typed view holder. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass this layout's resource id to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.content.BreakdownCategoryContentRecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityBreakdownCategoryContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backdrop;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final BreakdownCategoryContentRecyclerView contentRecyclerView;

    @NonNull
    public final TextView headerBody;

    @NonNull
    public final LinearLayout headerContent;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final Button toSavingTips;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The concrete binding passes in views it has already located in the inflated tree. The
     * _localFieldCount it supplies is 0 because nothing is observed.
     */
    public ActivityBreakdownCategoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backdrop, CollapsingToolbarLayout collapsingToolbar,
        BreakdownCategoryContentRecyclerView contentRecyclerView, TextView headerBody, LinearLayout headerContent,
        TextView headerTitle, Button toSavingTips, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backdrop = backdrop;
        this.collapsingToolbar = collapsingToolbar;
        this.contentRecyclerView = contentRecyclerView;
        this.headerBody = headerBody;
        this.headerContent = headerContent;
        this.headerTitle = headerTitle;
        this.toSavingTips = toSavingTips;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityBreakdownCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root only lends layout parameters and the caller adds
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreakdownCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view has no layout parameters until it is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreakdownCategoryContentBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the layout id picks the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBreakdownCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so this resource id and the one on the next overload
        // decide which view tree the fields refer to.
        return ViewDataBinding.<ActivityBreakdownCategoryContentBinding>inflateInternal(inflater, R.layout.activity_breakdown_category_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBreakdownCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBreakdownCategoryContentBinding>inflateInternal(inflater, R.layout.activity_breakdown_category_content, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBreakdownCategoryContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is sound only when the view was inflated from
        // activity_breakdown_category_content.
        return (ActivityBreakdownCategoryContentBinding)bind(component, view, R.layout.activity_breakdown_category_content);
    }
}
