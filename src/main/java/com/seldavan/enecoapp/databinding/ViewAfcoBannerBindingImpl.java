/*
 * Fills the banner layout from a view model: it observes the view model's banner LiveData and
 * copies the banner's title into labelText and its subtitle into valueText. setViewModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, re-registers the LiveData observer and writes both
 * texts. The constructor reads the mapped views from an array, then calls invalidateAll so the
 * first pass always runs.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.home.bannerwidget.BannerViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput;
import com.google.android.material.textview.MaterialTextView;

public class ViewAfcoBannerBindingImpl extends ViewAfcoBannerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.icon to slot 3 of the four-slot array that mapBindings fills, which is where the
     * constructor reads the icon from.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a banner LiveData change, bit 2 a new view model and bit 4 a full invalidation.
     * Every access is inside synchronized(this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 3);
    }

    public ViewAfcoBannerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 sets bit 1 and reports a change. Any other id returns false and leaves the
     * flags as they were.
     */
    private boolean onChangeViewModelBanner(LiveData<BannerViewModelOutput> banner, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        String subtitle;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits and causes another pass, not a lost update.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BannerViewModel bannerViewModel = this.mViewModel;
        String str2 = null;
        // Mask 7 covers all three bits, so setViewModel alone gives j = 2 and 2 & 7 = 2, and the
        // banner is read again. Registering at slot 0 on each pass makes a replaced view model's
        // LiveData the one observed. A null view model, LiveData or value leaves both texts null.
        long j2 = j & 7;
        if (j2 != 0) {
            LiveData<BannerViewModelOutput> banner = bannerViewModel != null ? bannerViewModel.getBanner() : null;
            updateLiveDataRegistration(0, banner);
            BannerViewModelOutput value = banner != null ? banner.getValue() : null;
            if (value != null) {
                str2 = value.getTitle();
                subtitle = value.getSubtitle();
            } else {
                subtitle = null;
            }
            str = subtitle;
        } else {
            str = null;
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.labelText, str2);
            TextViewBindingAdapter.setText(this.valueText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelBanner((LiveData) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only this id is accepted and routed to setViewModel. Any other id returns false.
        if (13 != i) {
            return false;
        }
        setViewModel((BannerViewModel) obj);
        return true;
    }

    @Override // com.seldavan.enecoapp.databinding.ViewAfcoBannerBinding
    public void setViewModel(BannerViewModel bannerViewModel) {
        this.mViewModel = bannerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The super call reserves one observed-field slot, index 0, which the banner registration
     * uses. objArr[0] is the root, slots 1 and 2 are the label and value texts, and slot 3 is the
     * icon. invalidateAll comes last so the first bind happens only after every field is assigned.
     */
    private ViewAfcoBannerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (ImageView) objArr[3], (MaterialTextView) objArr[1], (MaterialTextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.labelText.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
