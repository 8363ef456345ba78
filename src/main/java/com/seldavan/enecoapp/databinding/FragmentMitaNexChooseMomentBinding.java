/*
 * Declares the typed fields for a layout with two headers, two RecyclerViews, a title and a body
 * text, plus the static ways to inflate or bind it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking versions.
 * Those pass the fragment_happy_power_choose_moment layout id to ViewDataBinding and cast its
 * result back to this type.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMitaNexChooseMomentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialTextView dayHeader;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final MaterialTextView timeHeader;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final MaterialTextView title;

  /**
   * Views arrive in alphabetical field order (body, dayHeader, dayList, timeHeader, timeList,
   * title), not in their slot order, so the argument position alone decides which field each view
   * lands in.
   */
  public FragmentMitaNexChooseMomentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView body, MaterialTextView dayHeader, RecyclerView dayList,
      MaterialTextView timeHeader, RecyclerView timeList, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.dayHeader = dayHeader;
    this.dayList = dayList;
    this.timeHeader = timeHeader;
    this.timeList = timeList;
    this.title = title;
  }

  @NonNull
  public static FragmentMitaNexChooseMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in for the missing argument; passing a different component is
    // possible only through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMitaNexChooseMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMitaNexChooseMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMitaNexChooseMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot go straight to inflateInternal; this class does no
    // attaching of its own.
    return ViewDataBinding.<FragmentMitaNexChooseMomentBinding>inflateInternal(inflater, R.layout.fragment_happy_power_choose_moment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMitaNexChooseMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMitaNexChooseMomentBinding>inflateInternal(inflater, R.layout.fragment_happy_power_choose_moment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMitaNexChooseMomentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the layout id selects the
    // binding class that is built.
    return (FragmentMitaNexChooseMomentBinding)bind(component, view, R.layout.fragment_happy_power_choose_moment);
  }
}
