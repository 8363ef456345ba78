/*
 * Binds the add-readings advice views, a button and two text views, which the layout inflates
 * straight into a caller-supplied parent. That parent then serves as the binding's root. There is
 * no detached inflate: the only inflate overload requires a parent, inflates into it, and calls
 * bind on that parent. bind throws a NullPointerException naming the first of addReadings, body or
 * title that it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewAddReadingsAdviceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addReadings;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  private ViewAddReadingsAdviceBinding(@NonNull View rootView, @NonNull Button addReadings,
      @NonNull TextView body, @NonNull TextView title) {
    this.rootView = rootView;
    this.addReadings = addReadings;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddReadingsAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's views to it, and the
    // returned view is ignored. bind therefore searches the parent, and getRoot later returns the
    // parent, not a view owned by this layout.
    inflater.inflate(R.layout.view_add_readings_advice, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAddReadingsAdviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order addReadings, body, title, and the first one that fails sets the id
    // reported below.
    missingId: {
      id = R.id.addReadings;
      Button addReadings = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addReadings == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored unchanged, so it is the parent passed to inflate when the binding came
      // from there.
      return new ViewAddReadingsAdviceBinding((View) rootView, addReadings, body, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
