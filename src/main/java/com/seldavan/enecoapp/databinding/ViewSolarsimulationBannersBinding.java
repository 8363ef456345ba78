/*
 * Gives typed access to a banner pager and its page indicator, inflated directly into a parent the
 * caller provides. inflate requires that parent, inflates the layout into it and binds against it,
 * so getRoot returns the parent. bind looks up the PageAnimatorIndicator first and then the
 * ViewPager, and throws a NullPointerException naming the first id that is missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.PageAnimatorIndicator;

public final class ViewSolarsimulationBannersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PageAnimatorIndicator pageIndicator;

  @NonNull
  public final ViewPager solarSimulationBannersViewPager;

  private ViewSolarsimulationBannersBinding(@NonNull View rootView,
      @NonNull PageAnimatorIndicator pageIndicator,
      @NonNull ViewPager solarSimulationBannersViewPager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.solarSimulationBannersViewPager = solarSimulationBannersViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolarsimulationBannersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, hence this explicit check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_solarsimulation_banners, parent);
    // Binding against the parent means the lookups search all of its children, including any it
    // held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ViewSolarsimulationBannersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.pageIndicator;
      // Unchecked cast: a view with this id but another type throws ClassCastException rather than
      // the missing-view message.
      PageAnimatorIndicator pageIndicator = (PageAnimatorIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.solarSimulationBannersViewPager;
      ViewPager solarSimulationBannersViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (solarSimulationBannersViewPager == null) {
        break missingId;
      }

      return new ViewSolarsimulationBannersBinding(rootView, pageIndicator,
          solarSimulationBannersViewPager);
    }
    // Example: if pageIndicator is found but the pager is not, id still holds the pager's id here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
