/*
 * Looks up the three child views of the view_tooltip layout under a root view and keeps them as
 * typed fields, so callers can reach them without searching themselves. inflate adds the layout's
 * views straight into a required parent and then runs bind on that parent, so the parent becomes
 * the root. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.tooltips.TooltipBackground;

/**
 * LayoutBinding for R.layout.view_tooltip.
 */
public final class ViewTooltipBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view made for this layout; after a direct
   * bind it is the view that was searched.
   */
  private final View rootView;

  public final FrameLayout holder;

  public final TooltipBackground tooltipBackground;

  public final TextView tooltipLabel;

  private ViewTooltipBinding(View rootView, FrameLayout holder,
      TooltipBackground tooltipBackground, TextView tooltipLabel) {
    this.rootView = rootView;
    this.holder = holder;
    this.tooltipBackground = tooltipBackground;
    this.tooltipLabel = tooltipLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) throw new NullPointerException("parent");
    // With a non-null parent, the two-argument inflate attaches the layout's views to it, which is
    // why bind is handed parent rather than a returned root.
    inflater.inflate(R.layout.view_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTooltipBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on failure it holds the id that was not found. For example,
    // if holder is found but tooltipBackground is not, the message names tooltipBackground.
    int id;
    // missing resource IDs will throw NullPointerException
    id = R.id.holder;
    FrameLayout holder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (holder != null) {
      id = R.id.tooltipBackground;
      TooltipBackground tooltipBackground = (TooltipBackground) ViewBindings.findChildViewById(rootView, id);
      if (tooltipBackground != null) {
        id = R.id.tooltipLabel;
        TextView tooltipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tooltipLabel != null) {
          return new ViewTooltipBinding(rootView, holder, tooltipBackground, tooltipLabel);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
