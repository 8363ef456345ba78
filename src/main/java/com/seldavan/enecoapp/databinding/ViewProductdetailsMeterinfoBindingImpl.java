/*
 * Implements the meter-info binding by keeping change state in the mDirtyFlags bit set, guarded by
 * synchronized(this). setViewModel sets bit 0x2, a change in the observed product LiveData sets
 * bit 0x1, and invalidateAll sets bit 0x4. Each of these then leads to a scheduled
 * executeBindings. That method takes a snapshot of the flags and clears them, walks
 * viewModel.product.value.meter.loadingState, and pushes the resulting state onto seven
 * placeholder text views. The constructor gathers the 15 layout views into an index array, passes
 * them to the parent in its parameter order, and requests the first bind.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewProductdetailsMeterinfoBindingImpl extends ViewProductdetailsMeterinfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions get fixed array slots 8 to 14. Slots 0 to 7 go to the root
     * and to the views the layout tags for binding.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meterDetailsTitleWrapper, 8);
        sViewsWithIds.put(R.id.meterDetailsInfo, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.operatorTitleWrapper, 11);
        sViewsWithIds.put(R.id.operatorInfo, 12);
        sViewsWithIds.put(R.id.gridOperatorLayout, 13);
        sViewsWithIds.put(R.id.icon, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewProductdetailsMeterinfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array and covers indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewProductdetailsMeterinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local field 0, for the product LiveData. The cast
        // order must match the parent constructor's parameters: for example, bindings[4] becomes
        // eanCodeLabel and bindings[1] becomes meterDetailsTitle.
        super(bindingComponent, root, 1
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[4]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[5]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[2]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[3]
            );
        // Clears the tags that were used to find these views, which frees each view's tag for
        // other use.
        this.eanCodeLabel.setTag(null);
        this.eanCodeValue.setTag(null);
        this.gridOperator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meterDetailsTitle.setTag(null);
        this.operatorLabel.setTag(null);
        this.typeLabel.setTag(null);
        this.typeValue.setTag(null);
        // Links the root view to this binding so that a later bind(view) on the same root finds
        // it.
        setRootTag(root);
        // Forces the first executeBindings to read the whole model chain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough, because executeBindings reacts to any bit within mask
                // 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed. This layout has no included bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 matches the id passed to notifyPropertyChanged in setViewModel. Any other id returns
        // false and leaves the binding unchanged.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model is stored before the flag is set, so the next executeBindings reads the
            // new value.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that its viewModel variable changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the product LiveData registered in executeBindings. Other field ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProduct((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.LiveData ViewModelProduct, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true makes the base class
        // schedule a rebind.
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
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState viewModelProductMeterLoadingState = null;
        com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput viewModelProductValue = null;
        com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput.Meter viewModelProductValueMeter = null;
        androidx.lifecycle.LiveData viewModelProduct = null;
        com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, a product-only change (0x1) still rereads the
        // whole chain from viewModel down.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.product
                    viewModelProduct = viewModel.getProduct();
                }
                // This also runs with null, which drops the observer on any earlier LiveData so a
                // replaced model's product no longer triggers updates.
                updateLiveDataRegistration(0, viewModelProduct);

                // Each link is guarded against null. If any link is null, the loading state stays
                // null and null is passed to the views.
                if (viewModelProduct != null) {
                    // read viewModel.product.getValue()
                    viewModelProductValue = (com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput) viewModelProduct.getValue();
                }

                if (viewModelProductValue != null) {
                    // read viewModel.product.getValue().getMeter()
                    viewModelProductValueMeter = viewModelProductValue.getMeter();
                }

                if (viewModelProductValueMeter != null) {
                    // read viewModel.product.getValue().getMeter().getLoadingState()
                    viewModelProductMeterLoadingState = viewModelProductValueMeter.getLoadingState();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same loading state goes to seven placeholder views. The layouts, icons and
            // separator are left untouched.
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setLoadingState(this.eanCodeLabel, viewModelProductMeterLoadingState);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setLoadingState(this.eanCodeValue, viewModelProductMeterLoadingState);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setLoadingState(this.gridOperator, viewModelProductMeterLoadingState);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setLoadingState(this.meterDetailsTitle, viewModelProductMeterLoadingState);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setLoadingState(this.operatorLabel, viewModelProductMeterLoadingState);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setLoadingState(this.typeLabel, viewModelProductMeterLoadingState);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setLoadingState(this.typeValue, viewModelProductMeterLoadingState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.product
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
