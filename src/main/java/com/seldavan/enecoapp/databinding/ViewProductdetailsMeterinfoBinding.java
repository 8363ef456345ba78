/*
 * Holds typed references to every view in the product-details meter-info layout and one
 * ProductDetailsViewModel variable that drives them. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or the base bind with the same layout resource, which yields the
 * implementing subclass. Callers then hand a model to setViewModel, and the subclass turns model
 * changes into view updates. The view fields are final and set once in the constructor, so they
 * stay fixed for the life of the binding.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel;

public abstract class ViewProductdetailsMeterinfoBinding extends ViewDataBinding {
  public final PlaceHolderTextView eanCodeLabel;

  public final PlaceHolderTextView eanCodeValue;

  public final PlaceHolderTextView gridOperator;

  public final RelativeLayout gridOperatorLayout;

  public final ImageView icon;

  public final ImageView meterDetailsInfo;

  public final PlaceHolderTextView meterDetailsTitle;

  public final LinearLayout meterDetailsTitleWrapper;

  public final ImageView operatorInfo;

  public final PlaceHolderTextView operatorLabel;

  public final LinearLayout operatorTitleWrapper;

  public final View separator;

  public final PlaceHolderTextView typeLabel;

  public final PlaceHolderTextView typeValue;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  protected ProductDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The implementing
   * class passes 1, for the product LiveData. Each view argument is stored in the field of the
   * same name.
   */
  public ViewProductdetailsMeterinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlaceHolderTextView eanCodeLabel, PlaceHolderTextView eanCodeValue,
      PlaceHolderTextView gridOperator, RelativeLayout gridOperatorLayout, ImageView icon,
      ImageView meterDetailsInfo, PlaceHolderTextView meterDetailsTitle,
      LinearLayout meterDetailsTitleWrapper, ImageView operatorInfo,
      PlaceHolderTextView operatorLabel, LinearLayout operatorTitleWrapper, View separator,
      PlaceHolderTextView typeLabel, PlaceHolderTextView typeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eanCodeLabel = eanCodeLabel;
    this.eanCodeValue = eanCodeValue;
    this.gridOperator = gridOperator;
    this.gridOperatorLayout = gridOperatorLayout;
    this.icon = icon;
    this.meterDetailsInfo = meterDetailsInfo;
    this.meterDetailsTitle = meterDetailsTitle;
    this.meterDetailsTitleWrapper = meterDetailsTitleWrapper;
    this.operatorInfo = operatorInfo;
    this.operatorLabel = operatorLabel;
    this.operatorTitleWrapper = operatorTitleWrapper;
    this.separator = separator;
    this.typeLabel = typeLabel;
    this.typeValue = typeValue;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind, so the
   * views update on the next binding pass rather than at once.
   */
  public abstract void setViewModel(ProductDetailsViewModel viewModel);

  public ProductDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null component so the default binding component is used.
   */
  public static ViewProductdetailsMeterinfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * With no parent, the inflated view is not attached anywhere and the caller must add getRoot()
   * to a hierarchy itself.
   */
  public static ViewProductdetailsMeterinfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * The component argument reaches the binding adapters. The other overloads pass null here.
   */
  @Deprecated
  public static ViewProductdetailsMeterinfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_productdetails_meterinfo, root, attachToParent, component);
  }

  @Deprecated
  public static ViewProductdetailsMeterinfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_productdetails_meterinfo, null, false, component);
  }

  /**
   * The view must come from the meter-info layout, because the lookup is keyed by that layout
   * resource.
   */
  public static ViewProductdetailsMeterinfoBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewProductdetailsMeterinfoBinding bind(View view, Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ViewProductdetailsMeterinfoBinding)bind(component, view, R.layout.view_productdetails_meterinfo);
  }
}
