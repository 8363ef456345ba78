/*
 * Keeps the body text in sync with the view model's latestReadingBottomSheetText LiveData for the
 * add-readings layout. Each state change sets bits in mDirtyFlags under the object lock and then
 * requests a rebind. The bits are 0x1 when the LiveData changed, 0x2 when the view model was
 * replaced and 0x4 on a full invalidate. executeBindings takes and clears the flags, re-registers
 * the LiveData as local field 0 and writes its current value into body. LiveData updates come back
 * through onFieldChange, which only marks bit 0x1.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import com.seldavan.enecoapp.R;

public class ActivityAddReadingsBindingImpl extends ActivityAddReadingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array filled by mapBindings. Slots 0 (the
        // root FrameLayout) and 1 (body) are not listed, and the constructor clears their tags
        // after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentHolder, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.buttonHolder, 5);
        sViewsWithIds.put(R.id.notNow, 6);
        sViewsWithIds.put(R.id.addReadings, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddReadingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 is the number of binding slots, indices 0 through 7.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddReadingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the count of observed local fields, slot 0 being the LiveData. Each bindings
        // index cast here must match the slot given in sViewsWithIds, or the wrong view lands in a
        // field.
        super(bindingComponent, roots[0], 1
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.body.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root views so later lookups on them can find it.
        setRootTag(roots);
        // Forces a first executeBindings so body is written even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4, which still
                // falls inside the 0x7 mask that executeBindings tests.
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
        // 12 is the same variable id this class passes to notifyPropertyChanged. Any other id
        // leaves state unchanged and returns false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new model.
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
                // Only local field 0, the bottom-sheet text LiveData, is ever registered, so any
                // other id reports no change.
                return onChangeViewModelLatestReadingBottomSheetText((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLatestReadingBottomSheetText(LiveData ViewModelLatestReadingBottomSheetText, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Returning true signals that a rebind is needed to show the LiveData's new value.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change arriving during
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel viewModel = mViewModel;
        java.lang.String viewModelLatestReadingBottomSheetTextGetValue = null;
        LiveData viewModelLatestReadingBottomSheetText = null;

        // Example: setViewModel(null) leaves 0x2, so this block runs, finds no LiveData and ends
        // by setting body's text to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.latestReadingBottomSheetText
                    viewModelLatestReadingBottomSheetText = viewModel.getLatestReadingBottomSheetText();
                }
                // Called even with null, so that a previously observed LiveData is released when
                // the model changes or goes away.
                updateLiveDataRegistration(0, viewModelLatestReadingBottomSheetText);


                if (viewModelLatestReadingBottomSheetText != null) {
                    // read viewModel.latestReadingBottomSheetText.getValue()
                    viewModelLatestReadingBottomSheetTextGetValue = (java.lang.String) viewModelLatestReadingBottomSheetText.getValue();
                }
        }
        // Uses the same mask as the block above, so the value computed there is always applied.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.body, viewModelLatestReadingBottomSheetTextGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.latestReadingBottomSheetText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
