/*
 * Binds a title text and a UsageComparisonBars view from a layout whose views are inflated
 * straight into a caller-supplied parent. inflate adds the layout's views to parent and then calls
 * bind on parent itself, so the binding's root is that parent rather than a new view. bind throws
 * a NullPointerException naming the first required ID it cannot find, checking title before
 * usageComparionBars.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.consumption.informationcard.UsageComparisonBars;

public final class ViewUsageInformationComparisonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final UsageComparisonBars usageComparionBars;

  private ViewUsageInformationComparisonBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull UsageComparisonBars usageComparionBars) {
    this.rootView = rootView;
    this.title = title;
    this.usageComparionBars = usageComparionBars;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsageInformationComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", before
    // anything is inflated; this class offers no detached inflate because the layout always goes
    // into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is handed
    // parent and not this call's return value.
    inflater.inflate(R.layout.view_usage_information_comparison, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUsageInformationComparisonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usageComparionBars;
      UsageComparisonBars usageComparionBars =
          (UsageComparisonBars) ViewBindings.findChildViewById(rootView, id);
      if (usageComparionBars == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view that contains both IDs is
      // accepted as root.
      return new ViewUsageInformationComparisonBinding(rootView, title, usageComparionBars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
