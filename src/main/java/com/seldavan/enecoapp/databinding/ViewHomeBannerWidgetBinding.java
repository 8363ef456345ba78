/*
 * Declares the data-binding type for a banner layout with eight view references, held in public
 * final fields, and one BannerViewModel variable. The variable lives in the protected mViewModel
 * field, which is marked @Bindable. setViewModel is abstract, so the subclass decides how the
 * model is stored and rebound, and getViewModel reads the field back. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_home_banner_widget. The non-deprecated overloads pass a null binding component.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.common.views.RoundedCornerImageView;
import com.seldavan.enecoapp.home.bannerwidget.BannerViewModel;

public abstract class ViewHomeBannerWidgetBinding extends ViewDataBinding {
    // views to bind
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView commonText;
    @NonNull
    public final RelativeLayout holder;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RoundedCornerImageView image;
    @NonNull
    public final RelativeLayout innerContentHolder;
    @NonNull
    public final TextView textInPil;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected BannerViewModel mViewModel;
    /**
     * Several parameters share a type: two ImageViews, two RelativeLayouts and three TextViews. An
     * out-of-order call still compiles but puts views in the wrong fields.
     */
    public ViewHomeBannerWidgetBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.TextView commonText
        , android.widget.RelativeLayout holder
        , android.widget.ImageView icon
        , com.seldavan.enecoapp.common.views.RoundedCornerImageView image
        , android.widget.RelativeLayout innerContentHolder
        , android.widget.TextView textInPil
        , android.widget.TextView title
    ) {
        // localFieldCount is passed to ViewDataBinding as given by the subclass.
        super(bindingComponent, root_, localFieldCount);
        this.closeButton = closeButton;
        this.commonText = commonText;
        this.holder = holder;
        this.icon = icon;
        this.image = image;
        this.innerContentHolder = innerContentHolder;
        this.textInPil = textInPil;
        this.title = title;
    }
    /**
     * Abstract: the concrete binding defines how the model is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable BannerViewModel viewModel);
    /**
     * Returns mViewModel as last stored; it is null until a model is assigned.
     */
    @Nullable
    public BannerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewHomeBannerWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // loads the binder mapper; the value itself is unused
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes null rather than the default component loaded above.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ViewHomeBannerWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true the banner is added to root. With a null root
        // the flag has no effect.
        return (ViewHomeBannerWidgetBinding)inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_home_banner_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHomeBannerWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // loads the binder mapper; the value itself is unused
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves to inflate(LayoutInflater, Object), so the banner is inflated without a parent
        // and with a null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ViewHomeBannerWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout parameters are not resolved against any
        // container.
        return (ViewHomeBannerWidgetBinding)inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_home_banner_widget, null, false, bindingComponent);
    }

    @NonNull
    public static ViewHomeBannerWidgetBinding bind(@NonNull android.view.View view) {
        // loads the binder mapper; the value itself is unused
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves to bind(View, Object) with a null component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ViewHomeBannerWidgetBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree instead of inflating one; the result is cast to this type.
        return (ViewHomeBannerWidgetBinding)bind(bindingComponent, view, com.seldavan.enecoapp.R.layout.view_home_banner_widget);
    }
}
