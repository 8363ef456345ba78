/*
 * Generated binding that drives the readings widget from three LiveData on the view model. A
 * Boolean chooses which of two layouts gets true, a UIState is passed to the loader button, and a
 * String is shown in a text view. Each LiveData has its own observable slot and dirty bit, and two
 * more bits mark a replaced view model and full invalidation. executeBindings groups its work by
 * these bits, so an update from one LiveData only recomputes and rewrites the views that depend on
 * it.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.BR;
import com.seldavan.enecoapp.R;

public class ViewWidgetNeedReadingsForBudgetBindingImpl extends ViewWidgetNeedReadingsForBudgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are located by id; indices 0 to 4 (the root, the two inner
        // layouts, the loader button and the text view) are not listed.
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.latestReadings, 6);
        sViewsWithIds.put(R.id.addReadingsLastMonth, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public ViewWidgetNeedReadingsForBudgetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 8 covers indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewWidgetNeedReadingsForBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for lastReadingOlderThanOneMonth, 1 for uiState and 2 for
        // lastReadingText.
        super(bindingComponent, root, 3
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The loader button is found by index like the views without an id, so its tag is cleared
        // along with theirs.
        this.addReadings.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x10, which is inside all three masks 0x19, 0x1a and 0x1c, so the
        // first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also inside all three masks, so a new model refreshes every view and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the ones passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastReadingOlderThanOneMonth((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 2 :
                return onChangeViewModelLastReadingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastReadingOlderThanOneMonth(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLastReadingOlderThanOneMonth, int fieldId) {
        // Only BR._all sets the bit; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastReadingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastReadingText, int fieldId) {
        if (fieldId == BR._all) {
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
            // Takes a snapshot and clears it under the lock; changes that arrive during the pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLastReadingOlderThanOneMonth = null;
        java.lang.Boolean viewModelLastReadingOlderThanOneMonthGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLastReadingOlderThanOneMonthGetValue = false;
        androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastReadingText = null;
        java.lang.String viewModelLastReadingTextGetValue = null;
        com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel viewModel = mViewModel;
        // Both Booleans stay false when the 0x19 group is skipped, and in that case they are not
        // applied to any view.
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLastReadingOlderThanOneMonthGetValue = false;

        // 0x1f covers every bit; the nested checks below decide which groups run.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means full refresh, new model or bit 0x1. For example, when only uiState
            // changes (0x2), this group is skipped and its LiveData registration stays as it was.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastReadingOlderThanOneMonth
                    viewModelLastReadingOlderThanOneMonth = viewModel.getLastReadingOlderThanOneMonth();
                }
                updateLiveDataRegistration(0, viewModelLastReadingOlderThanOneMonth);


                // When the model, the LiveData or its value is null, the Boolean stays null and
                // safeUnbox turns it into false, so the first layout gets false and the second
                // gets true.
                if (viewModelLastReadingOlderThanOneMonth != null) {
                    // read viewModel.lastReadingOlderThanOneMonth.getValue()
                    viewModelLastReadingOlderThanOneMonthGetValue = viewModelLastReadingOlderThanOneMonth.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastReadingOlderThanOneMonth.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLastReadingOlderThanOneMonthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastReadingOlderThanOneMonthGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastReadingOlderThanOneMonth.getValue())
                notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLastReadingOlderThanOneMonthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLastReadingOlderThanOneMonthGetValue);
            }
        }
        // 0x1a means full refresh, new model or a uiState change.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                updateLiveDataRegistration(1, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }
        }
        // 0x1c means full refresh, new model or a lastReadingText change.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.lastReadingText
                    viewModelLastReadingText = viewModel.getLastReadingText();
                }
                updateLiveDataRegistration(2, viewModelLastReadingText);


                if (viewModelLastReadingText != null) {
                    // read viewModel.lastReadingText.getValue()
                    viewModelLastReadingTextGetValue = viewModelLastReadingText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null UIState is passed on unchanged when the model, its LiveData or the value is
            // missing.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.addReadings, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The first layout gets the flag and the second gets its negation, so exactly one of
            // the two receives true.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLastReadingOlderThanOneMonthGetValue);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView3, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLastReadingOlderThanOneMonthGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is null when the model, its LiveData or the value is null.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelLastReadingTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastReadingOlderThanOneMonth
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): viewModel.lastReadingText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
