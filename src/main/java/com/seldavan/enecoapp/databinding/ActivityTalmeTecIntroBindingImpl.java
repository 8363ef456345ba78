/*
 * Connects the intro screen's toolbar, two buttons and six text views to a TalmeTecViewModel
 * through two LiveData sources, explanation and chatText. setViewModel sets bit 0x4 and
 * invalidateAll bit 0x8, and both bits appear in both masks of executeBindings. executeBindings
 * snapshots and clears the bits under the lock, then re-reads and re-registers the sources whose
 * masks match, and writes only their views. The inline message holder and chat container are
 * exposed but never written here.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the intro layout to a TalmeTecViewModel, tracking explanation and chat text
 * LiveData with one dirty bit each.
 */
public class ActivityTalmeTecIntroBindingImpl extends ActivityTalmeTecIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so mapBindings finds them by id and
        // puts them in slots 10 and 11 of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.inlineMessageHolder, 10);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.talmeTecChat, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;

    public ActivityTalmeTecIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 is the root, 1 to 9 are tagged views, and 10 and 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTalmeTecIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots, 0 for explanation and 1 for chatText; array slot 9 becomes button and
        // slot 8 chatButton.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Only tagged views have their tag cleared; the id-found views at slots 10 and 11 are left
        // as they are.
        this.button.setTag(null);
        this.chatButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned outright: 0x8 is in both 0xd and 0xe, so this one bit rebinds every
                // view.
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
        // The same id 12 that setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of both masks, so changing the model fetches and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls, 0 for explanation and 1 for
        // chatText; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExplanation((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.Explanation>) object, fieldId);
            case 1 :
                return onChangeViewModelChatText((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExplanation(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.Explanation> ViewModelExplanation, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatText(androidx.lifecycle.LiveData<android.text.Spannable> ViewModelChatText, int fieldId) {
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
        // Reading and zeroing together means a change arriving mid-pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelExplanationSubheader = null;
        java.lang.String javaLangStringViewModelExplanationPoint4 = null;
        java.lang.String javaLangStringViewModelExplanationPoint2 = null;
        java.lang.String javaLangStringViewModelExplanationPoint3 = null;
        java.lang.String javaLangStringViewModelExplanationPoint1 = null;
        java.lang.String javaLangStringViewModelExplanationButtonText = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.Explanation> viewModelExplanation = null;
        java.lang.String javaLangStringViewModelExplanationTitle = null;
        android.text.Spannable viewModelChatTextGetValue = null;
        com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel viewModel = mViewModel;
        com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.Explanation viewModelExplanationGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spannable> viewModelChatText = null;
        java.lang.String javaLangStringViewModelExplanationSubtitle = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is explanation 0x1, model 0x4 and invalidate-all 0x8. If only chatText emitted,
            // dirtyFlags is 0x2, and 0x2 & 0xd is 0, so the explanation strings are neither read
            // nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.explanation
                    viewModelExplanation = null;
                    if((viewModel) != null) {
                        // read viewModel.explanation
                        viewModelExplanation = viewModel.getExplanation();
                    }
                // Moves observer slot 0 onto the current explanation LiveData, or drops it when
                // the model or LiveData is null.
                updateLiveDataRegistration(0, viewModelExplanation);


                if((viewModelExplanation) != null) {
                    // read viewModel.explanation.getValue()
                    viewModelExplanationGetValue = viewModelExplanation.getValue();
                }
                // With a null explanation value all eight strings stay null, clearing the button
                // text, toolbar title and six text views.
                if((viewModelExplanationGetValue) != null) {
                    // read viewModel.explanation.getValue().subheader
                    javaLangStringViewModelExplanationSubheader = viewModelExplanationGetValue.getSubheader();
                    // read viewModel.explanation.getValue().point4
                    javaLangStringViewModelExplanationPoint4 = viewModelExplanationGetValue.getPoint4();
                    // read viewModel.explanation.getValue().point2
                    javaLangStringViewModelExplanationPoint2 = viewModelExplanationGetValue.getPoint2();
                    // read viewModel.explanation.getValue().point3
                    javaLangStringViewModelExplanationPoint3 = viewModelExplanationGetValue.getPoint3();
                    // read viewModel.explanation.getValue().point1
                    javaLangStringViewModelExplanationPoint1 = viewModelExplanationGetValue.getPoint1();
                    // read viewModel.explanation.getValue().buttonText
                    javaLangStringViewModelExplanationButtonText = viewModelExplanationGetValue.getButtonText();
                    // read viewModel.explanation.getValue().title
                    javaLangStringViewModelExplanationTitle = viewModelExplanationGetValue.getTitle();
                    // read viewModel.explanation.getValue().subtitle
                    javaLangStringViewModelExplanationSubtitle = viewModelExplanationGetValue.getSubtitle();
                }
            }
            // 0xe is chatText 0x2 plus the model and invalidate-all bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.chatText
                    viewModelChatText = null;
                    if((viewModel) != null) {
                        // read viewModel.chatText
                        viewModelChatText = viewModel.getChatText();
                    }
                updateLiveDataRegistration(1, viewModelChatText);


                if((viewModelChatText) != null) {
                    // read viewModel.chatText.getValue()
                    viewModelChatTextGetValue = viewModelChatText.getValue();
                }
            }
        }
        // The explanation fields fan out: buttonText to button, subheader and subtitle to views 2
        // and 3, point1 to point4 to views 4 to 7, and title to the toolbar.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.button, javaLangStringViewModelExplanationButtonText);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringViewModelExplanationSubheader);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringViewModelExplanationSubtitle);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringViewModelExplanationPoint1);
            TextViewBindingAdapter.setText(this.mboundView5, javaLangStringViewModelExplanationPoint2);
            TextViewBindingAdapter.setText(this.mboundView6, javaLangStringViewModelExplanationPoint3);
            TextViewBindingAdapter.setText(this.mboundView7, javaLangStringViewModelExplanationPoint4);
            this.toolbar.setTitle(javaLangStringViewModelExplanationTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The chat button gets the Spannable itself, or null when the model, LiveData or value
            // is missing.
            TextViewBindingAdapter.setText(this.chatButton, viewModelChatTextGetValue);
        }
    }
    /**
     * All bits are set at construction, so bindings count as pending until invalidateAll narrows
     * the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.explanation
        flag 1 (0x2L): viewModel.chatText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
