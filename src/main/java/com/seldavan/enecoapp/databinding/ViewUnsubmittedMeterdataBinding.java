/*
 * Binds the seven child views of the view_unsubmitted_meterdata layout: four TextViews, a Button,
 * a LoaderButtonView and an ImageView. inflate adds the layout's views directly into a required
 * parent and binds against that parent, so getRoot returns the caller's own view. bind checks the
 * ids one at a time in a fixed order. On the first miss it throws a NullPointerException whose
 * message carries that id's resource name.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;

/**
 * LayoutBinding for R.layout.view_unsubmitted_meterdata.
 */
public final class ViewUnsubmittedMeterdataBinding implements ViewBinding {
  /**
   * After inflate this is the parent the caller passed in; after a direct bind it is whatever view
   * was searched.
   */
  private final View rootView;

  public final TextView date;

  public final Button delete;

  public final TextView readings;

  public final TextView reference;

  public final LoaderButtonView submit;

  public final TextView title;

  public final ImageView warningIcon;

  private ViewUnsubmittedMeterdataBinding(View rootView, TextView date, Button delete,
      TextView readings, TextView reference, LoaderButtonView submit, TextView title,
      ImageView warningIcon) {
    this.rootView = rootView;
    this.date = date;
    this.delete = delete;
    this.readings = readings;
    this.reference = reference;
    this.submit = submit;
    this.title = title;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ViewUnsubmittedMeterdataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException labelled parent before
    // anything is inflated. A null parent would have nowhere to receive the layout's views and
    // nothing to bind against.
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(R.layout.view_unsubmitted_meterdata, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUnsubmittedMeterdataBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when one fails it still holds that view's id. For
    // example, if date, delete and readings are found but reference is not, the message names
    // reference and the three later lookups never run.
    int id;
    // missing resource IDs will throw NullPointerException
    id = R.id.date;
    TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (date != null) {
      id = R.id.delete;
      Button delete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (delete != null) {
        id = R.id.readings;
        TextView readings = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (readings != null) {
          id = R.id.reference;
          TextView reference = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (reference != null) {
            id = R.id.submit;
            LoaderButtonView submit = (LoaderButtonView) ViewBindings.findChildViewById(rootView, id);
            if (submit != null) {
              id = R.id.title;
              TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (title != null) {
                id = R.id.warningIcon;
                ImageView warningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (warningIcon != null) {
                  return new ViewUnsubmittedMeterdataBinding(rootView, date, delete, readings,
                      reference, submit, title, warningIcon);
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
