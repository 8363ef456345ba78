/*
 * Declares the data binding class for the inbox activity layout. It holds the fragment container
 * view and offers inflate and bind factories, which all go through ViewDataBinding with the layout
 * activity_inbox.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.seldavan.enecoapp.R;

public abstract class ActivityInboxBinding extends ViewDataBinding {

  public final FragmentContainerView fragmentContainerView;

  public ActivityInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    // Declares no variables or getters, only the container view reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @Deprecated
  public static ActivityInboxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_inbox, root, attachToRoot, component);
  }

  public static ActivityInboxBinding inflate(LayoutInflater inflater) {
    DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
    // Delegates to the component overload with a null component, so no parent is used and the view
    // is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityInboxBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, R.layout.activity_inbox, null, false, component);
  }

  public static ActivityInboxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityInboxBinding bind(View view) {
    DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInboxBinding bind(View view, Object component) {
    // Looks up the binding for a view already inflated from activity_inbox and casts it to this
    // type.
    return (ActivityInboxBinding)bind(component, view, R.layout.activity_inbox);
  }
}
