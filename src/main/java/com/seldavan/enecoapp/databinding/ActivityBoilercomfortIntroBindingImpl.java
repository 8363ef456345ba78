/*
 * Concrete binding for activity_boilercomfort_intro. Construction maps the view tree once:
 * mapBindings walks root and fills a 41-slot array, using sViewsWithIds to put each id'd view at
 * its slot. The private constructor then casts each slot to its declared type and hands the views
 * to the abstract parent in name order. The layout declares no variables and observes no fields,
 * so the rebind cycle tracks one dirty flag: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. Every method that
 * reads or writes mDirtyFlags does so under synchronized(this).
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBoilercomfortIntroBindingImpl extends ActivityBoilercomfortIntroBinding  {

    /**
     * mapBindings receives no include table, so it places only the root and the views listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id values to slots in the bindings array. Slot 0 is not listed because it holds the
     * root, so the ids take 1 to 40 and the array length passed to mapBindings is 41.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.button2 is slot 40, so bindings[40] becomes the button2 argument
        // below. Adding an id needs a slot not used by any other id, a matching cast in the
        // constructor and a larger count than 41.
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.subscriptionContainer, 1);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.header, 2);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.subscriptionTitle, 3);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.subscriptionPromotion, 4);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.bullet1, 5);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.bullet2, 6);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.bullet3, 7);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.monthlyAmount, 8);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.yearlyamount, 9);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.button, 10);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.optionsHolder, 11);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.yearlyMaintenanceTitle, 12);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.yearlyMaintenanceBody, 13);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.yearlyAmountMonth, 14);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.moreInfo, 15);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.addYearlyMaintenance, 16);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.separator, 17);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.materialCostTitle, 18);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.materialCostBody, 19);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.materialCostAmount, 20);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.moreInfoMaterialCost, 21);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.addMaterialCost, 22);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.bottomImage, 23);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.bottomHolder, 24);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.bottomHolderPromotion, 25);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.bottomHolderText, 26);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.title, 27);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.subtitle, 28);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.body, 29);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.savingTitle, 30);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.savingSubtitle, 31);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.savingBody, 32);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.maintenanceTitle, 33);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.maintenanceSubtitle, 34);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.maintenanceBody, 35);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.alternativeTopStickyView, 36);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.top, 37);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.topPromotion, 38);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.stickyButtonView, 39);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.button2, 40);
    }

    /**
     * Maps the view tree before this object exists, because the filled array is needed as
     * constructor arguments for the parent.
     */
    public ActivityBoilercomfortIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are in the parent's parameter order, not slot order: the first, addMaterialCost,
     * comes from bindings[22], and container comes from bindings[0]. A slot holding a view of
     * another class throws ClassCastException here.
     */
    private ActivityBoilercomfortIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is ever registered, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.view.View) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.seldavan.enecoapp.common.views.ScaleFromTopImageView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[10]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.seldavan.enecoapp.common.views.AmountView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.seldavan.enecoapp.common.views.AmountView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.seldavan.enecoapp.common.views.AmountView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Resets the root view's plain tag to null. setRootTag then stores this binding on root
        // under the library's own key, so DataBindingUtil.getBinding(root) returns it.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this layout uses, replacing the all-ones initial value. The
     * flag is written before requestRebind, so the pass it schedules finds work pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero value counts as pending, so both the initial all-ones value and 0x1 read as
     * true; only executeBindings sets it back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored, and the call returns true whatever variableId is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields there is never an observable change to react to; false tells the base
     * class not to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions, so a pass writes nothing to the views and only clears the
     * flag. After it, hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
