/*
 * Declares typed references to four views of the activity_payment_arrangement_select_startdate
 * layout, a loader button, a calendar, a date text and a toolbar, together with a
 * TalmeTecViewModel slot. The static inflate and bind factories pass that layout id to
 * ViewDataBinding, which returns the concrete binding. setViewModel is implemented there, and
 * getViewModel reads back mViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel;

public abstract class ActivityTalmeTecSelectStartdateBinding extends ViewDataBinding {

    /**
     * Null until the concrete binding's setViewModel stores a model.
     */
    protected TalmeTecViewModel mViewModel;

    public final LoaderButtonView button;

    public final CalendarView calendarView;

    public final com.google.android.material.textview.MaterialTextView date;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public ActivityTalmeTecSelectStartdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoaderButtonView button
        , CalendarView calendarView
        , com.google.android.material.textview.MaterialTextView date
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable slots the concrete binding
        // will register; ActivityTalmeTecSelectStartdateBindingImpl passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.calendarView = calendarView;
        this.date = date;
        this.toolbar = toolbar;
    }

    /**
     * ActivityTalmeTecSelectStartdateBindingImpl stores the model, marks every binding group dirty
     * and schedules a rebind.
     */
    public abstract void setViewModel(TalmeTecViewModel viewModel);

    public TalmeTecViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in DataBindingUtil's default component and defers to the four-argument overload.
     */
    public static ActivityTalmeTecSelectStartdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #inflate(LayoutInflater, ViewGroup, boolean) #inflate(LayoutInflater, ViewGroup, boolean)} to automatically get the default binding.
     */
    @Deprecated
    public static ActivityTalmeTecSelectStartdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is activity_payment_arrangement_select_startdate, and every inflate and
        // bind path in this class uses that same id.
        return ViewDataBinding.<ActivityTalmeTecSelectStartdateBinding>inflateInternal(inflater, R.layout.activity_payment_arrangement_select_startdate, root, attachToRoot, component);
    }

    public static ActivityTalmeTecSelectStartdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #inflate(LayoutInflater) #inflate(LayoutInflater)} to automatically get the default binding.
     */
    @Deprecated
    public static ActivityTalmeTecSelectStartdateBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated root is not attached and receives no layout params
        // from a parent.
        return ViewDataBinding.<ActivityTalmeTecSelectStartdateBinding>inflateInternal(inflater, R.layout.activity_payment_arrangement_select_startdate, null, false, component);
    }

    public static ActivityTalmeTecSelectStartdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #bind(View) bind(View)} to automatically get the default binding.
     */
    @Deprecated
    public static ActivityTalmeTecSelectStartdateBinding bind(View view, Object component) {
        // Binds to a view already inflated from that layout rather than inflating a new tree.
        return (ActivityTalmeTecSelectStartdateBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_arrangement_select_startdate);
    }
}
