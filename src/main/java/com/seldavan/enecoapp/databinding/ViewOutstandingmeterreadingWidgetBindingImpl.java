/*
 * Keeps the widget's views in step with an OutstandingMeterReadingViewModel. Setting the view
 * model, or a change in either of its two observed LiveData values, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the object's lock and
 * updates only the views they affect. Body text goes to widgetBody. The multiple-accounts value
 * drives the visibility of the items container and, inverted, of the button; widgetTitle is mapped
 * but has no binding expression.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannedString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt;

public class ViewOutstandingmeterreadingWidgetBindingImpl extends ViewOutstandingmeterreadingWidgetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // widgetTitle is located by resource ID into slot 4 of the five-slot bindings array that
        // the private constructor unpacks by index.
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.widgetTitle, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewOutstandingmeterreadingWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOutstandingmeterreadingWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 for bodyText and index 1 for
        // hasMultipleAccounts, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.oustandingMeterReadingitems.setTag(null);
        this.widgetBody.setTag(null);
        this.widgetButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x8 falls inside both masks 0xd and 0xe, so
                // on its own it forces every update in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same variable ID that setViewModel passes to notifyPropertyChanged; any other
        // ID returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both masks, so a new view model re-reads both LiveData values and
            // moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBodyText((MutableLiveData<SpannedString>) object, fieldId);
            case 1 :
                return onChangeViewModelGetHasMultipleAccounts((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBodyText(MutableLiveData<SpannedString> ViewModelBodyText, int fieldId) {
        // fieldId 0 marks a change of the LiveData value itself; returning true reports that a
        // rebind is needed, and other field IDs are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetHasMultipleAccounts(MutableLiveData<Boolean> ViewModelGetHasMultipleAccounts, int fieldId) {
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
            // Copying and then clearing the flags under the lock means a change that arrives while
            // views are being updated sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannedString viewModelBodyTextGetValue = null;
        com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingViewModel viewModel = mViewModel;
        LiveData viewModelBodyText = null;
        LiveData viewModelGetHasMultipleAccounts = null;
        Boolean viewModelGetHasMultipleAccountsGetValue = null;
        boolean viewModelGetHasMultipleAccounts1 = false;
        boolean notViewModelGetHasMultipleAccounts = false;

        // 0xf covers all four flags; 0xd is 0x1|0x4|0x8 for the body text, and 0xe is 0x2|0x4|0x8
        // for the accounts value. For example, a bodyText change alone gives 0x1, which passes 0xd
        // but not 0xe, so visibility is left untouched.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bodyText
                            viewModelBodyText = viewModel.getBodyText();
                        }
                        // Passing the current LiveData, or null when there is no view model, moves
                        // the observer at index 0 to that object, so a replaced view model no
                        // longer drives widgetBody.
                        updateLiveDataRegistration(0, viewModelBodyText);

                        if (viewModelBodyText != null) {
                            // read viewModel.bodyText.getValue()
                            viewModelBodyTextGetValue = (SpannedString) viewModelBodyText.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getHasMultipleAccounts
                            viewModelGetHasMultipleAccounts = viewModel.getHasMultipleAccounts();
                        }
                        updateLiveDataRegistration(1, viewModelGetHasMultipleAccounts);

                        if (viewModelGetHasMultipleAccounts != null) {
                            // read viewModel.getHasMultipleAccounts.getValue()
                            viewModelGetHasMultipleAccountsGetValue = (Boolean) viewModelGetHasMultipleAccounts.getValue();
                        }
                    // safeUnbox turns a null Boolean into false. With no view model or no value
                    // yet, the items flag is false and the inverted button flag is true.
                    viewModelGetHasMultipleAccounts1 = ViewDataBinding.safeUnbox(viewModelGetHasMultipleAccountsGetValue);
                    // the button is shown only when there are no multiple accounts
                    notViewModelGetHasMultipleAccounts = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelGetHasMultipleAccounts1));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingsKt.setVisibility(this.oustandingMeterReadingitems, viewModelGetHasMultipleAccounts1);
            BindingsKt.setVisibility(this.widgetButton, notViewModelGetHasMultipleAccounts);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only when bit 0x1, 0x4 or 0x8 was set; a null value is passed on unchanged.
            TextViewBindingAdapter.setText(this.widgetBody, viewModelBodyTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bodyText
        flag 1 (0x2L): viewModel.getHasMultipleAccounts
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
