/*
 * Declares what the financial-preferences layout's binding exposes: public handles for ten views
 * with ids, a protected FinancialPreferencesViewModel slot that a subclass fills through
 * setViewModel, and static factories. The three-, one- and single-view factories forward a null
 * component to deprecated overloads. Those overloads pass R.layout.activity_financialpreferences
 * to ViewDataBinding.inflateInternal or to the base bind, which create the subclass that does the
 * data work.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.selfservice.financialpreferences.viewmodel.FinancialPreferencesViewModel;

public abstract class ActivityFinancialpreferencesBinding extends ViewDataBinding {
  public final AppCompatSpinner dayPicker;

  public final TextView dayText;

  public final SwitchCompat directDebit;

  public final AppCompatEditText iban;

  public final TextView ibanError;

  public final RelativeLayout mainLayout;

  public final ModalLoaderView modalLoader;

  public final LinearLayout paymentInfo;

  public final LoaderButtonView submit;

  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that has run.
   */
  protected FinancialPreferencesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The ten views arrive
   * already looked up from the inflated layout and are kept as final fields, so they are fixed for
   * the binding's lifetime.
   */
  public ActivityFinancialpreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner dayPicker, TextView dayText,
      SwitchCompat directDebit, AppCompatEditText iban, TextView ibanError,
      RelativeLayout mainLayout, ModalLoaderView modalLoader, LinearLayout paymentInfo,
      LoaderButtonView submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPicker = dayPicker;
    this.dayText = dayText;
    this.directDebit = directDebit;
    this.iban = iban;
    this.ibanError = ibanError;
    this.mainLayout = mainLayout;
    this.modalLoader = modalLoader;
    this.paymentInfo = paymentInfo;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(FinancialPreferencesViewModel viewModel);

  public FinancialPreferencesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with a null component; attachToRoot decides whether the
   * inflated tree is added to root.
   */
  public static ActivityFinancialpreferencesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attaching, through the two-argument overload.
   */
  public static ActivityFinancialpreferencesBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view tree that already exists for this layout instead of inflating a new one.
   */
  public static ActivityFinancialpreferencesBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFinancialpreferencesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFinancialpreferencesBinding>inflateInternal(inflater, R.layout.activity_financialpreferences, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityFinancialpreferencesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityFinancialpreferencesBinding>inflateInternal(inflater, R.layout.activity_financialpreferences, null, false, component);
  }

  @Deprecated
  public static ActivityFinancialpreferencesBinding bind(View view,
      Object component) {
    // The cast relies on the base bind returning a binding created for
    // activity_financialpreferences.
    return (ActivityFinancialpreferencesBinding)bind(component, view, R.layout.activity_financialpreferences);
  }
}
