/*
 * Wraps the compare-to-other layout, giving direct access to its arrow image and the compared
 * text. Callers either bind an existing hierarchy or let inflate add the layout's children to a
 * parent. In both cases lookups go through bind, which fails fast when a required child is
 * missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCompareToOtherBinding implements ViewBinding {

  @NonNull
  public final ImageView compareArrow;

  @NonNull
  public final MaterialTextView compared;

  @NonNull
  private final View rootView;

  private ViewCompareToOtherBinding(@NonNull View rootView, @NonNull ImageView compareArrow,
      @NonNull MaterialTextView compared) {
    this.rootView = rootView;
    this.compareArrow = compareArrow;
    this.compared = compared;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches for compareArrow first, then compared. Whichever search fails first leaves its id in
   * id for the error message. If both are absent, only compareArrow is reported, because the
   * second search never runs.
   */
  @NonNull
  public static ViewCompareToOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compareArrow;
      ImageView compareArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compareArrow == null) {
        break missingId;
      }

      id = R.id.compared;
      MaterialTextView compared = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (compared == null) {
        break missingId;
      }

      return new ViewCompareToOtherBinding(rootView, compareArrow, compared);
    }
    // Resolves the failing id to its resource name so the NullPointerException says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCompareToOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at run time, because the annotation alone does not stop one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are inflated straight into parent, and parent is then the view that gets
    // searched and returned as root.
    inflater.inflate(R.layout.view_compare_to_other, parent);
    return ViewCompareToOtherBinding.bind(parent);
  }
}
