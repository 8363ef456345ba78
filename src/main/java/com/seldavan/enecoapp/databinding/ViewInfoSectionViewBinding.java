/*
 * Wraps the view_info_section_view layout, whose root is a single TextView that also serves as the
 * label.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavan.enecoapp.R;

public final class ViewInfoSectionViewBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView label;

  private ViewInfoSectionViewBinding(TextView rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewInfoSectionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInfoSectionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters. The view is added
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.view_info_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewInfoSectionViewBinding bind(View rootView) {
    if (rootView == null) {
      // The null check is needed because casting null would succeed and produce a binding whose
      // views are null.
      throw new NullPointerException("rootView");
    }

    TextView label = (TextView) rootView;

    return new ViewInfoSectionViewBinding((TextView) rootView, label);
  }
}
