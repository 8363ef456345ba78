/*
 * Keeps three text views of the start-submit-meter-readings screen in step with the view model's
 * description, reading mark and meter summary LiveData. setViewModel stores the model and marks it
 * dirty. onFieldChange marks one bit when an observed LiveData value changes. executeBindings
 * reads the values the dirty bits call for and writes them into the views. The shared state is
 * mDirtyFlags, guarded by synchronized(this): bits 0 to 2 stand for the three LiveData fields, bit
 * 3 for the view model and bit 4 for a full refresh.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class ActivityStartSubmitMeterReadingsBindingImpl extends ActivityStartSubmitMeterReadingsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Places the views with no binding expression in slots 4 to 10 of the bindings array; the root
     * and the three bound text views take slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.opnameKenmerkLabel, 6);
        sViewsWithIds.put(R.id.metersLabel, 7);
        sViewsWithIds.put(R.id.meterReadingsChat, 8);
        sViewsWithIds.put(R.id.meterReadingsChatText, 9);
        sViewsWithIds.put(R.id.startSubmitReadings, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStartSubmitMeterReadingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array from the inflated hierarchy, one slot per view,
        // before the private constructor hands the views to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStartSubmitMeterReadingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed, matching onFieldChange cases 0 to 2. Bound
        // views come from slots 1 to 3 (opnameKenmerk 1, requiredMeters 2, explanation 3) and the
        // rest from slots 4 to 10.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Tags are cleared only on the views found through binding markers, leaving the id-mapped
        // views alone.
        this.explanation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.opnameKenmerk.setTag(null);
        this.requiredMeters.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the three texts are set even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full refresh rereads all
                // three fields; the plain assignment drops earlier bits because they are covered
                // anyway.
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
        // 12 is also the id setViewModel passes to notifyPropertyChanged; any other id returns
        // false, and an object of another type throws ClassCastException.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.meterreadings.submit.official.start.viewmodel.StartSubmitMeterReadingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.meterreadings.submit.official.start.viewmodel.StartSubmitMeterReadingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to masks 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // of its LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type that executeBindings registered in that slot:
        // String for slots 0 and 2, SpannedString for slot 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadingMark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMeterSummary((androidx.lifecycle.MutableLiveData<android.text.SpannedString>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadingMark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReadingMark, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit and asks for a rebind; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeterSummary(androidx.lifecycle.MutableLiveData<android.text.SpannedString> ViewModelMeterSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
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
            // Taking and clearing the flags under the lock lets changes that arrive during the
            // pass queue a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.meterreadings.submit.official.start.viewmodel.StartSubmitMeterReadingsViewModel viewModel = mViewModel;
        java.lang.String viewModelReadingMarkJavaLangObjectNull = null;
        java.lang.String viewModelDescriptionJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReadingMark = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<android.text.SpannedString> viewModelMeterSummary = null;
        android.text.SpannedString viewModelMeterSummaryJavaLangObjectNull = null;

        // 0x1f covers all five bits; a pass with no dirty bit reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a new readingMark value sets 0x1, so this block runs (0x19 includes 0x1)
            // while the meterSummary (0x1a) and description (0x1c) blocks are skipped, and only
            // opnameKenmerk is rewritten below.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.readingMark
                    if (viewModel != null) {
                        viewModelReadingMark = viewModel.getReadingMark();
                    }

                // Called even with a null LiveData so that the observer on a previous model's
                // field is removed and slot 0 tracks only the current model.
                updateLiveDataRegistration(0, viewModelReadingMark);


                if (viewModelReadingMark != null) {
                    // read viewModel.readingMark.getValue()
                    viewModelReadingMarkJavaLangObjectNull = viewModelReadingMark.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.meterSummary
                    if (viewModel != null) {
                        viewModelMeterSummary = viewModel.getMeterSummary();
                    }

                updateLiveDataRegistration(1, viewModelMeterSummary);


                // A missing model or an unset value leaves the SpannedString null, and
                // requiredMeters then receives null.
                if (viewModelMeterSummary != null) {
                    // read viewModel.meterSummary.getValue()
                    viewModelMeterSummaryJavaLangObjectNull = viewModelMeterSummary.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.description
                    if (viewModel != null) {
                        viewModelDescription = viewModel.getDescription();
                    }

                updateLiveDataRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionJavaLangObjectNull = viewModelDescription.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.explanation, viewModelDescriptionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.opnameKenmerk, viewModelReadingMarkJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The SpannedString goes in as a CharSequence, so any spans it carries are kept in
            // requiredMeters.
            TextViewBindingAdapter.setText(this.requiredMeters, viewModelMeterSummaryJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.readingMark
        flag 1 (0x2L): viewModel.meterSummary
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
