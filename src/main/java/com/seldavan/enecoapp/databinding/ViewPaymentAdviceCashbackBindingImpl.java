/*
 * Keeps the cashback star text in step with the view model, using one long of dirty bits: 0x1 for
 * a change in the observed showStarExtraInfo LiveData, 0x2 for a new view model and 0x4 for
 * invalidateAll. setViewModel and LiveData callbacks only set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads showStarExtraInfo again from the
 * current view model, registers it in observed slot 0 and writes its String value into star.
 */
package com.seldavan.enecoapp.databinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
public class ViewPaymentAdviceCashbackBindingImpl extends ViewPaymentAdviceCashbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewPaymentAdviceCashbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // mapBindings fills a three-slot array, read by the constructor as 0 for star, 1 for
        // cashbackTitle and 2 for cashbackBody.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewPaymentAdviceCashbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] root, Object[] bindings) {
        // One observed slot: index 0 is showStarExtraInfo, which must match onFieldChange case 0
        // and updateLiveDataRegistration(0, ...).
        super(bindingComponent, root[0]
            , 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.cashbackBody.setTag(null);
        this.cashbackTitle.setTag(null);
        this.star.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, but 0x4 alone still falls inside the 0x7 mask, so
                // the next pass redoes everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for viewModel, the same id sent to notifyPropertyChanged; any
        // other id is reported as not set.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowStarExtraInfo((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowStarExtraInfo(LiveData ViewModelShowStarExtraInfo, int fieldId) {
        // Only fieldId 0 marks the star text dirty; any other id is ignored and returns false.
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
        // Reading and clearing the flags under one lock means a change marked during this pass is
        // not lost and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelShowStarExtraInfo = null;
        com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel viewModel = mViewModel;
        java.lang.String viewModelShowStarExtraInfoGetValue = null;

        // 0x7 covers all three bits, so a LiveData change alone (0x1) still calls
        // getShowStarExtraInfo again and registers the result again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showStarExtraInfo
                    viewModelShowStarExtraInfo = viewModel.getShowStarExtraInfo();
                }
                // Called even with null, which drops the old observation when the view model is
                // null or has been replaced.
                updateLiveDataRegistration(0, viewModelShowStarExtraInfo);


                if (viewModelShowStarExtraInfo != null) {
                    // read viewModel.showStarExtraInfo.getValue()
                    viewModelShowStarExtraInfoGetValue = (java.lang.String) viewModelShowStarExtraInfo.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no LiveData, the value is null and star gets null text.
            TextViewBindingAdapter.setText(this.star, viewModelShowStarExtraInfoGetValue);
        }
    }
}
