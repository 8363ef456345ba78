/*
 * Binds a deviation-reason summary layout into a caller-supplied parent. inflate attaches the
 * layout's views to the parent, then bind finds the edit icon, reason text and Triangle view
 * beneath it. The parent becomes the root as a plain View. The first missing child aborts binding
 * with its resource name in the exception.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.Triangle;

public final class ViewSummaryDeviationReasonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView reason;

  @NonNull
  public final Triangle triangle;

  private ViewSummaryDeviationReasonBinding(@NonNull View rootView, @NonNull ImageView edit,
      @NonNull TextView reason, @NonNull Triangle triangle) {
    this.rootView = rootView;
    this.edit = edit;
    this.reason = reason;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSummaryDeviationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null: the views are attached to it and it is the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views end up under parent, so the call's return value is ignored.
    inflater.inflate(R.layout.view_summary_deviation_reason, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSummaryDeviationReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is edit, reason, triangle. On a break, id keeps the ID of the first view not found.
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.triangle;
      Triangle triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // All three children were found, so every field of the binding is non-null.
      return new ViewSummaryDeviationReasonBinding((View) rootView, edit, reason, triangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
