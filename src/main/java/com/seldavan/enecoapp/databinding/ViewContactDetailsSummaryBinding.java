/*
 * Abstract data-binding base for the contact-details summary layout. It exposes the address,
 * customer-name and separator views and holds the ContactSummaryModel that a subclass renders. The
 * public factories without a component argument first touch the default component. They then
 * delegate to the deprecated overloads, which pass this layout's id to ViewDataBinding so the
 * library builds the binding. setContactSummary is left to the subclass, while getContactSummary
 * only reads the stored model back.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.messages.InfoActionView;
import com.seldavan.enecoapp.selfservice.menu.views.ContactSummaryModel;

public abstract class ViewContactDetailsSummaryBinding extends ViewDataBinding {
  /**
   * Last model handed to setContactSummary. It stays null until one is set, and getContactSummary
   * returns it unchanged.
   */
  protected ContactSummaryModel mContactSummary;

  @NonNull
  public final TextView addressDetails;

  @NonNull
  public final InfoActionView customerName;

  @NonNull
  public final View separator;

  /**
   * The three views arrive already located, so this constructor only stores them. _localFieldCount
   * tells the base class how many observed fields it must track.
   */
  public ViewContactDetailsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressDetails, InfoActionView customerName, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetails = addressDetails;
    this.customerName = customerName;
    this.separator = separator;
  }

  /**
   * An implementation must store the model and schedule a rebind. The views change only when
   * bindings later run, not during this call.
   */
  public abstract void setContactSummary(@Nullable ContactSummaryModel contactSummary);

  @Nullable
  public ContactSummaryModel getContactSummary() {
    return mContactSummary;
  }

  /**
   * Delegates with a null component, so the library's default component is used.
   */
  @NonNull
  public static ViewContactDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure data binding is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With no parent and no attachment, the returned root is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ViewContactDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Nullable
  public static ViewContactDetailsSummaryBinding bind(@NonNull View view) {
    // reading the mapper makes sure data binding is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Every inflate path ends here or in the next overload. The layout id, parent, attach flag and
   * component go to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewContactDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_contact_details_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewContactDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_contact_details_summary, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ViewContactDetailsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class result is cast to this type. A binding of another type would fail the cast.
    return (ViewContactDetailsSummaryBinding)ViewDataBinding.bind(component, view, R.layout.view_contact_details_summary);
  }
}
