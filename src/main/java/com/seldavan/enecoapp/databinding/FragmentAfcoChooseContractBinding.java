/*
 * Gives typed access to nine views of the fragment_afco_choose_contract layout, together with one
 * bindable AfcoViewModel variable. FragmentAfcoChooseContractBindingImpl looks the views up and
 * passes them to the constructor, and it implements setViewModel so that setting a model schedules
 * the text bindings to run again. getViewModel returns whatever was last stored, or null before
 * any model is set. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_afco_choose_contract, and the shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.afco.AfcoViewModel;
import com.seldavan.enecoapp.common.views.PageAnimatorIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAfcoChooseContractBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 afcoViewPager2;

  @NonNull
  public final AppCompatImageView arrowDown;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout detailArea;

  @NonNull
  public final MaterialTextView detailLink;

  @NonNull
  public final PageAnimatorIndicator pageIndicator;

  @NonNull
  public final LinearLayout pagerHolder;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected AfcoViewModel mViewModel;

  public FragmentAfcoChooseContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 afcoViewPager2, AppCompatImageView arrowDown,
      ImageView closeButton, LinearLayout detailArea, MaterialTextView detailLink,
      PageAnimatorIndicator pageIndicator, LinearLayout pagerHolder, MaterialTextView text,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afcoViewPager2 = afcoViewPager2;
    this.arrowDown = arrowDown;
    this.closeButton = closeButton;
    this.detailArea = detailArea;
    this.detailLink = detailLink;
    this.pageIndicator = pageIndicator;
    this.pagerHolder = pagerHolder;
    this.text = text;
    this.title = title;
  }

  /**
   * The implementing class stores the model, marks it dirty and requests a rebind, so callers
   * should set it through this method and not assign the field.
   */
  public abstract void setViewModel(@Nullable AfcoViewModel viewModel);

  @Nullable
  public AfcoViewModel getViewModel() {
    // Returns null until setViewModel has been called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAfcoChooseContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfcoChooseContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_afco_choose_contract and casts the binding the base helper creates to this
    // type.
    return ViewDataBinding.<FragmentAfcoChooseContractBinding>inflateInternal(inflater, R.layout.fragment_afco_choose_contract, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAfcoChooseContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfcoChooseContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is never added to a parent
    // here.
    return ViewDataBinding.<FragmentAfcoChooseContractBinding>inflateInternal(inflater, R.layout.fragment_afco_choose_contract, null, false, component);
  }

  public static FragmentAfcoChooseContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfcoChooseContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so the cast narrows it to this
    // class.
    return (FragmentAfcoChooseContractBinding)bind(component, view, R.layout.fragment_afco_choose_contract);
  }
}
