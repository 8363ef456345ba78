/*
 * Implements the offer item binding: a LinearLayout root holding title and subtitle text views,
 * both driven by one Item variable. setItem sets bit 0x1 and invalidateAll sets bit 0x2 in a dirty
 * mask, and each then requests a rebind. executeBindings copies and clears the mask under the
 * lock, reads the title and subtitle from the Item, and for each string either hides the view with
 * GONE when it is empty or shows it with that text.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoLandingPageCommonViewModel;
import com.google.android.material.textview.MaterialTextView;

public class ViewAfcoOfferItemBindingImpl extends ViewAfcoOfferItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from the start; the constructor's
     * invalidateAll then narrows the mask to 2.
     */
    private long mDirtyFlags = -1;

    public ViewAfcoOfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root at 0 and the two text views at 1 and 2, which
        // the private constructor assigns to title and subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewAfcoOfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Mapping tags are cleared on all three views, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so both views get their text and visibility even before setItem
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the item variable
        if (5 == variableId) {
            setItem((AfcoLandingPageCommonViewModel.Output.Contract.CurrentContract.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AfcoLandingPageCommonViewModel.Output.Contract.CurrentContract.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll; notifyPropertyChanged(5) then reports
            // the item change to observers of this binding before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the Item is not observed, so only setItem or invalidateAll lead to new
        // bindings.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setItem that arrives during this pass
            // marks the mask again, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable dereferences
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        java.lang.String Title = null;
        int itemSubtitleVISIBLEGONE = 0;
        int itemTitleVISIBLEGONE = 0;
        java.lang.String Subtitle = null;
        boolean itemSubtitleIsEmpty = false;
        boolean itemTitleIsEmpty = false;
        // Reads the field once into a local, so every step below works from the same Item
        // reference.
        com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoLandingPageCommonViewModel.Output.Contract.CurrentContract.Item Item = mItem;

        // Either dirty bit means the Item must be read again; with both bits clear, nothing below
        // runs and the views keep their current text and visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // getter calls
            if (Item != null) {
                // read Item.title
                Title = Item.getTitle();
                // read Item.subtitle
                Subtitle = Item.getSubtitle();
            }


            // local->Item.title.isEmpty()
            itemTitleIsEmpty = (Title != null) ? Title.isEmpty() : false;
            // local->Item.subtitle.isEmpty()
            itemSubtitleIsEmpty = (Subtitle != null) ? Subtitle.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubtitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // An empty title becomes "", while a null title or a null Item stays null; for
            // example, title "" gives text "" with GONE, title null gives text null with VISIBLE,
            // and title "Gas" gives "Gas" with VISIBLE, and the subtitle follows the same rule.
            if(itemTitleIsEmpty) {
                    itemTitle = "";
            }
            else {
                    itemTitle = Title;
            }
            if(itemSubtitleIsEmpty) {
                    itemSubtitle = "";
            }
            else {
                    itemSubtitle = Subtitle;
            }
            // local->Item.title.isEmpty() ? View.GONE : View.VISIBLE
            itemTitleVISIBLEGONE = ((itemTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // local->Item.subtitle.isEmpty() ? View.GONE : View.VISIBLE
            itemSubtitleVISIBLEGONE = ((itemSubtitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Text and visibility are applied together for each view, so a view is hidden in the same
        // pass that sets its empty text.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the view's current text
            // before setting it.
            TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            this.subtitle.setVisibility(itemSubtitleVISIBLEGONE);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            this.title.setVisibility(itemTitleVISIBLEGONE);
        }
    }

}
