/*
 * Declares the binding for the fragment_selfservice layout, holding seven view references that a
 * concrete subclass supplies, and declares no bindable variables. The inflate and bind overloads
 * all reach the base ViewDataBinding helpers with that layout, and the shorter forms supply
 * DataBindingUtil's default component. Callers thus get an instance whose fields point into the
 * inflated hierarchy.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.menu.SelfServiceAccountSelectionView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSelfserviceBinding extends ViewDataBinding {
  public final LinearLayoutCompat afcoBanner;

  public final ImageView afcoIcon;

  public final MaterialTextView afcoLabel;

  public final MaterialTextView afcoText;

  public final SelfServiceAccountSelectionView header;

  public final NestedScrollView scrollView;

  public final LinearLayoutCompat sections;

  /**
   * Views are stored as given, in parameter order; _localFieldCount goes to the base class, which
   * sizes its observed-field tracking from it.
   */
  public FragmentSelfserviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat afcoBanner, ImageView afcoIcon, MaterialTextView afcoLabel,
      MaterialTextView afcoText, SelfServiceAccountSelectionView header,
      NestedScrollView scrollView, LinearLayoutCompat sections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afcoBanner = afcoBanner;
    this.afcoIcon = afcoIcon;
    this.afcoLabel = afcoLabel;
    this.afcoText = afcoText;
    this.header = header;
    this.scrollView = scrollView;
    this.sections = sections;
  }

  @NonNull
  public static FragmentSelfserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil holds, then follows the deprecated
    // four-argument path to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfserviceBinding>inflateInternal(inflater, R.layout.fragment_selfservice, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelfserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfserviceBinding>inflateInternal(inflater, R.layout.fragment_selfservice, root, attachToRoot, component);
  }

  public static FragmentSelfserviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfserviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which binding to create for the existing view; the
    // result is cast to this type.
    return (FragmentSelfserviceBinding)bind(component, view, R.layout.fragment_selfservice);
  }
}
