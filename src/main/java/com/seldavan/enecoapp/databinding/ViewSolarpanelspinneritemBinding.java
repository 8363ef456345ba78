/*
 * Binds a solar panel spinner item made of a flag icon and a picker text inside a RelativeLayout
 * root. Both inflate overloads end in bind. bind finds flagIcon, then pickerText, by id and throws
 * if either is absent, naming the first missing id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;

public final class ViewSolarpanelspinneritemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final TextView pickerText;

  private ViewSolarpanelspinneritemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flagIcon, @NonNull TextView pickerText) {
    this.rootView = rootView;
    this.flagIcon = flagIcon;
    this.pickerText = pickerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolarpanelspinneritemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSolarpanelspinneritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. It joins parent only through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_solarpanelspinneritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolarpanelspinneritemBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever id was tried last, so the error after the block names flagIcon if it is
    // absent, otherwise pickerText.
    missingId: {
      id = R.id.flagIcon;
      ImageView flagIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagIcon != null) {
        id = R.id.pickerText;
        TextView pickerText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pickerText != null) {
          // The root must be a RelativeLayout, or this cast throws ClassCastException.
          return new ViewSolarpanelspinneritemBinding((RelativeLayout) rootView, flagIcon,
              pickerText);
        }
      }
      break missingId;
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
