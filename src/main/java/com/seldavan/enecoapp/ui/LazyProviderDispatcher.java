/*
 * Produces one of many defaults, no-op actions, serializers, shared instances and a disk cache on
 * demand, picked by the index fixed at construction. A given instance therefore always takes the
 * same branch, and nothing is produced until invoke runs. Indexes 0 to 28 have their own case, and
 * any other value, negatives included, falls to the default. Case 19 is the only branch with logic
 * of its own: it sizes and builds a disk cache container.
 */
package com.seldavan.enecoapp.ui;

import files.CustomerCareOpenChatAction;
import files.FileSystem;
import files.FileSystemDefaults;

import dispatch.DispatcherProvider;

import android.os.StatFs;

import com.seldavan.enecoapp.shared.network.client.products.ProductsClientImpl;
import com.seldavan.enecoapp.shared.network.client.tormevik.TormeVikClientImpl;
import com.seldavan.enecoapp.ui.components.button.GradientButtonComponentKt;
import com.seldavan.enecoapp.ui.components.button.GradientButtonWrapper;
import com.seldavan.enecoapp.ui.navigation.ProductSwitchInfoRoute;
import com.seldavan.enecoapp.ui.screens.energyradar.EnergyRadarProductDetailScreenKt;
import com.seldavan.enecoapp.ui.screens.energyradar.EnergyRadarProductScreenKt;
import com.seldavan.enecoapp.ui.screens.info.BottomSheetInfoScreenKt;
import com.seldavan.enecoapp.ui.screens.info.InfoScreenKt;
import com.seldavan.enecoapp.ui.screens.invoices.talmetec.TalmeTecNotPossibleScreenKt;
import com.seldavan.enecoapp.ui.screens.start.StartScreenKt;
import com.seldavan.enecoapp.ui.screens.start.StartScreenContent2;
import com.seldavan.enecoapp.ui.screens.lorvezo.OrderDetailsScreenKt;
import com.seldavan.enecoapp.ui.screens.lorvezo.LorveZoDashboardScreenKt;
import com.skydoves.balloon.Balloon;

import cache.ContainerMapper;

import instances.SharedBaseHolder;
import instances.SharedDefaultHolder;
import instances.SharedEmptyHolder;
import instances.SharedFallbackHolder;
import instances.SharedInitialHolder;

import io.realm.kotlin.internal.interop.ClassKey;
import io.realm.kotlin.internal.interop.D_2;
import io.realm.kotlin.internal.interop.PropertyKey;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class LazyProviderDispatcher implements Function0 {

    /**
     * Set once in the constructor; values outside 0 to 28 select the default branch.
     */
    public final int index;

    public LazyProviderDispatcher(int i) {
        this.index = i;

    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0 to 18 each forward to one static method, which decides what comes back
                // and whether it is new on each call.
                return AnalyticsCompositionKt.createDefaultParametersHolder();
            case 1:
                return AppStateCompositionKt.createDefaultAppState();
            case 2:
                return GradientButtonComponentKt.emptyAction();
            case 3:
                return GradientButtonWrapper.emptyAction();
            case 4:
                return ProductSwitchInfoRoute.doNothing();
            case 5:
                return EnergyRadarProductDetailScreenKt.EnergyRadarProductDetailNoOp();
            case 6:
                return EnergyRadarProductScreenKt.defaultLambda();
            case 7:
                return EnergyRadarProductScreenKt.defaultCallback();
            case 8:
                return BottomSheetInfoScreenKt.doNothing();
            case 9:
                return InfoScreenKt.emptyAction();
            case 10:
                return TalmeTecNotPossibleScreenKt.emptyAction();
            case 11:
                return StartScreenKt.getDefaultSelectedTab();
            case 12:
                return StartScreenContent2.doNothing();
            case 13:
                return OrderDetailsScreenKt.emptyUnitAction();
            case 14:
                return LorveZoDashboardScreenKt.noOpUnitActionOne();
            case 15:
                return LorveZoDashboardScreenKt.noOpUnitActionTwo();
            case 16:
                return Balloon.i();
            case 17:
                return Balloon.o();
            case 18:
                return Balloon.k();
            case 19:
                FileSystem fileSystem = FileSystemDefaults.fileSystem;
                dispatchers.DispatcherSource dispatcherSource = DispatcherProvider.dispatcherSource;
                dispatchers.DefaultDispatchers NON_CANCELLABLE = dispatchers.DefaultDispatchers.INSTANCE;
                // The cache directory is named coil3_disk_cache under
                // FileSystemDefaults.baseDirectory; the same path object is handed to
                // ContainerMapper below.
                CustomerCareOpenChatAction diskCacheDir = FileSystemDefaults.baseDirectory.resolve("coil3_disk_cache");

                // 2% of the volume, kept between 10 MiB and 250 MiB
                long size = 10485760;

                // Any exception while creating the directory or reading volume stats is swallowed,
                // leaving size at its 10485760 starting value, so a container is still built.
                try {
                    File diskCacheDir2 = diskCacheDir.toFile();
                    // The directory must exist before StatFs reads its volume; the mkdir result is
                    // ignored, so an existing directory is fine.
                    diskCacheDir2.mkdir();
                    StatFs statFs = new StatFs(diskCacheDir2.getAbsolutePath());
                    // Volume bytes are block count times block size. For example, 1,000,000 blocks
                    // of 4,096 bytes give 4,096,000,000 bytes, and 2% of that is 81,920,000, which
                    // already lies between the 10485760 and 262144000 bounds passed with it.
                    size = com.google.common.math.d_2.l((long) (0.02 * (statFs.getBlockCountLong() * statFs.getBlockSizeLong())), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }

                return new ContainerMapper(size, fileSystem, diskCacheDir, NON_CANCELLABLE);
            case 20:
                return ProductsClientImpl.getProductOffersSerializer();
            case 21:
                return ProductsClientImpl.getProductsSerializer();
            case 22:
                // Cases 22 to 26 return existing INSTANCE objects, so repeated calls give the same
                // object, unlike case 19, which builds a new container each time.
                return SharedDefaultHolder.INSTANCE;
            case 23:
                return SharedFallbackHolder.INSTANCE;
            case 24:
                return SharedEmptyHolder.INSTANCE;
            case 25:
                return SharedInitialHolder.INSTANCE;
            case 26:
                return SharedBaseHolder.INSTANCE;
            case 27:
                int classKeyMarker = D_2.a;
                // Returns a new ClassKey holding Realm's native invalid class key value.
                return new ClassKey(realmcJNI.RLM_INVALID_CLASS_KEY_get());
            case 28:
                int propertyKeyMarker = D_2.a;
                // A new PropertyKey holding Realm's native invalid property key value, in the same
                // way as case 27.
                return new PropertyKey(realmcJNI.RLM_INVALID_PROPERTY_KEY_get());
            default:
                // Every index not listed above reaches this branch, so an unknown index yields the
                // devices serializer rather than an error.
                return TormeVikClientImpl.devicesSerializer();
        }


    }

}
