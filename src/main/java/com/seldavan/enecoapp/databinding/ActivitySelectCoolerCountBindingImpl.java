/*
 * Keeps three text views in step with a view model's count, title and description LiveData; the
 * other views are exposed as plain references with no bound data. Setting the view model, or a
 * LiveData change reported through onFieldChange, sets bits in a shared dirty mask and asks for a
 * rebind. executeBindings then takes and clears that mask, re-reads only the values whose bits are
 * set, re-registers observers on the current LiveData objects, and writes the matching text.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.profile.viewmodel.CoolerCountViewModel;

public class ActivitySelectCoolerCountBindingImpl extends ActivitySelectCoolerCountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression are found by id and placed in slots 4 to 9 of the
        // bindings array. Slots 0 to 3 hold the root container, title, description and
        // applianceCount.
        sViewsWithIds.put(R.id.contentHolder, 4);
        sViewsWithIds.put(R.id.buttonHolder, 5);
        sViewsWithIds.put(R.id.minus, 6);
        sViewsWithIds.put(R.id.plus, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.save, 9);
    }

    public ActivitySelectCoolerCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9 used by the constructor below, so this count and the id
        // map have to grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCoolerCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0 to 2 (count, title,
        // description) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Drops the tags that the mapping step used to find these four views.
        this.applianceCount.setTag(null);
        this.container.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, but every mask tested in executeBindings includes 0x10, so one
                // call refreshes count, title and description together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.breakdown.profile.viewmodel.CoolerCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.breakdown.profile.viewmodel.CoolerCountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is also part of masks 0x19, 0x1a and 0x1c, so a new view model re-reads all
            // three LiveData values and moves the observers onto its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the ids passed to updateLiveDataRegistration; an unknown slot
                // reports no change.
                return onChangeViewModelCount((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(LiveData ViewModelCount, int fieldId) {
        // Only field id 0 marks the count dirty; any other id returns false and leaves the mask
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(LiveData ViewModelDescription, int fieldId) {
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
        // Reading and clearing the mask under the lock means a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoolerCountViewModel viewModel = mViewModel;
        java.lang.String viewModelCountString = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;

        if (((dirtyFlags & 0x1fL) != 0)) {
            // Example: a title-only change leaves mask 0x2. Since 0x2 & 0x19 is 0, this block is
            // skipped, and only the 0x1a block below runs.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                // Passes the LiveData just read, or null when there is no view model, so slot 0
                // follows whatever this pass used.
                updateLiveDataRegistration(0, viewModelCount);

                // read String.valueOf(viewModel.count.getValue()), a missing value shows as 0
                viewModelCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCount != null ? (java.lang.Integer) viewModelCount.getValue() : null));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);

                // A null view model or a null LiveData leaves the title text null.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(2, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = (java.lang.String) viewModelDescription.getValue();
                }
            }
        }
        // Each view is written under the same mask that decided whether its value was read. A view
        // is therefore never set from a value left at its null default by a skipped block.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.applianceCount, viewModelCountString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
