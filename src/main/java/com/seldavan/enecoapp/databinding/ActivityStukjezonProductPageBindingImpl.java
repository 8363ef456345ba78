/*
 * Binds the product page layout's views to the typed fields of its parent binding class. This
 * layout has no bound expressions, so binding only clears the dirty flags. sViewsWithIds gives
 * each view id its slot in the array that mapBindings fills. The private constructor casts each
 * slot to the type the parent constructor expects. The view model is stored but never read here,
 * so setting it schedules no rebind.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class ActivityStukjezonProductPageBindingImpl extends ActivityStukjezonProductPageBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, using indices 1 to 27; index 0 is
        // left for the root coordinator layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.error, 3);
        sViewsWithIds.put(R.id.content_scroll, 4);
        sViewsWithIds.put(R.id.top_section, 5);
        sViewsWithIds.put(R.id.top_background, 6);
        sViewsWithIds.put(R.id.top_title, 7);
        sViewsWithIds.put(R.id.top_description, 8);
        sViewsWithIds.put(R.id.top_image, 9);
        sViewsWithIds.put(R.id.top_background_barrier, 10);
        sViewsWithIds.put(R.id.top_flow, 11);
        sViewsWithIds.put(R.id.main_title, 12);
        sViewsWithIds.put(R.id.main_description, 13);
        sViewsWithIds.put(R.id.main_flow, 14);
        sViewsWithIds.put(R.id.main_background, 15);
        sViewsWithIds.put(R.id.main_image_barrier, 16);
        sViewsWithIds.put(R.id.footer_card_barrier, 17);
        sViewsWithIds.put(R.id.main_image, 18);
        sViewsWithIds.put(R.id.footer_card, 19);
        sViewsWithIds.put(R.id.footer_title, 20);
        sViewsWithIds.put(R.id.footer_description, 21);
        sViewsWithIds.put(R.id.chat_title, 22);
        sViewsWithIds.put(R.id.chat_description, 23);
        sViewsWithIds.put(R.id.chat_button, 24);
        sViewsWithIds.put(R.id.chat_button_label, 25);
        sViewsWithIds.put(R.id.content_bottom_container, 26);
        sViewsWithIds.put(R.id.continue_button, 27);
    }

    public ActivityStukjezonProductPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 28 must be one more than the highest index in sViewsWithIds (27), or
        // mapBindings could not store the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityStukjezonProductPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never has a source to
        // react to. The order of the casts must match the parent constructor's parameters, and a
        // layout view of another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[25]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[23]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.seldavan.enecoapp.common.views.ErrorView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.view.View) bindings[17]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[21]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[20]
            , (android.view.View) bindings[15]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[13]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[16]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[8]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[7]
            );
        this.coordinator.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; any nonzero value makes hasPendingBindings
                // report work until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
        // Only id 12 is accepted; other ids return false so the caller can tell that this layout
        // has no such variable.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonProductPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonProductPageViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, because no view
        // in this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views; zeroing the flags is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
