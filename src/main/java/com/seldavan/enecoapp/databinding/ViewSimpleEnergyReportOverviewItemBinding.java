/*
 * Exposes the single DownloadView of a layout that is merged into a parent supplied by the caller.
 * inflate insists on a parent, inflates the layout straight into it and then binds against that
 * parent, so getRoot returns the parent rather than a new view. bind throws a NullPointerException
 * naming the id when the DownloadView is not found among the root's children.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.DownloadView;

public final class ViewSimpleEnergyReportOverviewItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DownloadView simpleReportDownloadOverview;

  private ViewSimpleEnergyReportOverviewItemBinding(@NonNull View rootView,
      @NonNull DownloadView simpleReportDownloadOverview) {
    this.rootView = rootView;
    this.simpleReportDownloadOverview = simpleReportDownloadOverview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleEnergyReportOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here with a
    // plain message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the layout's children end up
    // directly inside it and no separate root is returned for binding.
    inflater.inflate(R.layout.view_simple_energy_report_overview_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSimpleEnergyReportOverviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.simpleReportDownloadOverview;
      DownloadView simpleReportDownloadOverview = (DownloadView) ViewBindings.findChildViewById(rootView, id);
      if (simpleReportDownloadOverview == null) {
        break missingId;
      }

      return new ViewSimpleEnergyReportOverviewItemBinding(rootView, simpleReportDownloadOverview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
