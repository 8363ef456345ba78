/*
 * Concrete landing-page binding that wires the retry button to the view model and drives two
 * included offer-item bindings. The constructor maps twenty view slots, stores the two includes
 * nested in offerItems, creates one click callback and marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass on to both includes, so they
 * refresh with the parent. Two dirty bits are used: 0x1 when the view model changes and 0x2 for a
 * full invalidation. Only 0x2 re-attaches the click listener, since the callback reads the current
 * model when clicked.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.seldavan.enecoapp.R;

public class ActivityAfcoLandingPageBindingImpl extends ActivityAfcoLandingPageBinding implements com.seldavan.enecoapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 the retry button, 2 offerItems, 3 and 4 the two includes,
        // and 5 to 19 the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Both includes sit inside slot 2 and share one layout, so each gets its own
        // ViewAfcoOfferItemBinding in slots 3 and 4.
        sIncludes.setIncludes(2,
            new String[] {"view_afco_offer_item", "view_afco_offer_item"},
            new int[] {3, 4},
            new int[] {com.seldavan.enecoapp.R.layout.view_afco_offer_item,
                com.seldavan.enecoapp.R.layout.view_afco_offer_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.headerImage, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.descriptionCard, 9);
        sViewsWithIds.put(R.id.descriptionTitle, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.loader, 12);
        sViewsWithIds.put(R.id.currentOfferCard, 13);
        sViewsWithIds.put(R.id.contractTitle, 14);
        sViewsWithIds.put(R.id.offerError, 15);
        sViewsWithIds.put(R.id.errorIcon, 16);
        sViewsWithIds.put(R.id.errorTitle, 17);
        sViewsWithIds.put(R.id.errorDescription, 18);
        sViewsWithIds.put(R.id.confirm_button, 19);
    }
    // views
    private final com.seldavan.enecoapp.databinding.ViewAfcoOfferItemBinding mboundView2;
    private final com.seldavan.enecoapp.databinding.ViewAfcoOfferItemBinding mboundView21;
    private final android.view.View.OnClickListener mCallback25;

    public ActivityAfcoLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAfcoLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // Slots 0 to 2 were found through binding tags rather than ids, and those tags are cleared
        // once read.
        this.errorRetryButton.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView2 = (com.seldavan.enecoapp.databinding.ViewAfcoOfferItemBinding) bindings[3];
        // Registers the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.seldavan.enecoapp.databinding.ViewAfcoOfferItemBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.offerItems.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so that the first executeBindings attaches the retry listener, which reports
        // source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 view-model bit is folded into the full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, even when this binding itself is clean.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding uses for viewModel, the same value setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.seldavan.enecoapp.afco.landingpage.AfcoLandingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.afco.landingpage.AfcoLandingPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings does not act on it, because the click callback
            // reads mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change made while bindings run sets
            // a new flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.errorRetryButton.setOnClickListener(mCallback25);
        }
        // The includes are executed on every pass, after this binding's own work.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback25 is the only callback; with no view model set
        // the click does nothing.
        com.seldavan.enecoapp.afco.landingpage.AfcoLandingPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
