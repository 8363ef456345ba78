/*
 * Gathers many unrelated one-argument functions behind the Kotlin Function1 interface. The
 * selector set at construction picks a static helper from onboarding, customer details, energy
 * report, products, settings, database, Koin setup, cache, service message or model code. invoke
 * casts its untyped argument to the type that helper takes and returns the helper's result. So the
 * argument must match the selector; a non-null argument of the wrong type throws
 * ClassCastException in the branches that cast.
 */
package com.seldavan.enecoapp.onboarding.viewmodel;

import android.content.Context;
import android.content.Intent;

import com.seldavan.enecoapp.selfservice.customerdetails.CustomerDetailsActivity;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeEnum;
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewActivity;
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel;
import com.seldavan.enecoapp.selfservice.products.overview.ProductsViewModel;
import com.seldavan.enecoapp.selfservice.settings.SettingsActivity;
import com.seldavan.enecoapp.shared.caching.database.AppDatabaseImpl;
import com.seldavan.enecoapp.shared.common.SeldavanApp;
import com.seldavan.enecoapp.shared.common.di.KoinKt;
import com.seldavan.enecoapp.shared.common.di.ModuleExtKt;
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache;
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollection;
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem;
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage;
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessageKt;
import com.seldavan.enecoapp.shared.common.model.customer.ProfileCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput;
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewViewModelOutput;
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProductTypesDetail;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile;

import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

import persistence.WriteScope;

public final class OnboardingMapper implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 pick a case, and any other value returns a new NoData.
     */
    public final int selector;
    public OnboardingMapper(int selector) {
        this.selector = selector;
    }


    @Override
    public final Object invoke(Object value) {
        Object result;
        switch(this.selector) {
            case 0:
                return OnboardingViewModel.isPersistentLoadingState(((NavigationState)value));
            case 1: 
                // Cases 1 to 4 call CustomerDetailsActivity helpers: 1, 2 and 4 take a String and
                // 3 takes a Throwable.
                return CustomerDetailsActivity.trimText(((String)value));
            case 2: 
                return CustomerDetailsActivity.isNotEmpty(((String)value));
            case 3: 
                return CustomerDetailsActivity.logError(((Throwable)value));
            case 4: 
                return CustomerDetailsActivity.isValidPostcode(((String)value));
            case 5: 
                // Cases 5 to 8 each take a Context and return the result of one
                // EnergyReportDetailEnergyTypeEnum helper.
                return EnergyReportDetailEnergyTypeEnum.gasTextColor(((Context)value));
            case 6: 
                return EnergyReportDetailEnergyTypeEnum.electricityTextColor(((Context)value));
            case 7: 
                return EnergyReportDetailEnergyTypeEnum.warmthTextColor(((Context)value));
            case 8: 
                return EnergyReportDetailEnergyTypeEnum.tapwaterTextColor(((Context)value));
            case 9: 
                return EnergyReportOverviewActivity.formatYear(((Integer)value));
            case 10: 
                // Cases 10 to 12 read view model output objects: cases 10 and 11 read a product
                // detail output, and case 12 a products overview output.
                return ProductDetailsViewModel.extractHeaderImage(((ProductDetailViewModelOutput)value));
            case 11: 
                return ProductDetailsViewModel.isEnergyRatesVisible(((ProductDetailViewModelOutput)value));
            case 12: 
                return ProductsViewModel.toLoadingState(((ProductsOverviewViewModelOutput)value));
            case 13: 
                return SettingsActivity.addShowLoginExtra(((Intent)value));
            case 14: 
                // Case 14 runs with a database WriteScope supplied by the caller.
                return AppDatabaseImpl.flushUserDataInTransaction(((WriteScope)value));
            case 15: 
                // Cases 15 to 20 take the Koin Module or KoinApplication being configured and
                // apply the matching registration helper to it.
                return SeldavanApp.configureModule(((Module)value));
            case 16: 
                return KoinKt.initializeKoin(((KoinApplication)value));
            case 17: 
                return KoinKt.declareSharedViewModelExtensions(((Module)value));
            case 18: 
                return KoinKt.registerSharedViewModels(((Module)value));
            case 19: 
                return KoinKt.registerSharedModelModule(((Module)value));
            case 20: 
                return ModuleExtKt.declareModuleExtensions(((Module)value));
            case 21: 
                // Cases 21 to 23 and 28 pass the value on uncast, so an object of any type reaches
                // those helpers.
                return BlockedCache.isBlocked(value);
            case 22: 
                return BlockedCache.isAllowed(value);
            case 23: 
                return BlockedCacheCollection.alwaysTrue(value);
            case 24: 
                return ((CacheableItem.Companion)null).alwaysTrue(value);
            case 25: 
                // Case 25 needs a ServiceMessage and case 26 a ProductTypesDetail.
                return ServiceMessageKt.isWithinSchedule(((ServiceMessage)value));
            case 26: 
                result = ProfileCyriTiaModelImpl.toProductTypeName(((ProductTypesDetail)value));
                return result;
            case 27: 
                // Case 27 unwraps a CacheableItem and casts its data to Profile, so non-null data
                // of any other type throws ClassCastException; null data returns null.
                result = ((CacheableItem)value).getData();
                if(((Profile)result) == null) {
                    return null;
                }

                return result;
            case 28: 
                result = MitaNexModelImpl.chooseMomentNoData(value);
                return result;
            default: 
                // Every unmatched selector gets a new NoData object on each call.
                return new NoData();
        }
    }
}
