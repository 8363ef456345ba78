/*
 * Fills a card with a title, body, link text, icon, icon background and action visibility, all
 * read from one BreakdownOnboardingWidgetState object. setState stores the object, sets bit 0x1
 * and requests a rebind. executeBindings then reads every property at once and writes them all to
 * the views declared in the abstract parent. Nothing is observed, so a change inside the state
 * object reaches the views only when setState or invalidateAll is called again.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.card.MaterialCardView;

public class ViewBreakdownOnboardingHomeWidgetBindingImpl extends ViewBreakdownOnboardingHomeWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The arrow is the one view found by its id rather than by a binding tag, and mapBindings
        // places it at index 7. It is held but never bound.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 7);
    }
    @NonNull
    private final MaterialCardView mboundView0;

    public ViewBreakdownOnboardingHomeWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: index 0 is the card root, 1 to 6 are the bound views and 7 is the
        // arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBreakdownOnboardingHomeWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are used. The index order is 1 action, 7 arrow, 5 body,
        // 6 createProfile, 3 icon, 2 iconHolder and 4 title.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.seldavan.enecoapp.common.views.ArrowView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.action.setTag(null);
        this.body.setTag(null);
        this.createProfile.setTag(null);
        this.icon.setTag(null);
        this.iconHolder.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills the views even if setState is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a new state object and 0x2 a full invalidation. Both lie inside
                // the 0x3 mask, so either one triggers the same full refresh. The all-ones value
                // in the field declaration is overwritten here from the constructor.
                mDirtyFlags = 0x2L;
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
        // 10 is the variable id for state, the same id setState passes to notifyPropertyChanged.
        // Any other id returns false.
        if (10 == variableId) {
            setState((com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // No observable fields are registered, so there is nothing to react to and every
                // call returns false.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setState during binding sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // state
        com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState state = mState;
        // state.bodyText
        int stateBodyText = 0;
        // state.linkText
        int stateLinkText = 0;
        // state.backgroundColor
        int stateBackgroundColor = 0;
        // state.titleText
        int stateTitleText = 0;
        // state.icon
        int stateIcon = 0;
        // state.actionVisible
        boolean stateActionVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state all the ints stay 0 and actionVisible stays false, and those
                // defaults are still written to the views.
                if (state != null) {
                    // read state.bodyText
                    stateBodyText = state.getBodyText();
                    // read state.linkText
                    stateLinkText = state.getLinkText();
                    // read state.backgroundColor
                    stateBackgroundColor = state.getBackgroundColor();
                    // read state.titleText
                    stateTitleText = state.getTitleText();
                    // read state.icon
                    stateIcon = state.getIcon();
                    // read state.actionVisible
                    stateActionVisible = state.getActionVisible();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.action, stateActionVisible);
            // These ints go through TextView.setText(int), so they are string resource ids rather
            // than text.
            this.body.setText(stateBodyText);
            this.createProfile.setText(stateLinkText);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setAndroidImageSrcCompat(this.icon, stateIcon);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setBackgroundColor(this.iconHolder, stateBackgroundColor);
            this.title.setText(stateTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
