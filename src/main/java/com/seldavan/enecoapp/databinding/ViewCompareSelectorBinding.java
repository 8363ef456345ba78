/*
 * Holds typed references to the check image and label of the compare-selector layout, so callers
 * skip repeated id lookups. An instance comes from bind, on a hierarchy that already holds the
 * children, or from inflate, which inflates the layout into a parent and then binds that parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCompareSelectorBinding implements ViewBinding {

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  private final View rootView;

  private ViewCompareSelectorBinding(@NonNull View rootView, @NonNull AppCompatImageView check,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.check = check;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child by id in order and keeps the id last tried in id. On a miss the
   * labelled block exits and the exception names exactly that view. For example, if check is found
   * but label is not, id is R.id.label at the break.
   */
  @NonNull
  public static ViewCompareSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewCompareSelectorBinding(rootView, check, label);
    }
    // Turns the numeric id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCompareSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // its own message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated children to parent. Binding therefore runs
    // against parent, and getRoot returns parent, not a new view.
    inflater.inflate(R.layout.view_compare_selector, parent);
    return ViewCompareSelectorBinding.bind(parent);
  }
}
