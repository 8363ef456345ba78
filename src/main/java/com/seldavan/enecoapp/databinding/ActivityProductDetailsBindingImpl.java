/*
 * Binds the product-details screen to a ProductDetailsViewModel. The header-image, product and
 * energy-rates-visibility LiveData, the view model itself and a full invalidation each own one bit
 * of mDirtyFlags (0x1, 0x2, 0x4, 0x8 and 0x10). Setters and LiveData change callbacks only set
 * bits and request a rebind. executeBindings later snapshots and clears the bits, re-reads only
 * the sources whose masks match, re-registers their observers, and pushes text, visibility and
 * data into the child views. A click on the info icon goes through one stored listener to the view
 * model's onInfoClicked, with the product info read at click time.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.BR;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt;

@SuppressWarnings("unchecked")
public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding implements com.seldavan.enecoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id: close goes to slot 10
        // and the tariff notification to slot 11, which the constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.tariff_notification, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slots 0 to 9 come from the binding tags on bound
        // views and slots 10 and 11 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching registration slots 0 to 2 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.seldavan.enecoapp.selfservice.products.details.ProductDetailsCostsInfoView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.seldavan.enecoapp.selfservice.products.details.ProductDetailsMeterInfoView) bindings[9]
            , (com.seldavan.enecoapp.selfservice.products.details.ProductDetailsPriceCapInfoView) bindings[7]
            , (com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageViewComponent) bindings[11]
            );
        // Each bound view's tag held the marker mapBindings used to find it, and it is cleared
        // once the view is captured.
        this.contractEndDate.setTag(null);
        this.contractTariffChange.setTag(null);
        this.description.setTag(null);
        this.energyRates.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.meterDetailsView.setTag(null);
        this.pricecap.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback28 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 1);
        // Sets the 0x10 bit so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x10 alone matches every mask
                // in executeBindings and so covers any individual bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is this layout's view model id; any other id leaves state untouched and returns
        // false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so all three LiveData are fetched again from
     * the new model, and it is part of 0x18, so the model is passed again to the energy-rates and
     * meter views. A null model still sets the bit, which unregisters all observers and binds null
     * or false everywhere.
     */
    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the view model property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the header image, 1
        // the product and 2 the energy-rates visibility; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderImage((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.images.Image>) object, fieldId);
            case 1 :
                return onChangeViewModelProduct((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput>) object, fieldId);
            case 2 :
                return onChangeViewModelEnergyRatesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImage(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.images.Image> ViewModelHeaderImage, int fieldId) {
        // Only whole-value changes (BR._all) count; returning true tells the base class that a
        // rebind is needed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x1 matches only mask 0x19, so only the header image is read again.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput> ViewModelProduct, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x2 matches mask 0x1a, which reads the whole product again and updates every view
            // derived from it.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelEnergyRatesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnergyRatesVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x4 matches mask 0x1c, which changes only the energyRates visibility.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every read below uses the same instance
        // even if setViewModel runs at the same time.
        com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.images.Image> viewModelHeaderImage = null;
        com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput.Meter viewModelProductMeterValue = null;
        boolean viewModelEnergyRatesVisibleBooleanValue = false;
        com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput viewModelProductValue = null;
        com.seldavan.enecoapp.shared.common.images.Image viewModelHeaderImageValue = null;
        boolean viewModelProductPriceCapIsNotNull = false;
        boolean viewModelProductTariffChangeIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnergyRatesVisible = null;
        com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput.PriceCap viewModelProductPriceCapValue = null;
        java.lang.String viewModelProductTitleValue = null;
        boolean viewModelProductSubtitleIsEmpty = false;
        boolean viewModelProductMeterValueIsNotNull = false;
        boolean viewModelProductTariffChangeIsNotEmpty = false;
        boolean viewModelProductInfoIsNotNull = false;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput> viewModelProduct = null;
        java.lang.String viewModelProductSubtitleValue = null;
        boolean viewModelProductSubtitleIsNotEmpty = false;
        com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput.Info viewModelProductInfoValue = null;
        java.lang.String viewModelProductTariffChangeValue = null;

        // 0x1f covers all five bits, and each inner block then tests its own mask. For example, a
        // header-image change alone (0x1) passes 0x19 but fails 0x1a and 0x1c.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        if ((viewModel) != null) {
                                // read viewModel.getHeaderImage()
                                viewModelHeaderImage = (viewModel).getHeaderImage();
                        }
                        // Registers this binding on the current header-image LiveData in slot 0,
                        // replacing any earlier one, so later changes arrive as onFieldChange(0,
                        // ...).
                        updateLiveDataRegistration(0, viewModelHeaderImage);

                        if ((viewModelHeaderImage) != null) {
                                // read viewModel.headerImage.value
                                viewModelHeaderImageValue = (viewModelHeaderImage).getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if ((viewModel) != null) {
                                // read viewModel.getProduct()
                                viewModelProduct = (viewModel).getProduct();
                        }
                        updateLiveDataRegistration(1, viewModelProduct);

                        if ((viewModelProduct) != null) {
                                // read viewModel.product.value
                                viewModelProductValue = (viewModelProduct).getValue();
                        }

                        // With no product value every derived field stays null, so the flags below
                        // all come out false (TextUtils.isEmpty(null) is true) and the product
                        // sections are hidden.
                        if ((viewModelProductValue) != null) {
                                // read viewModel.product.value.title
                                viewModelProductTitleValue = (viewModelProductValue).getTitle();
                                // read viewModel.product.value.priceCap
                                viewModelProductPriceCapValue = (viewModelProductValue).getPriceCap();
                                // read viewModel.product.value.tariffChange
                                viewModelProductTariffChangeValue = (viewModelProductValue).getTariffChange();
                                // read viewModel.product.value.meter
                                viewModelProductMeterValue = (viewModelProductValue).getMeter();
                                // read viewModel.product.value.subtitle
                                viewModelProductSubtitleValue = (viewModelProductValue).getSubtitle();
                                // read viewModel.product.value.info
                                viewModelProductInfoValue = (viewModelProductValue).getInfo();
                        }

                        // read viewModel.product.value.priceCap != null
                        viewModelProductPriceCapIsNotNull = (viewModelProductPriceCapValue) != (null);
                        // read TextUtils.isEmpty(viewModel.product.value.tariffChange)
                        viewModelProductTariffChangeIsEmpty = android.text.TextUtils.isEmpty(viewModelProductTariffChangeValue);
                        // read viewModel.product.value.meter != null
                        viewModelProductMeterValueIsNotNull = (viewModelProductMeterValue) != (null);
                        // read TextUtils.isEmpty(viewModel.product.value.subtitle)
                        viewModelProductSubtitleIsEmpty = android.text.TextUtils.isEmpty(viewModelProductSubtitleValue);
                        // read viewModel.product.value.info != null
                        viewModelProductInfoIsNotNull = (viewModelProductInfoValue) != (null);
                        // read !(TextUtils.isEmpty(viewModel.product.value.tariffChange))
                        viewModelProductTariffChangeIsNotEmpty = !(viewModelProductTariffChangeIsEmpty);
                        // read !(TextUtils.isEmpty(viewModel.product.value.subtitle))
                        viewModelProductSubtitleIsNotEmpty = !(viewModelProductSubtitleIsEmpty);
                }
                // This block runs when energy-rates visibility changed, the view model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if ((viewModel) != null) {
                                // read viewModel.getEnergyRatesVisible()
                                viewModelEnergyRatesVisible = (viewModel).getEnergyRatesVisible();
                        }
                        updateLiveDataRegistration(2, viewModelEnergyRatesVisible);

                        // safeUnbox turns a null Boolean into false, so a LiveData without a value
                        // hides the energy-rates view.
                        if ((viewModelEnergyRatesVisible) != null) {
                                // read viewModel.energyRatesVisible.value
                                viewModelEnergyRatesVisibleBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelEnergyRatesVisible).getValue());
                        }
                }
        }

        // Example: for a product whose tariffChange is "" and whose meter is null,
        // contractTariffChange and meterDetailsView are hidden while the title and subtitle text
        // are still set.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.contractEndDate, viewModelProductSubtitleValue);
            TextViewBindingAdapter.setText(this.contractTariffChange, viewModelProductTariffChangeValue);
            BindingsKt.setVisibility(this.contractTariffChange, viewModelProductTariffChangeIsNotEmpty);
            TextViewBindingAdapter.setText(this.description, viewModelProductTitleValue);
            // energyRates receives the whole product value, which may be null.
            this.energyRates.setProduct(viewModelProductValue);
            BindingsKt.setVisibility(this.mboundView3, viewModelProductSubtitleIsNotEmpty);
            // The info icon is shown only when product info is non-null at bind time; the click
            // handler reads the info again when the click happens.
            BindingsKt.setVisibility(this.mboundView5, viewModelProductInfoIsNotNull);
            BindingsKt.setVisibility(this.meterDetailsView, viewModelProductMeterValueIsNotNull);
            this.meterDetailsView.setMeter(viewModelProductMeterValue);
            BindingsKt.setVisibility(this.pricecap, viewModelProductPriceCapIsNotNull);
            this.pricecap.setPricecap(viewModelProductPriceCapValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // This visibility comes only from the energyRatesVisible LiveData, not from the
            // product value.
            BindingsKt.setVisibility(this.energyRates, viewModelEnergyRatesVisibleBooleanValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The child views receive the view model only when it is replaced or on full
            // invalidation, not on each LiveData change.
            this.energyRates.setViewModel(viewModel);
            this.meterDetailsView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingsKt.setAndroidImageSrc(this.headerImage, viewModelHeaderImageValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attaching the listener only on full invalidation is enough, because mCallback28
            // stays the same for the binding's lifetime and reads the view model at click time.
            this.mboundView5.setOnClickListener(mCallback28);
        }
    }
    /**
     * Created once in the constructor with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Reads the model, its product LiveData and the current value at click time. If any of these
     * is null the click does nothing; otherwise onInfoClicked receives the info, which may itself
     * be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.product
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput> viewModelProduct = null;
        // viewModel.product != null
        boolean viewModelProductJavaLangObjectNull = false;
        // viewModel.product.value
        com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput viewModelProductValue = null;
        // viewModel.product.value != null
        boolean viewModelProductValueJavaLangObjectNull = false;
        // viewModel.product.value.info
        com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput.Info viewModelProductInfo = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelProduct = (viewModel).getProduct();

            viewModelProductJavaLangObjectNull = (viewModelProduct) != (null);
            if (viewModelProductJavaLangObjectNull) {




                viewModelProductValue = (viewModelProduct).getValue();

                viewModelProductValueJavaLangObjectNull = (viewModelProductValue) != (null);
                if (viewModelProductValueJavaLangObjectNull) {




                    viewModelProductInfo = (viewModelProductValue).getInfo();

                    (viewModel).onInfoClicked(viewModelProductInfo);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
