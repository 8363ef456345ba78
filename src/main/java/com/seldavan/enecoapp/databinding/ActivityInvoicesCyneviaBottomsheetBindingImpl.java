/*
 * Keeps two text views of the bottom sheet in step with three LiveData properties of
 * CyneViaBottomSheetViewModel. Changes arrive through setViewModel or through onFieldChange, which
 * the base class calls when an observed LiveData emits. Each of these only ORs a bit into
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes and clears
 * the bits in one step and re-reads only the properties whose bits are set. It moves observer
 * slots 0 to 2 to the current LiveData and writes text and visibility to the views.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

/**
 * Binds three LiveData values from CyneViaBottomSheetViewModel onto two text views. Each dirty
 * bit is named in the flag map at the end of the class.
 */
public class ActivityInvoicesCyneviaBottomsheetBindingImpl extends ActivityInvoicesCyneviaBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression. The numbers are their positions in
        // the bindings array, after slots 0 to 2, which hold the root container and the two bound
        // text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentHolder, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ActivityInvoicesCyneviaBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-element array, with one slot for each
        // tagged or id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInvoicesCyneviaBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching the local field ids handled by
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.container.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts the first bind with every expression dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every mask tested in executeBindings includes it, so
                // the first pass writes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or LiveData change until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is recognised, and it goes to setViewModel through a cast that throws if the
        // object is not a CyneViaBottomSheetViewModel. Any other id returns false and changes no
        // state.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel ViewModel) {
        // Bit 0x8 is in masks 0x19, 0x1a and 0x1c. A new model therefore makes the next pass
        // re-read all three properties and move every observer to the new LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is readingsInfo, 1 is
        // showReadingsInfo and 2 is receiveCyneViaInfo. An unknown slot returns false and nothing
        // is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadingsInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowReadingsInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReceiveCyneViaInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadingsInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReadingsInfo, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true lets the base class schedule a rebind, while
        // any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReadingsInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowReadingsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveCyneViaInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiveCyneViaInfo, int fieldId) {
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
            // The bits are snapshotted and cleared in one locked step. A change that arrives while
            // views are being written then sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel viewModel = mViewModel;
        java.lang.String viewModelReadingsInfoGetValue = null;
        java.lang.Boolean viewModelShowReadingsInfoGetValue = null;
        boolean safeUnboxViewModelShowReadingsInfoGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReceiveCyneViaInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReadingsInfo = null;
        java.lang.String viewModelReceiveCyneViaInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowReadingsInfo = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = readingsInfo (0x1) | viewModel (0x8) | all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.readingsInfo
                    viewModelReadingsInfo = viewModel.getReadingsInfo();
                }
                // This runs even when viewModel is null, so removing the model also releases
                // whatever slot 0 observed before.
                updateLiveDataRegistration(0, viewModelReadingsInfo);


                if (viewModelReadingsInfo != null) {
                    // read viewModel.readingsInfo.getValue()
                    viewModelReadingsInfoGetValue = viewModelReadingsInfo.getValue();
                }
            }
            // 0x1a = showReadingsInfo (0x2) | viewModel (0x8) | all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showReadingsInfo
                    viewModelShowReadingsInfo = viewModel.getShowReadingsInfo();
                }
                updateLiveDataRegistration(1, viewModelShowReadingsInfo);


                // A null model, null LiveData or null value all leave the Boolean null, and
                // safeUnbox turns that into false before setVisibility receives it.
                if (viewModelShowReadingsInfo != null) {
                    // read viewModel.showReadingsInfo.getValue()
                    viewModelShowReadingsInfoGetValue = viewModelShowReadingsInfo.getValue();
                }


                // read safeUnbox(viewModel.showReadingsInfo.getValue())
                safeUnboxViewModelShowReadingsInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReadingsInfoGetValue);
            }
            // 0x1c = receiveCyneViaInfo (0x4) | viewModel (0x8) | all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.receiveCyneViaInfo
                    viewModelReceiveCyneViaInfo = viewModel.getReceiveCyneViaInfo();
                }
                updateLiveDataRegistration(2, viewModelReceiveCyneViaInfo);


                if (viewModelReceiveCyneViaInfo != null) {
                    // read viewModel.receiveCyneViaInfo.getValue()
                    viewModelReceiveCyneViaInfoGetValue = viewModelReceiveCyneViaInfo.getValue();
                }
            }
        }
        // The write masks repeat the read masks, so a view changes only when one of its inputs
        // did. For example, a readingsInfo emission sets only 0x1: mboundView2's text is
        // rewritten, while its visibility and mboundView1 are left alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelReceiveCyneViaInfoGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelReadingsInfoGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView2, safeUnboxViewModelShowReadingsInfoGetValue);
        }
    }
    /**
     * The field initializer runs after the super constructor and before the constructor body, so
     * every bit is set until invalidateAll narrows the value to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.readingsInfo
        flag 1 (0x2L): viewModel.showReadingsInfo
        flag 2 (0x4L): viewModel.receiveCyneViaInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
