/*
 * Declares typed, non-null references to the views of the adhoc meter readings layout and the
 * static entry points that create this binding. Every inflate overload ends in inflateInternal
 * with that layout id and a binding component; the overloads without one pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from the same layout.
 * Subclasses supply setViewModel, which writes mViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.meterreadings.submit.adhoc.view.AdhocMeterRecordingPages;
import com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivitySubmitAdhocMeterReadingsBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor from the views the subclass found
     * in the layout.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout contentHolder;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ModalLoaderView modalLoader;

    @NonNull
    public final LoaderButtonView next;

    @NonNull
    public final AdhocMeterRecordingPages pages;

    @NonNull
    public final MaterialButton previous;

    @NonNull
    public final MaterialTextView subTitle;

    @NonNull
    public final MaterialTextView title;

    @Bindable
    protected SubmitAdhocMeterReadingsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass will
     * register; the remaining arguments fill the view fields in declaration order.
     */
    public ActivitySubmitAdhocMeterReadingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView close, FrameLayout contentHolder, Guideline guideline2,
        ModalLoaderView modalLoader, LoaderButtonView next, AdhocMeterRecordingPages pages,
        MaterialButton previous, MaterialTextView subTitle, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.contentHolder = contentHolder;
        this.guideline2 = guideline2;
        this.modalLoader = modalLoader;
        this.next = next;
        this.pages = pages;
        this.previous = previous;
        this.subTitle = subTitle;
        this.title = title;
    }

    /**
     * Abstract so the subclass can mark its dirty flags and schedule a rebind when the model is
     * replaced.
     */
    public abstract void setViewModel(@Nullable SubmitAdhocMeterReadingsViewModel viewModel);

    @Nullable
    public SubmitAdhocMeterReadingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySubmitAdhocMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitAdhocMeterReadingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitAdhocMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its binding, typed through the
        // explicit type argument.
        return ViewDataBinding.<ActivitySubmitAdhocMeterReadingsBinding>inflateInternal(inflater, R.layout.activity_submit_adhoc_meter_readings, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitAdhocMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with no parent and no attaching.
        return ViewDataBinding.<ActivitySubmitAdhocMeterReadingsBinding>inflateInternal(inflater, R.layout.activity_submit_adhoc_meter_readings, null, false, component);
    }

    public static ActivitySubmitAdhocMeterReadingsBinding bind(@NonNull View view) {
        // For a view hierarchy that was already inflated from this layout, such as one set as an
        // activity's content.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubmitAdhocMeterReadingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id is passed so the lookup creates the binding class for this layout.
        return (ActivitySubmitAdhocMeterReadingsBinding)bind(component, view, R.layout.activity_submit_adhoc_meter_readings);
    }
}
