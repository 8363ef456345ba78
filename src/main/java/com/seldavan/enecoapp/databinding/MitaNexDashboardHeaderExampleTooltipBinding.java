/*
 * Gives typed access to the happy_power_dashboard_header_example_tooltip layout: a
 * LinearLayoutCompat root with two MaterialTextView children, a footer and a title. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and hand the root to
 * bind. bind looks up the footer first and then the title. It builds the binding only when both
 * are found; otherwise it throws a NullPointerException naming the missing resource.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class MitaNexDashboardHeaderExampleTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This child is found by the id happy_power_dashboard_example_tooltip_footer, anywhere below the
   * root.
   */
  @NonNull
  public final MaterialTextView mitaNexDashboardExampleTooltipFooter;

  /**
   * This child is found by the id happy_power_dashboard_example_tooltip_title, and it is only
   * looked up after the footer is found.
   */
  @NonNull
  public final MaterialTextView mitaNexDashboardExampleTooltipTitle;

  private MitaNexDashboardHeaderExampleTooltipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView mitaNexDashboardExampleTooltipFooter,
      @NonNull MaterialTextView mitaNexDashboardExampleTooltipTitle) {
    this.rootView = rootView;
    this.mitaNexDashboardExampleTooltipFooter = mitaNexDashboardExampleTooltipFooter;
    this.mitaNexDashboardExampleTooltipTitle = mitaNexDashboardExampleTooltipTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MitaNexDashboardHeaderExampleTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false give a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitaNexDashboardHeaderExampleTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, not through the inflater. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.happy_power_dashboard_header_example_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitaNexDashboardHeaderExampleTooltipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if the footer is present but the title is missing, id is the title's id, and the
      // message names it.
      id = R.id.happy_power_dashboard_example_tooltip_footer;
      // findChildViewById searches the descendants of rootView. The cast throws ClassCastException
      // if a view with this id is not a MaterialTextView.
      MaterialTextView mitaNexDashboardExampleTooltipFooter = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexDashboardExampleTooltipFooter == null) {
        break missingId;
      }

      id = R.id.happy_power_dashboard_example_tooltip_title;
      MaterialTextView mitaNexDashboardExampleTooltipTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexDashboardExampleTooltipTitle == null) {
        break missingId;
      }

      // This is reached only when both children were found. The root cast throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new MitaNexDashboardHeaderExampleTooltipBinding((LinearLayoutCompat) rootView,
          mitaNexDashboardExampleTooltipFooter, mitaNexDashboardExampleTooltipTitle);
    }
    // getResourceName returns the full package:type/entry name. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
