/*
 * Declares the view handles and view-model slot for the mandate bottom-sheet layout, and provides
 * static factories that inflate or bind that layout through the data-binding library. The inflate
 * and bind calls that take no component first read the default component, then pass null on to the
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_mandate_bottom_sheet, which returns a concrete subclass such as
 * ActivityMandateBottomSheetBindingImpl. That subclass fills the final view fields through the
 * constructor and implements setViewModel to record the model and schedule a rebind.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.mandate.viewmodel.MandateBottomSheetViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityMandateBottomSheetBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final FrameLayout container;

    public final LinearLayout contentHolder;

    public final LoaderButtonView saveButton;

    public final MaterialTextView warning;

    /**
     * Assigned by the subclass's setViewModel and null until that is called; getViewModel returns
     * it unchanged.
     */
    protected MandateBottomSheetViewModel mViewModel;

    /**
     * The subclass passes the view arguments positionally, in declared field order.
     * _localFieldCount tells the base class how many observed values (LiveData here) the subclass
     * tracks.
     */
    public ActivityMandateBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton cancelButton, FrameLayout container, LinearLayout contentHolder,
        LoaderButtonView saveButton, MaterialTextView warning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.container = container;
        this.contentHolder = contentHolder;
        this.saveButton = saveButton;
        this.warning = warning;
    }

    public abstract void setViewModel(MandateBottomSheetViewModel viewModel);

    public MandateBottomSheetViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityMandateBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMandateBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Passing root lets the inflater give the new view the parent's layout params even when
        // attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mandate_bottom_sheet, root, attachToRoot, component);
    }

    public static ActivityMandateBottomSheetBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMandateBottomSheetBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given, so the root view gets no layout params from a parent and is never
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mandate_bottom_sheet, null, false, component);
    }

    public static ActivityMandateBottomSheetBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMandateBottomSheetBinding bind(View view, Object component) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this base type.
        return (ActivityMandateBottomSheetBinding) bind(component, view, R.layout.activity_mandate_bottom_sheet);
    }
}
