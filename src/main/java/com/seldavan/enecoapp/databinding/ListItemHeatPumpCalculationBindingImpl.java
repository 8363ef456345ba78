/*
 * Implements the heat pump calculation row binding. The constructor maps six views of the inflated
 * layout, and the two setters record which input changed as a bit in a dirty mask, then request a
 * rebind. executeBindings takes and clears the mask under the lock, reads the theme's info box
 * colour and the item's icon, label, value and tooltip, and hands them to BindingsKt adapters.
 * Only views whose inputs are dirty are touched, and invalidateAll forces a full pass.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt;
import com.seldavan.enecoapp.shared.common.configuration.ColorDefinition;
import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.util.SharedColor;
import com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel;

public class ListItemHeatPumpCalculationBindingImpl extends ListItemHeatPumpCalculationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // item_info has no expression in executeBindings, so it is registered by id and mapBindings
    // stores it at index 5.
    sViewsWithIds.put(R.id.item_info, 5);
  }

  @SuppressWarnings("unchecked")
  // views: 0,[1],[2],[3],4,[5]
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView4;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ListItemHeatPumpCalculationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ListItemHeatPumpCalculationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (FrameLayout) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.itemIcon.setTag(null);
    this.itemName.setTag(null);
    this.itemValue.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Index 4 has no id; executeBindings only toggles its visibility from the tooltip.
    this.mboundView4 = (AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 means full refresh; the setters add 0x1 for theme and 0x2 for view model, and both
        // read masks include 0x4, so assigning is enough.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 and 12 are the ids the setters pass to notifyPropertyChanged; any other id returns false.
    if (11 == variableId) {
      setTheme((com.seldavan.enecoapp.shared.common.configuration.ColorDefinition) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel.Output.Offer.Details.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheme(@Nullable ColorDefinition Theme) {
    this.mTheme = Theme;
    synchronized(this) {
      // Only the theme bit, so the next pass re-tints the icon and leaves the texts alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable HeatPumpProductCommonViewModel.Output.Offer.Details.Item ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only the view model bit, so the next pass refreshes icon, texts and indicator but not the
      // tint.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during the pass sets a new bit
      // for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    SharedColor themeInfoBox = null;
    AttributedText viewModelLabel = null;
    ColorDefinition theme = mTheme;
    AttributedText viewModelValue = null;
    Image viewModelIcon = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTooltipIsVisible = false;
    HeatPumpProductCommonViewModel.Output.Offer.Details.Item viewModel = mViewModel;

    // With a null theme the tint is set to null on the item icon (the info button keeps its word untinted).
    if ((dirtyFlags & 0x5L) != 0) {
      // read theme.infoBox()
      themeInfoBox = (theme) != null ? theme.infoBox() : null;
    }
    // 0x6 is view model or full refresh; with a null item the locals stay null and false and are
    // passed on as they are.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.label
        viewModelLabel = viewModel.getLabel();
        // read viewModel.icon
        viewModelIcon = viewModel.getIcon();
        // read viewModel.value
        viewModelValue = viewModel.getValue();
        // the info icon is shown only when a tooltip is set
        androidxDatabindingViewDataBindingSafeUnboxViewModelTooltipIsVisible = viewModel.getTooltip() != null;
      }
    }
    // Example: after setViewModel alone the mask is 0x2, so 0x2 & 0x6 is nonzero and this block
    // runs, while 0x2 & 0x5 is zero and the tint block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingsKt.setAndroidImageSrc(this.itemIcon, viewModelIcon);
        BindingsKt.setDefaultAttributedText(this.itemName, viewModelLabel);
        BindingsKt.setDefaultAttributedText(this.itemValue, viewModelValue);
        BindingsKt.setVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelTooltipIsVisible);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingsKt.setImageviewTint(this.itemIcon, themeInfoBox);
    }
  }

}
