/*
 * Holds typed handles for four views of activity_legal_information_bottom_sheet, along with the
 * static factories that create or attach a binding for that layout. The layout has no bindable
 * variable, so the class carries only view references. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in the base bind. When no component
 * is passed, each uses DataBindingUtil's default component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * The four fields are final and set once by the constructor, from views that the subclass locates.
 */
public abstract class ActivityLegalInformationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ConstraintLayout contentHolder;

  @NonNull
  public final MaterialTextView title;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  public ActivityLegalInformationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView body, RelativeLayout container,
      ConstraintLayout contentHolder, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.container = container;
    this.contentHolder = contentHolder;
    this.title = title;
  }

  public static ActivityLegalInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalInformationBottomSheetBinding>inflateInternal(inflater, R.layout.activity_legal_information_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the tree is returned unattached.
   */
  public static ActivityLegalInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalInformationBottomSheetBinding>inflateInternal(inflater, R.layout.activity_legal_information_bottom_sheet, null, false, component);
  }

  public static ActivityLegalInformationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalInformationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having come from activity_legal_information_bottom_sheet.
    return (ActivityLegalInformationBottomSheetBinding)bind(component, view, R.layout.activity_legal_information_bottom_sheet);
  }
}
