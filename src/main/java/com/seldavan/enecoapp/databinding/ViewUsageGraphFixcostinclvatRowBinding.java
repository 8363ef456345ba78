/*
 * Holds typed references to a fixed-cost row's energy indicator, line view, price text and title.
 * bind looks each view up by id beneath a root and fails on the first one missing. inflate
 * attaches the layout under a required parent and then binds from that parent, so the parent is
 * what getRoot returns.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.EnergyIndicator;

public final class ViewUsageGraphFixcostinclvatRowBinding implements ViewBinding {
  private final View rootView;

  public final EnergyIndicator energyIndicator;

  public final View line;

  public final TextView priceView;

  public final TextView title;

  private ViewUsageGraphFixcostinclvatRowBinding(View rootView,
      EnergyIndicator energyIndicator, View line, TextView priceView,
      TextView title) {
    this.rootView = rootView;
    this.energyIndicator = energyIndicator;
    this.line = line;
    this.priceView = priceView;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewUsageGraphFixcostinclvatRowBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // on the missing view for the message below; only a complete set of views reaches the return.
    missingId: {
      id = R.id.energyIndicator;
      EnergyIndicator energyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (energyIndicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewUsageGraphFixcostinclvatRowBinding(rootView, energyIndicator, line, priceView,
          title);
    }
    // getResourceName turns the numeric id into a name of the form package:id/line, so the error
    // names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewUsageGraphFixcostinclvatRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Null is rejected because the inflated views are attached under parent and bind then searches
    // from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_usage_graph_fixcostinclvat_row, parent);
    // Binds from parent because the inflated layout now sits beneath it; getRoot afterwards
    // returns this parent.
    return bind(parent);
  }
}
