/*
 * Connects two LiveData values of the view model to the details layout. setViewModel stores the
 * model, sets dirty bit 0x4 and requests a rebind. A LiveData change comes in through
 * onFieldChange, which sets 0x1 or 0x2. executeBindings takes a copy of mDirtyFlags and clears it,
 * re-registers both LiveData observers, and writes only to the views whose bits are set.
 * mDirtyFlags is the only state these methods share, and every access to it is inside
 * synchronized(this).
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;

/**
 * Binds two LiveData values of the view model: the pay or receive text to payExtraTitle and the
 * download progress to realtimeCyneviaDownload.
 */
public class ViewRealtimeCyneviaDetailsBindingImpl extends ViewRealtimeCyneviaDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 hold the root, payExtraTitle and realtimeCyneviaDownload, which are found
        // by their binding tags. The views found by id start at slot 3.
        sViewsWithIds.put(R.id.amountDetails, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.payExtraAmount, 6);
        sViewsWithIds.put(R.id.separator1, 7);
        sViewsWithIds.put(R.id.advancePaymentTitle, 8);
        sViewsWithIds.put(R.id.advancePaymentAmount, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewRealtimeCyneviaDetailsBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 10 is the root, two bound views and seven views found by id.
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewRealtimeCyneviaDetailsBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 2 gives two observer slots: 0 for payOrReceiveText and 1 for downloadProgress.
        // updateLiveDataRegistration and onFieldChange use these same numbers.
        super(bindings, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindingComponents[9]
            , (com.google.android.material.textview.MaterialTextView) bindingComponents[8]
            , (com.google.android.material.card.MaterialCardView) bindingComponents[3]
            , (com.google.android.material.textview.MaterialTextView) bindingComponents[6]
            , (com.google.android.material.textview.MaterialTextView) bindingComponents[1]
            , (com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.view.RealtimeCyneViaDownload) bindingComponents[2]
            , (android.view.View) bindingComponents[7]
            , (com.google.android.material.textview.MaterialTextView) bindingComponents[5]
            , (com.google.android.material.textview.MaterialTextView) bindingComponents[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindingComponents[0];
        // Clears the tags used to find these views, so setRootTag can mark the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.payExtraTitle.setTag(null);
        this.realtimeCyneviaDownload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set in both masks used in executeBindings, 0xd (1101) and 0xe (1110). So
                // the pass after a full invalidate refreshes both views.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the binding id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel) variable);
        }
        else {
            // Ids this layout does not declare are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel ViewModel) {
        // The model is stored before the flag is set. Bit 0x4 is in both 0xd and 0xe, so a new
        // model, including null, rebinds both views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 12, the viewModel, has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports
        // that the binding is dirty, and the library then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayOrReceiveText((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadProgress((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayOrReceiveText(LiveData ViewModelPayOrReceiveText, int fieldId) {
        // A LiveData change is reported with fieldId 0. Any other id leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadProgress(LiveData ViewModelDownloadProgress, int fieldId) {
        // Same rule as above, but it sets bit 0x2, which only the 0xe mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock. A change that arrives during the pass
            // sets fresh bits and leads to another pass, instead of being cleared without being
            // applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPayOrReceiveTextData = null;
        int viewModelPayOrReceiveTextInt = 0;
        com.seldavan.enecoapp.util.download.DownloadStatus viewModelDownloadProgressData = null;
        LiveData viewModelDownloadProgress = null;
        LiveData viewModelPayOrReceiveText = null;
        com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3. For example, if only downloadProgress changed, the flags
            // are 0x2, and 0x2 & 0xd is 0, so the text is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payOrReceiveText
                        viewModelPayOrReceiveText = viewModel.getPayOrReceiveText();
                    }
                    // Runs even when the LiveData is null, so the slot 0 observer follows
                    // whichever LiveData the current model returns.
                    updateLiveDataRegistration(0, viewModelPayOrReceiveText);


                    if (viewModelPayOrReceiveText != null) {
                        // read viewModel.payOrReceiveText.getValue()
                        viewModelPayOrReceiveTextData = (java.lang.Integer) viewModelPayOrReceiveText.getValue();
                    }


                    // safeUnbox turns a missing model, LiveData or value into 0.
                    viewModelPayOrReceiveTextInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayOrReceiveTextData);
            }
            // 0xe covers bits 1, 2 and 3. For example, 0x1 & 0xe is 0, so a text-only change
            // leaves the download view alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadProgress
                        viewModelDownloadProgress = viewModel.getDownloadProgress();
                    }
                    // Slot 1 observes downloadProgress in the same way that slot 0 observes the
                    // text.
                    updateLiveDataRegistration(1, viewModelDownloadProgress);


                    if (viewModelDownloadProgress != null) {
                        // read viewModel.downloadProgress.getValue()
                        viewModelDownloadProgressData = (com.seldavan.enecoapp.util.download.DownloadStatus) viewModelDownloadProgress.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id.
            this.payExtraTitle.setText(viewModelPayOrReceiveTextInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the DownloadStatus, which may be null, to the setUiState function for the
            // download view.
            com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.view.RealtimeCyneViaDownloadKt.setUiState(this.realtimeCyneviaDownload, viewModelDownloadProgressData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payOrReceiveText
        flag 1 (0x2L): viewModel.downloadProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
