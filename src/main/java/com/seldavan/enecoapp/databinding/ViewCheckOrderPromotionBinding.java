/*
 * Declares the data-binding type for a layout with two MaterialTextViews, promotionBody and
 * promotionHeader, held in public final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_check_order_promotion. The result is cast to this type. Callers inflate fresh
 * views or bind a view that already exists.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
public abstract class ViewCheckOrderPromotionBinding extends ViewDataBinding {
    // views to bind
    @NonNull
    public final com.google.android.material.textview.MaterialTextView promotionBody;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView promotionHeader;
    /**
     * The parameter order is body, then header. Both are MaterialTextView, so a swapped call
     * compiles and fills the wrong fields.
     */
    public ViewCheckOrderPromotionBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , com.google.android.material.textview.MaterialTextView promotionBody
        , com.google.android.material.textview.MaterialTextView promotionHeader
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.promotionBody = promotionBody;
        this.promotionHeader = promotionHeader;
    }

    /**
     * Of the non-deprecated entry points, only this one forwards a component rather than null.
     * inflate(inflater) and bind(view) pass null.
     */
    @NonNull
    public static ViewCheckOrderPromotionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // loads the default binding component
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The default binding component is passed on to the inflation.
        return inflate(inflater, root, attachToRoot, mapper);
    }

    @NonNull
    @Deprecated
    public static ViewCheckOrderPromotionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater, so attaching only happens when root is
        // non-null.
        return (ViewCheckOrderPromotionBinding)inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_check_order_promotion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCheckOrderPromotionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // loads the binder mapper; the value itself is unused
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves to inflate(LayoutInflater, Object) with a null component, so the default
        // component loaded above is not handed on.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ViewCheckOrderPromotionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the result is a detached view tree whose root gets no parent layout
        // parameters.
        return (ViewCheckOrderPromotionBinding)inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_check_order_promotion, null, false, bindingComponent);
    }

    @NonNull
    public static ViewCheckOrderPromotionBinding bind(@NonNull android.view.View view) {
        // loads the binder mapper; the value itself is unused
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves to bind(View, Object) and passes a null component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ViewCheckOrderPromotionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one; the result is cast to
        // this type.
        return (ViewCheckOrderPromotionBinding)bind(bindingComponent, view, com.seldavan.enecoapp.R.layout.view_check_order_promotion);
    }
}
