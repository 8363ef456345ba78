/*
 * Declares typed fields for the views of the activity_privacy layout and a protected slot for its
 * PrivacyViewModel, which a concrete subclass fills in through setViewModel. Static inflate and
 * bind methods create the binding from a LayoutInflater or an existing View. The overloads without
 * a component get DataBindingUtil's default component and pass it on to the ones that take one.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.mandate.MandateStatusView;
import com.seldavan.enecoapp.more.MenuItemView;
import com.seldavan.enecoapp.more.privacy.PrivacyViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {

  public final MandateStatusView breakdownMandate;

  public final LinearLayout container;

  public final MandateStatusView dpInsightMandate;

  public final MandateStatusView dpInsightMandateElectricity;

  public final MandateStatusView dpInsightMandateGas;

  public final MandateStatusView dpIsmaMandate;

  public final MandateStatusView hemsCarMandate;

  public final MandateStatusView insightMandate;

  public final MandateStatusView ismaMandate;

  public final MandateStatusView p1Mandate;

  public final MenuItemView privacy;

  public final MaterialTextView textText;

  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setViewModel can store it. getViewModel returns null until a model
   * is set.
   */
  protected PrivacyViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observer slots. The view arguments
   * are stored as given, in the same order as the parameter list.
   */
  public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MandateStatusView breakdownMandate, LinearLayout container,
      MandateStatusView dpInsightMandate, MandateStatusView dpInsightMandateElectricity,
      MandateStatusView dpInsightMandateGas, MandateStatusView dpIsmaMandate,
      MandateStatusView hemsCarMandate, MandateStatusView insightMandate,
      MandateStatusView ismaMandate, MandateStatusView p1Mandate, MenuItemView privacy,
      MaterialTextView textText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdownMandate = breakdownMandate;
    this.container = container;
    this.dpInsightMandate = dpInsightMandate;
    this.dpInsightMandateElectricity = dpInsightMandateElectricity;
    this.dpInsightMandateGas = dpInsightMandateGas;
    this.dpIsmaMandate = dpIsmaMandate;
    this.hemsCarMandate = hemsCarMandate;
    this.insightMandate = insightMandate;
    this.ismaMandate = ismaMandate;
    this.p1Mandate = p1Mandate;
    this.privacy = privacy;
    this.textText = textText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PrivacyViewModel viewModel);

  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component to the four-argument overload, which inflates
   * R.layout.activity_privacy into root and attaches it only when attachToRoot is true.
   */
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent dataBinderMapperImpl=DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, dataBinderMapperImpl);
  }

  /**
   * Inflates with no parent and never attaches, through the two-argument overload.
   */
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
    DataBindingComponent dataBinderMapperImpl=DataBindingUtil.getDefaultComponent();
    return inflate(inflater, dataBinderMapperImpl);
  }

  /**
   * Binds a view that has already been inflated, by giving this layout id to ViewDataBinding.bind
   * together with the caller's component.
   */
  @Deprecated
  public static ActivityPrivacyBinding bind(View view, Object component) {
    return (ActivityPrivacyBinding)ViewDataBinding.bind(component, view, R.layout.activity_privacy);
  }

  @Deprecated
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_privacy, with the default component.
   */
  public static ActivityPrivacyBinding bind(View view) {
    // The one-argument bind forwards the default component to the deprecated two-argument
    // overload.
    DataBindingComponent dataBinderMapperImpl=DataBindingUtil.getDefaultComponent();
    return bind(view, dataBinderMapperImpl);
  }
}
