/*
 * Keeps the mandate bottom sheet's views in step with three LiveData values of
 * MandateBottomSheetViewModel: body text, first bullet paragraph and UI state. Each changed input
 * sets a bit in mDirtyFlags. setViewModel and invalidateAll set bits and call requestRebind, and
 * the LiveData callbacks set bits through onFieldChange, whose true result makes the base class
 * rebind. executeBindings then snapshots and clears the flags, re-reads only the affected
 * LiveData, re-registers observers and pushes values into mboundView1, warning and saveButton.
 * Every later read and write of the flags happens under the instance lock, so a change that
 * arrives during executeBindings leaves a fresh bit for the next pass.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.mandate.viewmodel.MandateBottomSheetViewModel;
import com.google.android.material.textview.MaterialTextView;

public class ActivityMandateBottomSheetBindingImpl extends ActivityMandateBottomSheetBinding  {

    /**
     * There are no included layouts. sViewsWithIds lists the two views that carry an id but no
     * binding expression, contentHolder in slot 4 and cancelButton in slot 5, so mapBindings finds
     * them by id rather than by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentHolder, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
    }
    // views
    private final MaterialTextView mboundView1;

    // dirty flags: 0x1 bodyText, 0x2 firstBulletParagraph, 0x4 uiState, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = -1L;

    public ActivityMandateBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: slot 0 is the root FrameLayout, 1 the body text view, 2 warning, 3
        // saveButton, and 4 and 5 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMandateBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one slot per observed LiveData, matching ids 0 to 2 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate views 0 to
        // 3.
        this.container.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.saveButton.setTag(null);
        this.warning.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit, which matches every mask in executeBindings, so the first pass reads
        // and writes all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x10 alone matches all three
                // masks (0x19, 0x1a, 0x1c) and the other bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to ask, so pending work is just a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (12 == variableId) {
            setViewModel((MandateBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MandateBottomSheetViewModel ViewModel) {
        // The model is stored outside the lock. Bit 0x8 then forces all three LiveData to be
        // re-read from the new model on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's view-model property, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gives to updateLiveDataRegistration: 0
        // body text, 1 first bullet paragraph, 2 UI state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBodyText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstBulletParagraph((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUiState((MutableLiveData<UIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBodyText(MutableLiveData<String> ViewModelBodyText, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id is ignored, returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstBulletParagraph(MutableLiveData<String> ViewModelFirstBulletParagraph, int fieldId) {
        // Same rule as body text; bit 0x2 limits the next pass to the warning text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(MutableLiveData<UIState> ViewModelUiState, int fieldId) {
        // Same rule again; bit 0x4 limits the next pass to the save button's UI state.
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
            // The flags are snapshotted and cleared under the lock, so a change that arrives while
            // views are being set raises a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBodyTextGet = null;
        com.seldavan.enecoapp.mandate.viewmodel.MandateBottomSheetViewModel viewModel = mViewModel;
        java.lang.String viewModelFirstBulletParagraphGet = null;
        LiveData<java.lang.String> viewModelFirstBulletParagraph = null;
        LiveData<java.lang.String> viewModelBodyText = null;
        LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGet = null;

        // 0x1f covers every input; when no bit is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means body text (0x1), view model (0x8) or all (0x10). Example: a body-text
                // change leaves flags at 0x1, so only this block and the mboundView1 update run,
                // while a new view model (0x8) runs all three blocks.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bodyText
                            viewModelBodyText = viewModel.getBodyText();
                        }
                        // This runs even when the model is null: passing null drops the old
                        // observer, and a new LiveData replaces the previous registration in slot
                        // 0. The observer only fires once a lifecycle owner is set on the binding.
                        updateLiveDataRegistration(0, viewModelBodyText);

                        // A null model or null LiveData leaves the text null, and that null is
                        // what gets written to the view.
                        if (viewModelBodyText != null) {
                            // read viewModel.bodyText.getValue()
                            viewModelBodyTextGet = viewModelBodyText.getValue();
                        }
                }
                // 0x1a means first bullet paragraph (0x2), view model or all.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstBulletParagraph
                            viewModelFirstBulletParagraph = viewModel.getFirstBulletParagraph();
                        }
                        updateLiveDataRegistration(1, viewModelFirstBulletParagraph);

                        if (viewModelFirstBulletParagraph != null) {
                            // read viewModel.firstBulletParagraph.getValue()
                            viewModelFirstBulletParagraphGet = viewModelFirstBulletParagraph.getValue();
                        }
                }
                // 0x1c means UI state (0x4), view model or all.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.uiState
                            viewModelUiState = viewModel.getUiState();
                        }
                        updateLiveDataRegistration(2, viewModelUiState);

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.getValue()
                            viewModelUiStateGet = viewModelUiState.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes the body text into the unnamed text view in slot 1;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBodyTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hands the possibly null UI state to the LoaderButtonView binding function.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.saveButton, viewModelUiStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The warning view shows the first bullet paragraph, not a separate warning value.
            TextViewBindingAdapter.setText(this.warning, viewModelFirstBulletParagraphGet);
        }
    }
}
