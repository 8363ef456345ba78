/*
 * Connects the redelivery section of the energy report detail to an
 * EnergyReportDetailRedeliveryViewModel by copying three LiveData strings into three text views.
 * mDirtyFlags is the shared state, and it is guarded by synchronized(this). setViewModel sets bit
 * 0x8, the LiveData callbacks arrive through onFieldChange and set bits 0x1, 0x2 or 0x4, and
 * invalidateAll sets 0x10. executeBindings takes the flags and clears them. It then re-reads and
 * re-registers only the LiveData whose mask matches the flags, and updates only the matching text
 * views.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewEnergyreportdetailRedeliveryBindingImpl extends ViewEnergyreportdetailRedeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each resource id is mapped to its slot in the bindings array, here slots 4 to 10. Slots
        // 0 to 3 are not listed here; those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.tower, 6);
        sViewsWithIds.put(R.id.seperator, 7);
        sViewsWithIds.put(R.id.sunHours, 8);
        sViewsWithIds.put(R.id.total, 9);
        sViewsWithIds.put(R.id.sunniest, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ViewEnergyreportdetailRedeliveryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 11 because the highest slot used is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewEnergyreportdetailRedeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one each for the slots 0, 1 and 2 that
        // onFieldChange handles. The casts must follow the superclass parameter order: for
        // example, bindings[5] (arrow) comes first and bindings[1] (redelivery) comes third.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag of each mapped view is cleared once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.redelivery.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass treats every source as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 lies inside each of the masks 0x19, 0x1a and
                // 0x1c, so a full invalidation refreshes all three texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is outstanding. There are no included layouts, so no child
            // bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for viewModel, and notifyPropertyChanged uses the same id. Any
        // other id returns false, which tells the caller the variable was not taken.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailRedeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailRedeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask, so a new view model causes all three LiveData to be
            // re-read and their observers to be re-registered on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for sunniestDay, 1 for
        // redelivery and 2 for sunHours. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSunniestDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRedelivery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSunHours((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSunniestDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSunniestDay, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flag. Other ids return false and
        // do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedelivery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSunHours(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSunHours, int fieldId) {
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
            // The flags are copied and reset under the lock. A change that arrives during this
            // pass therefore sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailRedeliveryViewModel viewModel = mViewModel;
        java.lang.String viewModelSunniestDayGet = null;
        java.lang.String viewModelRedeliveryGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSunniestDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRedelivery = null;
        java.lang.String viewModelSunHoursGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSunHours = null;

        // 0x1f is the union of all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (sunniestDay) plus 0x8 (view model) plus 0x10 (invalidate). For example,
            // when only redelivery changed the flags are 0x2, and 0x2 & 0x19 is 0, so sunniestDay
            // is not read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sunniestDay
                        viewModelSunniestDay = viewModel.getSunniestDay();
                    }
                    // This is called even when the LiveData is null, so whatever was registered at
                    // slot 0 is replaced, including when the view model is null.
                    updateLiveDataRegistration(0, viewModelSunniestDay);


                    if (viewModelSunniestDay != null) {
                        // read viewModel.sunniestDay.getValue()
                        viewModelSunniestDayGet = viewModelSunniestDay.getValue();
                    }
            }
            // 0x1a is 0x2 (redelivery) plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redelivery
                        viewModelRedelivery = viewModel.getRedelivery();
                    }
                    updateLiveDataRegistration(1, viewModelRedelivery);


                    if (viewModelRedelivery != null) {
                        // read viewModel.redelivery.getValue()
                        viewModelRedeliveryGet = viewModelRedelivery.getValue();
                    }
            }
            // 0x1c is 0x4 (sunHours) plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sunHours
                        viewModelSunHours = viewModel.getSunHours();
                    }
                    updateLiveDataRegistration(2, viewModelSunHours);


                    if (viewModelSunHours != null) {
                        // read viewModel.sunHours.getValue()
                        viewModelSunHoursGet = viewModelSunHours.getValue();
                    }
            }
        }
        // The writes reuse the read masks. If there is no view model or no value, null is passed
        // on to setText unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The sunHours text goes into mboundView2 and the sunniestDay text into mboundView3.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSunHoursGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelSunniestDayGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.redelivery, viewModelRedeliveryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sunniestDay
        flag 1 (0x2L): viewModel.redelivery
        flag 2 (0x4L): viewModel.sunHours
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
