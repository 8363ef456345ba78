/*
 * Gives typed access to an edit field and its label. bind resolves both ids under the root and
 * throws, naming the first id it could not find. inflate adds the layout's views into a parent
 * that must not be null, then binds that parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.seldavan.enecoapp.R;

public final class ViewElevatedEditTextBinding implements ViewBinding {
  public final EditText area;

  public final TextView editTextLabel;

  private ViewElevatedEditTextBinding(final View rootView, final EditText area,
      final TextView editTextLabel) {
    this.rootView = rootView;
    this.area = area;
    this.editTextLabel = editTextLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  private final View rootView;

  public static ViewElevatedEditTextBinding bind(final View rootView) {
    int id;
    // area is checked before editTextLabel, so if both are absent the message names area.
    missingId: {
      id = R.id.area;
      final EditText area = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.editTextLabel;
      final TextView editTextLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextLabel == null) {
        break missingId;
      }

      return new ViewElevatedEditTextBinding(rootView, area, editTextLabel);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewElevatedEditTextBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // A null parent is rejected up front because the views are inflated into it and bind(parent)
    // runs on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_elevated_edit_text, parent);
    return bind(parent);
  }
}
