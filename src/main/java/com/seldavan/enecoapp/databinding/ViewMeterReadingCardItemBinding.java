/*
 * Binds the view_meter_reading_card_item layout's date and edit texts, header, readingType text
 * and rowHolder layout. inflate adds the layout's views directly into a required parent and binds
 * that parent, so the binding has no root of its own and getRoot returns the container. bind walks
 * the five ids in a fixed order and stops at the first missing one, reporting it by resource name.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewMeterReadingCardItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView readingType;

  @NonNull
  public final LinearLayout rowHolder;

  private ViewMeterReadingCardItemBinding(@NonNull View rootView, @NonNull TextView date,
      @NonNull TextView edit, @NonNull RelativeLayout header, @NonNull TextView readingType,
      @NonNull LinearLayout rowHolder) {
    this.rootView = rootView;
    this.date = date;
    this.edit = edit;
    this.header = header;
    this.readingType = readingType;
    this.rowHolder = rowHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeterReadingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent even though the parameter is marked NonNull, since that
    // annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent; its return value is ignored
    // because bind works from parent directly.
    inflater.inflate(R.layout.view_meter_reading_card_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMeterReadingCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.readingType;
      TextView readingType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readingType == null) {
        break missingId;
      }

      id = R.id.rowHolder;
      LinearLayout rowHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowHolder == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View containing the five children can be bound, including
      // one inflated elsewhere.
      return new ViewMeterReadingCardItemBinding(rootView, date, edit, header, readingType,
          rowHolder);
    }
    // If, say, header is missing, date and edit were found first and the message names the header
    // resource; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
