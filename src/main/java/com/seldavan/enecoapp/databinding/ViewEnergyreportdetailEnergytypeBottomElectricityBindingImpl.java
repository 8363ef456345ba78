/*
 * Keeps the electricity card's text colour in step with the bound view model. setViewModel and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock. It then re-reads the model's textColor
 * LiveData, re-registers it as observed field 0, and applies the colour to all four text views.
 * The icon is looked up by id, but nothing here writes to it.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.R;

public class ViewEnergyreportdetailEnergytypeBottomElectricityBindingImpl extends ViewEnergyreportdetailEnergytypeBottomElectricityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon's id to index 5 of the bindings array, so mapBindings places it by id, apart
     * from the tagged views at 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ViewEnergyreportdetailEnergytypeBottomElectricityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 6 views: indexes 0 to 4 from their binding
        // tags and index 5 from the id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewEnergyreportdetailEnergytypeBottomElectricityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only the textColor LiveData is observed; indexes 3, 1, 4, 5
        // and 2 feed amount, category, description, icon and usage.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding markers that mapBindings matched on these views.
        this.amount.setTag(null);
        this.category.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the mask 0x7 in executeBindings includes it, so
                // it alone forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read takes the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, so executeBindings re-reads its textColor LiveData and
            // moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration; 0 is the textColor
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // Only fieldId 0 marks the colour dirty; any other id returns false and sets no bit.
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
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColorGet_0 = 0;
        java.lang.Integer viewModelTextColorGetValue = null;
        com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel viewModel = mViewModel;
        LiveData<java.lang.Integer> viewModelTextColorGet = null;

        // Mask 0x7 covers colour change 0x1, model change 0x2 and invalidate-all 0x4, so any of
        // them triggers the read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGet = viewModel.getTextColor();
                }
                // Runs even when the LiveData is null, so the observer on a previous model's
                // LiveData is dropped.
                updateLiveDataRegistration(0, viewModelTextColorGet);
                // read safeUnbox(viewModel.textColor.get())
                viewModelTextColorGetValue = viewModelTextColorGet != null ? viewModelTextColorGet.getValue() : null;
                // safeUnbox turns null into 0, so with no model, or a textColor holding null,
                // every view gets setTextColor(0).
                viewModelTextColorGet_0 = ViewDataBinding.safeUnbox(viewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.amount.setTextColor(viewModelTextColorGet_0);
            this.category.setTextColor(viewModelTextColorGet_0);
            this.description.setTextColor(viewModelTextColorGet_0);
            this.usage.setTextColor(viewModelTextColorGet_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
