/*
 * Keeps the gas card's two text views in step with three LiveData values of the bound view model:
 * text colour, temperature text and bottom card text. Each LiveData is watched as a numbered local
 * field. Its change callback, or setViewModel, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits under the lock and, per value, re-reads and re-registers only a
 * LiveData whose own bit, the model bit or the invalidate-all bit is set. It then writes the texts
 * and colours. The thermometer is looked up by id and never written.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.R;

public class ViewEnergyreportdetailEnergytypeBottomGasBindingImpl extends ViewEnergyreportdetailEnergytypeBottomGasBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the thermometer at index 3 of the bindings array by id; indexes 0 to 2 are tagged
        // views.
        sViewsWithIds.put(R.id.thermometer, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Untagged-by-name text view at index 2 that shows bottomCardText and also takes the text
     * colour.
     */
    private final android.widget.TextView mboundView2;

    public ViewEnergyreportdetailEnergytypeBottomGasBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size: root layout at 0, temperature at 1, card text at 2 and
        // thermometer at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEnergyreportdetailEnergytypeBottomGasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three LiveData ids, 0 to 2, used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.temperature.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views are set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and appears in every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel) variable);
        }
        else {
            // Other variable ids are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new model; every per-value mask includes it, so all three LiveData are
            // re-read from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the localFieldId used in updateLiveDataRegistration for the same
        // LiveData, or a change would mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTemperature((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomCardText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperature(MutableLiveData<java.lang.String> ViewModelTemperature, int fieldId) {
        // Only fieldId 0 marks the temperature dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomCardText(MutableLiveData<java.lang.String> ViewModelBottomCardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock; a change after this point sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBottomCardTextGetValue = null;
        int viewModelTextColorGet_0 = 0;
        java.lang.String viewModelTemperatureGetValue = null;
        com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel viewModel = mViewModel;
        LiveData<java.lang.Integer> viewModelTextColorGet = null;
        LiveData<java.lang.String> viewModelBottomCardTextGet = null;
        LiveData<java.lang.String> viewModelTemperatureGet = null;
        java.lang.Integer viewModelTextColorGetValue = null;

        // 0x1f covers all five bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is textColor 0x1 plus model 0x8 plus invalidate 0x10; a temperature-only
            // change, 0x2, skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModel.getTextColor();
                    }
                    updateLiveDataRegistration(0, viewModelTextColorGet);
                    // read safeUnbox(viewModel.textColor.get())
                    viewModelTextColorGetValue = viewModelTextColorGet != null ? viewModelTextColorGet.getValue() : null;
                    // A missing model or a null colour unboxes to 0, which is then applied as the
                    // colour.
                    viewModelTextColorGet_0 = ViewDataBinding.safeUnbox(viewModelTextColorGetValue);
            }
            // 0x1a is temperature 0x2 plus model and invalidate; for example flags 0x2 & 0x1a =
            // 0x2, so only this block and the temperature write run.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.temperature.get()
                        viewModelTemperatureGet = viewModel.getTemperature();
                    }
                    // Runs even for a null LiveData, so the previous one is no longer observed.
                    updateLiveDataRegistration(1, viewModelTemperatureGet);


                    // A null LiveData leaves the temperature text null.
                    if (viewModelTemperatureGet != null) {
                        // read viewModel.temperature.get()
                        viewModelTemperatureGetValue = viewModelTemperatureGet.getValue();
                    }
            }
            // 0x1c is bottomCardText 0x4 plus model and invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bottomCardText.get()
                        viewModelBottomCardTextGet = viewModel.getBottomCardText();
                    }
                    updateLiveDataRegistration(2, viewModelBottomCardTextGet);


                    if (viewModelBottomCardTextGet != null) {
                        // read viewModel.bottomCardText.get()
                        viewModelBottomCardTextGetValue = viewModelBottomCardTextGet.getValue();
                    }
            }
        }
        // Each write reuses the mask of its read, so a view is written only with a value read in
        // this same pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current one; a null value is still passed on to the view.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBottomCardTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same colour goes to both text views.
            this.mboundView2.setTextColor(viewModelTextColorGet_0);
            this.temperature.setTextColor(viewModelTextColorGet_0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.temperature, viewModelTemperatureGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.temperature
        flag 2 (0x4L): viewModel.bottomCardText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
