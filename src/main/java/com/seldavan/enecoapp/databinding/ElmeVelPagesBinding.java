/*
 * Declares the typed holder for the views of the energy_profile_pages layout and for the
 * ElmeVelViewModel bound to it. Callers get an instance through the static inflate or bind
 * methods. The short overloads supply DataBindingUtil's default component and delegate to the
 * longer ones, which pass the layout id to ViewDataBinding so it builds the concrete binding. That
 * subclass finds each view, hands all of them to the constructor in one call, and implements
 * setViewModel to store into mViewModel; getViewModel reads the same field back.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.profile.view.ElmeVelBuildingPageView;
import com.seldavan.enecoapp.breakdown.profile.view.ElmeVelElectricalAppliancesPageView;
import com.seldavan.enecoapp.breakdown.profile.view.ElmeVelGasAppliancesPageView;
import com.seldavan.enecoapp.breakdown.profile.view.ProfileMandatePage;
import com.seldavan.enecoapp.breakdown.profile.view.ProfileSummaryPage;
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel;
import com.seldavan.enecoapp.common.views.AnimatingViewFlipper;
import com.seldavan.enecoapp.common.views.PageAnimatorIndicator;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so every instance is a subclass that supplies setViewModel. The view fields are final
 * and marked non-null, so callers may use them straight after inflate or bind without null checks.
 */
public abstract class ElmeVelPagesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final ElmeVelBuildingPageView buildingPage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ElmeVelElectricalAppliancesPageView electricalAppliancesPage;

  @NonNull
  public final ModalLoaderView elmeVelLoader;

  @NonNull
  public final ModalLoaderView elmeVelSubmitLoader;

  @NonNull
  public final ElmeVelGasAppliancesPageView gasAppliancesPage;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final PageAnimatorIndicator indicator;

  @NonNull
  public final FrameLayout loaderHolder;

  @NonNull
  public final ProfileMandatePage mandatePage;

  @NonNull
  public final LoaderButtonView nextButton;

  @NonNull
  public final LoaderButtonView previousButton;

  @NonNull
  public final MaterialTextView profilePageTitle;

  @NonNull
  public final ProfileSummaryPage profileSummaryPage;

  @NonNull
  public final LoaderButtonView submitButton;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final AnimatingViewFlipper viewFlipper;

  @Bindable
  protected ElmeVelViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed field slots the base class reserves for this
   * binding. The views arrive already found and cast, and are stored in parameter order with no
   * further work.
   */
  public ElmeVelPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomNavigation, ElmeVelBuildingPageView buildingPage, ImageView close,
      ElmeVelElectricalAppliancesPageView electricalAppliancesPage,
      ModalLoaderView elmeVelLoader, ModalLoaderView elmeVelSubmitLoader,
      ElmeVelGasAppliancesPageView gasAppliancesPage, RelativeLayout header,
      PageAnimatorIndicator indicator, FrameLayout loaderHolder, ProfileMandatePage mandatePage,
      LoaderButtonView nextButton, LoaderButtonView previousButton,
      MaterialTextView profilePageTitle, ProfileSummaryPage profileSummaryPage,
      LoaderButtonView submitButton, MaterialTextView title, AnimatingViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.buildingPage = buildingPage;
    this.close = close;
    this.electricalAppliancesPage = electricalAppliancesPage;
    this.elmeVelLoader = elmeVelLoader;
    this.elmeVelSubmitLoader = elmeVelSubmitLoader;
    this.gasAppliancesPage = gasAppliancesPage;
    this.header = header;
    this.indicator = indicator;
    this.loaderHolder = loaderHolder;
    this.mandatePage = mandatePage;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.profilePageTitle = profilePageTitle;
    this.profileSummaryPage = profileSummaryPage;
    this.submitButton = submitButton;
    this.title = title;
    this.viewFlipper = viewFlipper;
  }

  /**
   * The subclass stores the model, marks it changed and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ElmeVelViewModel viewModel);

  @Nullable
  public ElmeVelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ElmeVelPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static ElmeVelPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps views that are already inflated; view is expected to be the root of
   * energy_profile_pages, since that layout id is used to pick the binding class.
   */
  @NonNull
  public static ElmeVelPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElmeVelPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding cast to
    // this type; component may be null.
    return ViewDataBinding.<ElmeVelPagesBinding>inflateInternal(inflater, R.layout.energy_profile_pages, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ElmeVelPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<ElmeVelPagesBinding>inflateInternal(inflater, R.layout.energy_profile_pages, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ElmeVelPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from energy_profile_pages.
    return (ElmeVelPagesBinding)bind(component, view, R.layout.energy_profile_pages);
  }
}
