/*
 * Keeps the start-date screen's views in step with a TalmeTecViewModel through three LiveData
 * sources: startDate, startDateLoadingState and arrangementStartText. onFieldChange sets a
 * source's bit in mDirtyFlags when that source emits, while setViewModel and invalidateAll set
 * bits present in every group mask. Each of these paths schedules a rebind. executeBindings then
 * consumes the bits under the lock, refetches and re-registers only the matching sources, and
 * writes the toolbar title, subtitle, explanation, button label, loading state and date text.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState;
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput;
import com.google.android.material.textview.MaterialTextView;

public class ActivityTalmeTecSelectStartdateBindingImpl extends ActivityTalmeTecSelectStartdateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // calendarView is found by its id into slot 6 rather than by a layout tag, so it is the
        // one mapped view whose tag the constructor leaves alone; no model value is ever written
        // to it.
        sViewsWithIds.put(R.id.calendarView, 6);
    }
    // views
    private final RelativeLayout mboundView0;
    private final MaterialTextView mboundView2;
    /**
     * mboundView2 shows the startDate subtitle and mboundView3 its explanation.
     */
    private final MaterialTextView mboundView3;

    public ActivityTalmeTecSelectStartdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 toolbar, 2 and 3 text views, 4 date, 5 button, 6 calendar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTalmeTecSelectStartdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match local field ids 0 to 2 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (LoaderButtonView) bindings[5]
            , (CalendarView) bindings[6]
            , (MaterialTextView) bindings[4]
            , (Toolbar) bindings[1]
            );
        this.button.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so views are filled or cleared before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null flag and appears in each group mask 0x19, 0x1a and 0x1c, so
                // every group reruns; overwriting drops earlier bits, which those full reruns
                // cover.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 12 is bound, through setViewModel; other ids return false.
        if (12 == variableId) {
            setViewModel((TalmeTecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TalmeTecViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the viewModel flag and belongs to all three masks, so swapping the model,
            // even to null, refetches and re-registers every source.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 startDate, 1 startDateLoadingState and 2 arrangementStartText; returning
        // true asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartDate((LiveData<TalmeTecCommonViewModelOutput.StartDate>) object, fieldId);
            case 1 :
                return onChangeViewModelStartDateLoadingState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState>) object, fieldId);
            case 2 :
                return onChangeViewModelArrangementStartText((LiveData<Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(LiveData<TalmeTecCommonViewModelOutput.StartDate> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Only fieldId 0 counts; 0x1 meets only mask 0x19, so a new startDate refreshes
                // the title, subtitle, explanation and button label.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateLoadingState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState> ViewModelStartDateLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 meets only mask 0x1a, which updates just the button's loading state.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrangementStartText(LiveData<Spannable> ViewModelArrangementStartText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 meets only mask 0x1c, which updates just the date text.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step means a change arriving mid-pass sets new
            // bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartDateSubtitle = null;
        java.lang.String viewModelStartDateButtonText = null;
        LiveData<CommonLoadingState> viewModelStartDateLoadingState = null;
        CommonLoadingState viewModelStartDateLoadingStateGetValue = null;
        Spannable viewModelArrangementStartTextGetValue = null;
        com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.StartDate viewModelStartDateGetValue = null;
        java.lang.String viewModelStartDateTitle = null;
        LiveData<Spannable> viewModelArrangementStartText = null;
        // Read once, so one pass never mixes values from two models.
        com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel viewModel = mViewModel;
        LiveData<TalmeTecCommonViewModelOutput.StartDate> viewModelStartDate = null;
        java.lang.String viewModelStartDateExplanation = null;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                    }
                // With a null startDate LiveData this unregisters the observer left from an
                // earlier model.
                updateLiveDataRegistration(0, viewModelStartDate);


                if (viewModelStartDate != null) {
                    // read viewModel.startDate.getValue()
                    viewModelStartDateGetValue = viewModelStartDate.getValue();
                }


                // When startDate holds no value, the four strings stay null and the views below
                // are cleared.
                if (viewModelStartDateGetValue != null) {
                    // read viewModel.startDate.getValue().getButtonText()
                    viewModelStartDateButtonText = viewModelStartDateGetValue.getButtonText();
                    // read viewModel.startDate.getValue().getTitle()
                    viewModelStartDateTitle = viewModelStartDateGetValue.getTitle();
                    // read viewModel.startDate.getValue().getSubtitle()
                    viewModelStartDateSubtitle = viewModelStartDateGetValue.getSubtitle();
                    // read viewModel.startDate.getValue().getExplanation()
                    viewModelStartDateExplanation = viewModelStartDateGetValue.getExplanation();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDateLoadingState
                        viewModelStartDateLoadingState = viewModel.getStartDateLoadingState();
                    }
                updateLiveDataRegistration(1, viewModelStartDateLoadingState);


                if (viewModelStartDateLoadingState != null) {
                    // read viewModel.startDateLoadingState.getValue()
                    viewModelStartDateLoadingStateGetValue = viewModelStartDateLoadingState.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrangementStartText
                        viewModelArrangementStartText = viewModel.getArrangementStartText();
                    }
                updateLiveDataRegistration(2, viewModelArrangementStartText);


                if (viewModelArrangementStartText != null) {
                    // read viewModel.arrangementStartText.getValue()
                    viewModelArrangementStartTextGetValue = viewModelArrangementStartText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: setViewModel(null) sets 0x8, mask 0x19 matches, and because nothing was
            // read, the label, subtitle, explanation and toolbar title are all set to null.
            this.button.setButtonLabel(viewModelStartDateButtonText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStartDateSubtitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelStartDateExplanation);
            this.toolbar.setTitle(viewModelStartDateTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The state may be null when there is no model or value; the button helper receives it
            // unchanged.
            LoaderButtonViewKt.setLoadingState(this.button, viewModelStartDateLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Spannable is passed as a CharSequence, so any spans in arrangementStartText
            // survive.
            TextViewBindingAdapter.setText(this.date, viewModelArrangementStartTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startDate
        flag 1 (0x2L): viewModel.startDateLoadingState
        flag 2 (0x4L): viewModel.arrangementStartText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
