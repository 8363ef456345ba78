/*
 * Declares the intro layout's views as public final fields and holds the bindable
 * TalmeTecViewModel, leaving setViewModel to a subclass. Every static inflate and bind method
 * funnels into inflateInternal or the base bind. Each call passes the layout resource and either
 * the given component or DataBindingUtil's default one, then casts the result to this type.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityTalmeTecIntroBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton chatButton;

    @NonNull
    public final ComposeView inlineMessageHolder;

    @NonNull
    public final RelativeLayout talmeTecChat;

    @NonNull
    public final MaterialToolbar toolbar;

    @Bindable
    protected TalmeTecViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks; the five views come from
     * the subclass's mapped binding array and never change afterwards.
     */
    public ActivityTalmeTecIntroBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton button, MaterialButton chatButton,
        ComposeView inlineMessageHolder, RelativeLayout talmeTecChat,
        MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.chatButton = chatButton;
        this.inlineMessageHolder = inlineMessageHolder;
        this.talmeTecChat = talmeTecChat;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable TalmeTecViewModel viewModel);

    @Nullable
    public TalmeTecViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards to the four-argument form with the default component; attachToRoot decides whether
     * the inflated view is added to root.
     */
    @NonNull
    public static ActivityTalmeTecIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTalmeTecIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTalmeTecIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityTalmeTecIntroBinding)inflateInternal(inflater, R.layout.activity_payment_arrangement_intro, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTalmeTecIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTalmeTecIntroBinding)inflateInternal(inflater, R.layout.activity_payment_arrangement_intro, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    @NonNull
    public static ActivityTalmeTecIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTalmeTecIntroBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityTalmeTecIntroBinding)bind(component, view, R.layout.activity_payment_arrangement_intro);
    }
}
