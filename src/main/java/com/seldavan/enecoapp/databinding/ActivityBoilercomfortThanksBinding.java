/*
 * Holds typed references to the four views of the activity_boilercomfort_thanks layout: a close
 * Button, the root RelativeLayout, an ImageView and a ProgressView. The class is abstract:
 * ActivityBoilercomfortThanksBindingImpl supplies the views. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * call ViewDataBinding with this layout's resource id.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.confirm.ProgressView;

@SuppressWarnings("unchecked")
public abstract class ActivityBoilercomfortThanksBinding extends ViewDataBinding {
    @NonNull
    public final Button closeButton;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressView progressView;

    /**
     * Parameters follow field-name order, not layout order: closeButton comes first although it is
     * the last id in the layout table.
     */
    public ActivityBoilercomfortThanksBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button closeButton, RelativeLayout container, ImageView image,
        ProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.image = image;
        this.progressView = progressView;
    }

    /**
     * Inflates with a null parent and no attaching, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityBoilercomfortThanksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBoilercomfortThanksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBoilercomfortThanksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityBoilercomfortThanksBinding)ViewDataBinding.<ActivityBoilercomfortThanksBinding>inflateInternal(
            inflater, com.seldavan.enecoapp.R.layout.activity_boilercomfort_thanks, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_boilercomfort_thanks layout.
     */
    @NonNull
    public static ActivityBoilercomfortThanksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBoilercomfortThanksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ActivityBoilercomfortThanksBinding)ViewDataBinding.<ActivityBoilercomfortThanksBinding>inflateInternal(
            inflater, com.seldavan.enecoapp.R.layout.activity_boilercomfort_thanks, root, attachToRoot, component);
    }

    /**
     * Binds an existing view instead of inflating; the layout id selects the binding, and the cast
     * narrows it to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityBoilercomfortThanksBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityBoilercomfortThanksBinding)bind(component, view, com.seldavan.enecoapp.R.layout.activity_boilercomfort_thanks);
    }
}
