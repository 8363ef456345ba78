/*
 * Fills the next-moment card from a MitaNexMoment: the title goes to the moment text and the
 * subtitle to the footer, and the footer is hidden whenever the subtitle is null. setNextMoment,
 * or setVariable with id 5, stores the model, sets bit 0x1 and requests a rebind; invalidateAll,
 * called once from the constructor, sets bit 0x2. executeBindings takes and clears the flags under
 * a lock, reads both texts when either bit is set and applies the texts and the visibility
 * together. The edit button is only located by id and gets no binding.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewMitaNexNextMomentBindingImpl extends ViewMitaNexNextMomentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit button needs an id lookup; mapBindings puts it at index 3.
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.edit_button, 3);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a MitaNexMoment do not rebind; only a
        // new setNextMoment does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and leaves mNextMoment
        // unchanged.
        if (5 == variableId) {
            setNextMoment((com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ViewMitaNexNextMomentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the card root at 0, moment at 1, footer at 2 and edit button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMitaNexNextMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.card.setTag(null);
        this.footer.setTag(null);
        this.moment.setTag(null);
        setRootTag(root);
        // Forces the first pass; with no moment set yet, the subtitle counts as null, so the
        // footer starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single invalidate-all bit.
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
    public void setNextMoment(com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment NextMoment) {
        this.mNextMoment = NextMoment;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the same lock, so a setNextMoment made during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment nextMoment = mNextMoment;
        com.seldavan.enecoapp.shared.common.util.AttributedText nextMomentSubtitle = null;
        int footerVisibleVisibilityViewGONEVISIBLE = 0;
        boolean nextMomentSubtitleAsNal = false;
        com.seldavan.enecoapp.shared.common.util.AttributedText nextMomentTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null moment leaves both texts null, so the footer is hidden and the moment
                // text is cleared.
                if (nextMoment != null) {
                    // read nextMoment.subtitle
                    nextMomentSubtitle = nextMoment.getSubtitle();
                    // read nextMoment.title
                    nextMomentTitle = nextMoment.getTitle();
                }


                // read (nextMoment.subtitle) as nal
                nextMomentSubtitleAsNal = (nextMomentSubtitle) == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(nextMomentSubtitleAsNal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (nextMoment.subtitle) as nal ? View.GONE : View.VISIBLE
                footerVisibleVisibilityViewGONEVISIBLE = ((nextMomentSubtitleAsNal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a moment with a title and a null subtitle clears the footer text, sets it to
        // GONE and shows the title; with a non-null subtitle the footer gets that text and
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.footer, nextMomentSubtitle);
            // A null moment falls into the GONE branch as well, because its subtitle stays null.
            this.footer.setVisibility(footerVisibleVisibilityViewGONEVISIBLE);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.moment, nextMomentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextMoment
        flag 1 (0x2L): null
        flag 2 (0x4L): nextMoment.subtitle as nal ? View.GONE : View.VISIBLE
        flag 3 (0x8L): nextMoment.subtitle as nal ? View.GONE : View.VISIBLE
    flag mapping end*/
}
