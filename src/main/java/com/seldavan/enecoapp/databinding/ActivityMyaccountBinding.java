/*
 * Declares the typed views of the my-account screen and a MyAccountViewModel slot, plus static
 * factories that inflate or bind R.layout.activity_myaccount through the data-binding library. The
 * non-deprecated factories read the default component and pass a null component on. The deprecated
 * ones call ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return a concrete
 * subclass. That subclass fills the seven final view fields through the constructor and implements
 * setViewModel; getViewModel simply reads the stored field.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.more.MenuItemView;
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel;

public abstract class ActivityMyaccountBinding extends ViewDataBinding {

    public final ImageView accountIcon;

    public final PlaceHolderTextView accountName;

    public final MenuItemView changeAccountName;

    public final MenuItemView changePassword;

    public final RelativeLayout headerBackground;

    public final LoaderButtonView logout;

    public final TextView name;

    /**
     * Stays null until the subclass's setViewModel stores a model.
     */
    protected MyAccountViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed values the subclass tracks; the view arguments
     * arrive positionally in declared field order.
     */
    public ActivityMyaccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView accountIcon, PlaceHolderTextView accountName, MenuItemView changeAccountName,
        MenuItemView changePassword, RelativeLayout headerBackground, LoaderButtonView logout,
        TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountIcon = accountIcon;
        this.accountName = accountName;
        this.changeAccountName = changeAccountName;
        this.changePassword = changePassword;
        this.headerBackground = headerBackground;
        this.logout = logout;
        this.name = name;
    }

    /**
     * Left to the concrete binding, which in this family of classes stores the model in mViewModel
     * and schedules a rebind, as the mandate bottom-sheet subclass does.
     */
    public abstract void setViewModel(MyAccountViewModel viewModel);

    public MyAccountViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityMyaccountBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMyaccountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params even when attachToRoot is false; with attachToRoot true, the
        // inflated layout is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_myaccount, root, attachToRoot, component);
    }

    public static ActivityMyaccountBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMyaccountBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached with no parent, so no parent layout params apply.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_myaccount, null, false, component);
    }

    public static ActivityMyaccountBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMyaccountBinding bind(View view, Object component) {
        // The layout id selects which binding class is built for the view before the cast to this
        // type.
        return (ActivityMyaccountBinding) bind(component, view, R.layout.activity_myaccount);
    }
}
