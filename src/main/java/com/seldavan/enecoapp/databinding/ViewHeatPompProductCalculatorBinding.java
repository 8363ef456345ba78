/*
 * Holds typed references to the views of the view_heat_pomp_product_calculator layout and the
 * Details model shown in them, and offers static inflate and bind entry points for that layout.
 * Each entry point goes through ViewDataBinding, which builds the concrete subclass; that subclass
 * supplies the views to the constructor and implements setModel. Callers get an instance first,
 * then pass a model through setModel so the subclass can push its texts into the views.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewHeatPompProductCalculatorBinding extends ViewDataBinding {
  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final RecyclerView heatPompDetailsList;

  public final RelativeLayout heatPompDetailsListContainer;

  public final AppCompatTextView heatPumpBottomSectionText;

  public final View heatPumpFade;

  public final AppCompatTextView heatPumpTopSectionHeader;

  public final AppCompatTextView heatPumpTopSectionText;

  public final MaterialCardView toggle;

  public final AppCompatImageView toggleImage;

  /**
   * Model last given to setModel. It stays null until then, and the subclass reads it when it
   * refreshes the views.
   */
  protected HeatPumpProductCommonViewModel.Output.Offer.Details mModel;

  public ViewHeatPompProductCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      RecyclerView heatPompDetailsList, RelativeLayout heatPompDetailsListContainer,
      AppCompatTextView heatPumpBottomSectionText, View heatPumpFade,
      AppCompatTextView heatPumpTopSectionHeader, AppCompatTextView heatPumpTopSectionText,
      MaterialCardView toggle, AppCompatImageView toggleImage) {
    // The subclass passes the count of observed local fields and the views in exactly this
    // parameter order. Swapping two arguments of the same type, such as the two guidelines, would
    // mix them up without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.heatPompDetailsList = heatPompDetailsList;
    this.heatPompDetailsListContainer = heatPompDetailsListContainer;
    this.heatPumpBottomSectionText = heatPumpBottomSectionText;
    this.heatPumpFade = heatPumpFade;
    this.heatPumpTopSectionHeader = heatPumpTopSectionHeader;
    this.heatPumpTopSectionText = heatPumpTopSectionText;
    this.toggle = toggle;
    this.toggleImage = toggleImage;
  }

  /**
   * Implementations store the model in mModel, because getModel only returns that field.
   */
  public abstract void setModel(HeatPumpProductCommonViewModel.Output.Offer.Details model);

  public HeatPumpProductCommonViewModel.Output.Offer.Details getModel() {
    return mModel;
  }

  public static ViewHeatPompProductCalculatorBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewHeatPompProductCalculatorBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewHeatPompProductCalculatorBinding>inflateInternal(inflater, R.layout.view_heat_pomp_product_calculator, null, false, component);
  }

  public static ViewHeatPompProductCalculatorBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewHeatPompProductCalculatorBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Unlike the single-argument form, this passes root so that root's layout parameters apply.
    // The view is attached only when attachToRoot is true.
    return ViewDataBinding.<ViewHeatPompProductCalculatorBinding>inflateInternal(inflater, R.layout.view_heat_pomp_product_calculator, root, attachToRoot, component);
  }

  public static ViewHeatPompProductCalculatorBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewHeatPompProductCalculatorBinding bind(View view,
      Object component) {
    // The view must be the root of this layout. The result of the generic bind is cast to this
    // type.
    return (ViewHeatPompProductCalculatorBinding)bind(component, view, R.layout.view_heat_pomp_product_calculator);
  }
}
