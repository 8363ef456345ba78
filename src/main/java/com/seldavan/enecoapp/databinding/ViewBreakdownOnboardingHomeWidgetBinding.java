package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState;
import com.seldavan.enecoapp.common.views.ArrowView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data-binding base for the breakdown onboarding home widget; the generated Impl fills the views
 * from a BreakdownOnboardingWidgetState.
 */
public abstract class ViewBreakdownOnboardingHomeWidgetBinding extends ViewDataBinding {
    /**
     * Read by getState and written by the subclass setState; null until a state is set.
     */
    protected BreakdownOnboardingWidgetState mState;

    @NonNull
    public final MaterialTextView action;

    @NonNull
    public final ArrowView arrow;

    @NonNull
    public final MaterialTextView body;

    @NonNull
    public final MaterialTextView createProfile;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout iconHolder;

    @NonNull
    public final MaterialTextView title;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
     * because the state is a plain object.
     */
    public ViewBreakdownOnboardingHomeWidgetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView action, ArrowView arrow, MaterialTextView body,
        MaterialTextView createProfile, ImageView icon, FrameLayout iconHolder,
        MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.arrow = arrow;
        this.body = body;
        this.createProfile = createProfile;
        this.icon = icon;
        this.iconHolder = iconHolder;
        this.title = title;
    }

    /**
     * This Binding class inflater will handle data binding within an inflated view inflated
     * with {@link DataBindingUtil} using the default bindingComponent.
     * @param root The root View of the inflated layout. Binding methods will traverse this
     * View's children to find views to bind to. Must not be null.
     * @return A ViewDataBinding that is bound to the given View. Will not be null.
     */
    @NonNull
    public static ViewBreakdownOnboardingHomeWidgetBinding bind(@NonNull View root) {
        // Uses the app-wide default DataBindingComponent; pass one explicitly through the
        // deprecated overload to override it.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding class inflater will handle data binding within an inflated view by setting a
     * parent View.
     * @param parent The view to which the layout will be added and the parent for data binding.
     * @return The ViewDataBinding that is bound to the given View. Will not be null.
     */
    @NonNull
    public static ViewBreakdownOnboardingHomeWidgetBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the layout params come from parent but the view is not added
        // to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BreakdownOnboardingWidgetState getState() {
        return mState;
    }

    /**
     * Implementations must schedule a rebind so the widget reflects the new state.
     */
    public abstract void setState(@Nullable BreakdownOnboardingWidgetState State);

    /**
     * This Binding class inflater will handle data binding within an inflated view inflated
     * with {@link DataBindingUtil} using the provided bindingComponent.
     * @param root The root View of the inflated layout. Binding methods will traverse this
     * View's children to find views to bind to. Must not be null.
     * @return A ViewDataBinding that is bound to the given View. Will not be null.
     */
    @Deprecated
    @NonNull
    public static ViewBreakdownOnboardingHomeWidgetBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // Casts the result of the base-class bind; throws ClassCastException if the view was
        // inflated from a different layout.
        return (ViewBreakdownOnboardingHomeWidgetBinding)bind(bindingComponent, root, R.layout.view_breakdown_onboarding_home_widget);
    }

    /**
     * This Binding class inflater will handle data binding within an inflated view inflated
     * with {@link DataBindingUtil} using the provided bindingComponent.
     * @param inflater The LayoutInflater used to inflate the View. Must not be null.
     * @param root The root View of the inflated layout. Binding methods will traverse this
     * View's children to find views to bind to. Must not be null.
     * @param attachToRoot Whether the inflated View should be attached to the root parameter.
     * @param bindingComponent The DataBindingComponent used to create binding instances.
     * @return A ViewDataBinding that is bound to the given View. Will not be null.
     */
    @NonNull
    @Deprecated
    public static ViewBreakdownOnboardingHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here with the same layout resource.
        return (ViewBreakdownOnboardingHomeWidgetBinding)inflateInternal(inflater, R.layout.view_breakdown_onboarding_home_widget, root, attachToRoot, bindingComponent);
    }

    /**
     * This Binding class inflater will handle data binding within an inflated view inflated
     * with {@link DataBindingUtil} using the default bindingComponent.
     * @param inflater The LayoutInflater used to inflate the View. Must not be null.
     * @return A ViewDataBinding that is bound to the given View. Will not be null.
     */
    @NonNull
    public static ViewBreakdownOnboardingHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding class inflater will handle data binding within an inflated view inflated
     * with {@link DataBindingUtil} using the provided bindingComponent.
     * @param inflater The LayoutInflater used to inflate the View. Must not be null.
     * @param bindingComponent The DataBindingComponent used to create binding instances.
     * @return A ViewDataBinding that is bound to the given View. Will not be null.
     */
    @NonNull
    @Deprecated
    public static ViewBreakdownOnboardingHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout params from a container and is not
        // attached.
        return (ViewBreakdownOnboardingHomeWidgetBinding)inflateInternal(inflater, R.layout.view_breakdown_onboarding_home_widget, null, false, bindingComponent);
    }
}
