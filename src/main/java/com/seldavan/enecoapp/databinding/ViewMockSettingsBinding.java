/*
 * Binds three Material text views of a mock settings layout (stopDemo, title and toSettings) to
 * typed final fields. bind checks them in that order and throws a NullPointerException naming the
 * first ID it cannot find. inflate adds the layout's views to a non-null parent and binds against
 * it. Because the fields are final, a binding stays tied to the views found at bind time.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewMockSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView stopDemo;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView toSettings;

  private ViewMockSettingsBinding(@NonNull View rootView, @NonNull MaterialTextView stopDemo,
      @NonNull MaterialTextView title, @NonNull MaterialTextView toSettings) {
    this.rootView = rootView;
    this.stopDemo = stopDemo;
    this.title = title;
    this.toSettings = toSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMockSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID just searched, so the resource-name lookup below reports
    // exactly that view and not a later one.
    missingId: {
      id = R.id.stopDemo;
      MaterialTextView stopDemo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (stopDemo == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toSettings;
      MaterialTextView toSettings = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (toSettings == null) {
        break missingId;
      }

      return new ViewMockSettingsBinding((View) rootView, stopDemo, title, toSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is ignored; bind searches parent, to which the views were just
    // attached.
    inflater.inflate(R.layout.view_mock_settings, parent);
    return bind(parent);
  }
}
