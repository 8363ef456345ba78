/*
 * Gives typed access to the happy_power_product_page_error_bottom_view layout: a FrameLayout root
 * holding a single AppCompatButton. Both inflate overloads inflate the layout unattached, add it
 * to the parent only on request, and pass the root to bind. bind finds the button by id and either
 * returns the binding or throws a NullPointerException naming the id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.seldavan.enecoapp.R;

public final class MitaNexProductPageErrorBottomViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is found by the id happy_power_product_page_error_button anywhere below the FrameLayout
   * root.
   */
  @NonNull
  public final AppCompatButton mitaNexProductPageErrorButton;

  private MitaNexProductPageErrorBottomViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton mitaNexProductPageErrorButton) {
    this.rootView = rootView;
    this.mitaNexProductPageErrorButton = mitaNexProductPageErrorButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitaNexProductPageErrorBottomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated view gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitaNexProductPageErrorBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that below. When attachToParent is true, a null
    // parent causes a NullPointerException.
    View root = inflater.inflate(R.layout.happy_power_product_page_error_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitaNexProductPageErrorBottomViewBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its id.
    int id;
    missingId: {
      // There is only one lookup, so after a break id always names the button.
      id = R.id.happy_power_product_page_error_button;
      // The cast throws ClassCastException if a view with this id exists but is not an
      // AppCompatButton.
      AppCompatButton mitaNexProductPageErrorButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageErrorButton == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a FrameLayout.
      return new MitaNexProductPageErrorBottomViewBinding((FrameLayout) rootView,
          mitaNexProductPageErrorButton);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
