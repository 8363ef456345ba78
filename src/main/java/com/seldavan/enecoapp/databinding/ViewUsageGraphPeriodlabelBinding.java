/*
 * Holds typed references to a period label: start and end period texts and start and end
 * total-cost amount views. bind finds the four views by id under the given root and throws naming
 * the first one missing. inflate attaches the layout under a required parent and binds from that
 * parent, which then serves as the root.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AmountView;

public final class ViewUsageGraphPeriodlabelBinding implements ViewBinding {
  /**
   * Typed only as View because after inflate it is the caller's parent rather than a view from
   * this layout.
   */
  private final View rootView;

  public final TextView periodTextEnd;

  public final TextView periodTextStart;

  public final AmountView totalCostsEndAmount;

  public final AmountView totalCostsStartAmount;

  private ViewUsageGraphPeriodlabelBinding(View rootView,
      TextView periodTextEnd, TextView periodTextStart,
      AmountView totalCostsEndAmount, AmountView totalCostsStartAmount) {
    this.rootView = rootView;
    this.periodTextEnd = periodTextEnd;
    this.periodTextStart = periodTextStart;
    this.totalCostsEndAmount = totalCostsEndAmount;
    this.totalCostsStartAmount = totalCostsStartAmount;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewUsageGraphPeriodlabelBinding bind(View rootView) {
    int id;
    // Order is periodTextEnd, periodTextStart, totalCostsEndAmount, totalCostsStartAmount; id is
    // set before each lookup, so a missing periodTextStart with the others present produces an
    // error naming periodTextStart.
    missingId: {
      id = R.id.periodTextEnd;
      TextView periodTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (periodTextEnd == null) {
        break missingId;
      }

      id = R.id.periodTextStart;
      TextView periodTextStart = ViewBindings.findChildViewById(rootView, id);
      if (periodTextStart == null) {
        break missingId;
      }

      id = R.id.totalCostsEndAmount;
      AmountView totalCostsEndAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalCostsEndAmount == null) {
        break missingId;
      }

      id = R.id.totalCostsStartAmount;
      AmountView totalCostsStartAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalCostsStartAmount == null) {
        break missingId;
      }

      return new ViewUsageGraphPeriodlabelBinding(rootView, periodTextEnd, periodTextStart,
          totalCostsEndAmount, totalCostsStartAmount);
    }
    // Resolves the failing id to its resource name, of the form package:id/name, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewUsageGraphPeriodlabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Null is rejected because the inflated views are attached under parent and bind then searches
    // from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_usage_graph_periodlabel, parent);
    // Binds from parent, so getRoot returns this parent.
    return bind(parent);
  }
}
