/*
 * Binds a bottom-sheet layout to an AdvancePaymentConfirmViewModel and pushes the view model's UI
 * state into the confirm button. The constructor maps the views once with mapBindings. After that,
 * setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the lock, re-registers the uiState LiveData in local
 * field slot 0, and hands its current value to LoaderButtonViewKt.setUiState for the confirm
 * button. Any of the three bits triggers that same full pass.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class ActivityChangepaymentBottomsheetBindingImpl extends ActivityChangepaymentBottomsheetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The container and confirmButton, at slots 0 and 1, are not in this map; their tags are
    // cleared in the constructor instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.contentHolder, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.bodyTextView, 4);
    sViewsWithIds.put(R.id.cancelButton, 5);
  }

  public ActivityChangepaymentBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, confirmButton at 1, and the four id-mapped views at 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityChangepaymentBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; slot 0 is the uiState LiveData that
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.confirmButton.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them, but 0x4 alone still passes the 0x7 mask in
        // executeBindings, so a full rebind runs.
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
    // 12 is the viewModel variable id, matching notifyPropertyChanged(12) in setViewModel; any
    // other id returns false to show it was not accepted.
    if (12 == variableId) {
      setViewModel((com.seldavan.enecoapp.selfservice.advancepayment.viewmodel.AdvancePaymentConfirmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.advancepayment.viewmodel.AdvancePaymentConfirmViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 marks the view model itself as changed, which is enough for executeBindings to
        // re-read uiState from the new model.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is only ever registered with the uiState LiveData in executeBindings, which
            // is why this cast holds.
            return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
    // fieldId 0 means the LiveData value changed; setting bit 0x1 and returning true makes the
    // next pass read the new state.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes that arrive during this pass set fresh
      // bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
    com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
    com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.uiState
            viewModelUiState = viewModel.getUiState();
        }
        // Runs even when the view model is null; passing null drops observation of any earlier
        // LiveData, so after setViewModel(null) the button receives a null state.
        updateLiveDataRegistration(0, viewModelUiState);

        if (viewModelUiState != null) {
            // read viewModel.uiState.getValue()
            viewModelUiStateGetValue = viewModelUiState.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Uses the same mask as the read above, so whenever any of the three bits is set the
        // button gets the latest value, which may be null.
        com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.confirmButton, viewModelUiStateGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.uiState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
