/*
 * Keeps one TextView's text equal to the detail view model's title LiveData. setViewModel and the
 * title observer set bits in mDirtyFlags under the lock and request a rebind. executeBindings then
 * clears the mask, re-fetches and re-registers title, and writes its value into the text view. The
 * three flags (title 0x1, view model 0x2, full invalidation 0x4) all lead to that same write, so
 * any nonzero mask runs the whole pass.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;

public class ActivityEnergyreportDetailBindingImpl extends ActivityEnergyreportDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are views with ids but no bound expression; slot 0 is the scroll view and
        // slot 1 the title TextView.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.energyReportDetailTotalView, 3);
        sViewsWithIds.put(R.id.views, 4);
        sViewsWithIds.put(R.id.redeliveryView, 5);
        sViewsWithIds.put(R.id.energyReportBreakdownView, 6);
    }
    // views
    private final TextView mboundView1;

    public ActivityEnergyreportDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEnergyreportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observer slot, because title is the only LiveData this layout watches.
        super(bindingComponent, root, 1
            , (com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportBreakdownCategoryView) bindings[6]
            , (com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalView) bindings[3]
            , (com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailRedeliveryView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it requests reads mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 masks in executeBindings, so the first pass writes the
                // title.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the viewModel variable id, also passed to notifyPropertyChanged below; any other
        // id returns false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls within 0x7, so a new view model causes title to be fetched again and
            // observation to move to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value, sets the title flag and returns true to
     * schedule a rebind.
     */
    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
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
        // Reading and clearing under the setters' lock keeps a change that lands mid-pass from
        // being lost: it sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailViewModel viewModel = mViewModel;
        LiveData viewModelTitle = null;

        // 0x7 is all three flags, so the title is re-read after a title change, a view-model
        // change or a full invalidation alike.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registration runs even with null, so slot 0 stops observing any earlier title
                // LiveData.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes null when there is no view model, no title LiveData or no value yet.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
