/*
 * Implements the stukjezon binding: it collects the layout's views into a 38-slot array, hands the
 * typed views to the abstract parent, and wires three click callbacks to the view model. Click
 * sources 1, 2 and 3 reach onDecreaseClicked, onIncreaseClicked and onMoreInfoClicked through
 * _internalCallbackOnClick, which reads mViewModel at click time. A dirty-flag bitmask guarded by
 * synchronized(this) records pending work, and requestRebind schedules executeBindings, which
 * clears the mask and attaches the listeners when the invalidate-all bit is set.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AccurateWidthTextView;
import com.seldavan.enecoapp.common.views.ErrorView;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonViewModel;
import com.seldavan.enecoapp.generated.callback.OnClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements OnClickListener.Listener so each generated OnClickListener can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityStukjezonBindingImpl extends ActivityStukjezonBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 4 to 37. Slots 0 to 3 are not listed here; they hold
     * the root CoordinatorLayout and the three clickable views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.error, 6);
        sViewsWithIds.put(R.id.content_scroll, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.subHeader, 9);
        sViewsWithIds.put(R.id.counter_flow, 10);
        sViewsWithIds.put(R.id.counter_text, 11);
        sViewsWithIds.put(R.id.card_divider, 12);
        sViewsWithIds.put(R.id.label_flow, 13);
        sViewsWithIds.put(R.id.counter_reduction_label, 14);
        sViewsWithIds.put(R.id.counter_costs_label, 15);
        sViewsWithIds.put(R.id.counter_savings_label, 16);
        sViewsWithIds.put(R.id.label_barrier, 17);
        sViewsWithIds.put(R.id.amount_flow, 18);
        sViewsWithIds.put(R.id.counter_reduction_amount, 19);
        sViewsWithIds.put(R.id.counter_forumala_minus, 20);
        sViewsWithIds.put(R.id.counter_costs_amount, 21);
        sViewsWithIds.put(R.id.counter_forumala_equals, 22);
        sViewsWithIds.put(R.id.counter_savings_amount, 23);
        sViewsWithIds.put(R.id.summary_texts, 24);
        sViewsWithIds.put(R.id.summary_primary_text, 25);
        sViewsWithIds.put(R.id.summary_secondary_text, 26);
        sViewsWithIds.put(R.id.summary_tertiary_text, 27);
        sViewsWithIds.put(R.id.sun_finger_space, 28);
        sViewsWithIds.put(R.id.sun_container, 29);
        sViewsWithIds.put(R.id.sun_strikes, 30);
        sViewsWithIds.put(R.id.sun_body, 31);
        sViewsWithIds.put(R.id.content_bottom_container, 32);
        sViewsWithIds.put(R.id.bottom_title, 33);
        sViewsWithIds.put(R.id.bottom_subtitle, 34);
        sViewsWithIds.put(R.id.bottom_subtitle_label, 35);
        sViewsWithIds.put(R.id.bottom_barrier, 36);
        sViewsWithIds.put(R.id.continue_button, 37);
    }
    /**
     * Field names and source ids differ: mCallback3 carries id 1, mCallback4 id 2 and mCallback5
     * id 3. The switch in _internalCallbackOnClick keys on the id, not on the name.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final CoordinatorLayout mboundView0;

    public ActivityStukjezonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 38 is the array size, one slot for each index 0 through 37 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityStukjezonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange ignoring every field. Each cast
        // pairs a slot with a parent parameter, so reordering either side binds the wrong view or
        // fails the cast.
        super(bindingComponent, root, 0
            , (Flow) bindings[18]
            , (Barrier) bindings[36]
            , (PlaceHolderTextView) bindings[34]
            , (PlaceHolderTextView) bindings[35]
            , (PlaceHolderTextView) bindings[33]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[32]
            , (ScrollView) bindings[7]
            , (AccurateWidthTextView) bindings[37]
            , (PlaceHolderTextView) bindings[21]
            , (PlaceHolderTextView) bindings[15]
            , (ImageView) bindings[1]
            , (Flow) bindings[10]
            , (MaterialTextView) bindings[22]
            , (MaterialTextView) bindings[20]
            , (ImageView) bindings[2]
            , (PlaceHolderTextView) bindings[19]
            , (PlaceHolderTextView) bindings[14]
            , (PlaceHolderTextView) bindings[23]
            , (PlaceHolderTextView) bindings[16]
            , (PlaceHolderTextView) bindings[11]
            , (ErrorView) bindings[6]
            , (PlaceHolderTextView) bindings[8]
            , (Barrier) bindings[17]
            , (Flow) bindings[13]
            , (LinearLayoutCompat) bindings[3]
            , (PlaceHolderTextView) bindings[9]
            , (PlaceHolderTextView) bindings[25]
            , (PlaceHolderTextView) bindings[26]
            , (PlaceHolderTextView) bindings[27]
            , (CardView) bindings[24]
            , (ImageView) bindings[31]
            , (RelativeLayout) bindings[29]
            , (Space) bindings[28]
            , (ImageView) bindings[30]
            , (Toolbar) bindings[5]
            , (AppBarLayout) bindings[4]
            );
        // Clears the tags these views carried in the inflated layout now that they sit in the
        // array.
        this.counterDecreaseFab.setTag(null);
        this.counterIncreaseFab.setTag(null);
        this.moreInfoButton.setTag(null);
        // initialize view holder
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // invalidate all for flag processing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x2 alone, dropping the all-ones start value; 0x2 is
                // the bit executeBindings tests before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setViewModel even though executeBindings does
            // nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (12 == variableId) {
            setViewModel((StukjeZonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StukjeZonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12, the same id setVariable routes here, then schedules a
        // rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, as the local field count of 0
        // shows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, then applies the changes outside it. A
        // setViewModel that arrives during the pass therefore sets fresh bits and triggers another
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit attaches listeners. A pass driven by setViewModel alone,
        // with mask 0x1, skips this block because the callbacks look up the model themselves.
        if ((dirtyFlags & 0x2L) != 0) {
            this.counterDecreaseFab.setOnClickListener(mCallback3);
            this.counterIncreaseFab.setOnClickListener(mCallback4);
            this.moreInfoButton.setOnClickListener(mCallback5);
        }
    }

    /**
     * Called by the OnClickListener instances with the source id each was given at construction.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        StukjeZonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel == null
        boolean viewModelJavaLangObjectNull2 = false;

        // Each case tests the local copy rather than the field, so a model changed concurrently
        // cannot become null between the test and the call. With a null model the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onDecreaseClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMoreInfoClicked();
                }
                break;
            }
            case 2: {
                // viewModel == null
                viewModelJavaLangObjectNull2 = (viewModel) == (null);
                if (viewModelJavaLangObjectNull2) {
                }
                else {
                    viewModel.onIncreaseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
