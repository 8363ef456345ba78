/*
 * Routes thirty two-argument functions through one class. Indexes 0 to 18 build Koin definitions
 * from a Scope and a ParametersHolder. Index 19 onward forward a first value and an AccountData to
 * model functions. The index stored at construction decides both the target and how the two
 * untyped arguments are cast, so the caller must supply the argument types that index expects.
 * Each target's result is returned unchanged.
 */
package com.seldavan.enecoapp.shared.common.di;

import com.seldavan.enecoapp.shared.common.domain.AccountData;
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData;
import com.seldavan.enecoapp.shared.common.model.AppModel;
import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.common.model.customer.ProfileCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModelImpl;
import com.seldavan.enecoapp.shared.common.model.teldador.TeldaDorCyriTiaModel;
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ModelDefinitionDispatcher implements Function2 {
    /**
     * Fixed for the life of the instance. It alone selects the case, since the class holds no
     * other state.
     */
    public final int index;

    public ModelDefinitionDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // Cases 0 to 17 map index n to koinDefinition6_n, each taking a scope and
                // parameters.
                return KoinKt.koinDefinition6_0((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return KoinKt.koinDefinition6_1((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return KoinKt.koinDefinition6_2((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return KoinKt.koinDefinition6_3((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return KoinKt.koinDefinition6_4((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return KoinKt.koinDefinition6_5((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return KoinKt.koinDefinition6_6((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return KoinKt.koinDefinition6_7((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return KoinKt.koinDefinition6_8((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return KoinKt.koinDefinition6_9((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return KoinKt.koinDefinition6_10((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return KoinKt.koinDefinition6_11((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return KoinKt.koinDefinition6_12((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return KoinKt.koinDefinition6_13((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return KoinKt.koinDefinition6_14((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return KoinKt.koinDefinition6_15((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return KoinKt.koinDefinition6_16((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return KoinKt.koinDefinition6_17((Scope) obj, (ParametersHolder) obj2);
            case 18:
                // Index 18 still takes a scope and parameters, but builds through
                // ModuleExtKt.provideDefinition instead of KoinKt.
                return ModuleExtKt.provideDefinition((Scope) obj, (ParametersHolder) obj2);
            case 19:
                // The first argument is passed uncast, so any object is accepted in that position;
                // only the second must be an AccountData.
                return AppModel.DefaultImpls.invokeWithAccountLambda(obj, (AccountData) obj2);
            case 20:
                // Indexes 20 to 22 each take a BlockedCacheData and an AccountData, and each calls
                // a different BoilerComfortCyriTiaModelImpl function.
                return BoilerComfortCyriTiaModelImpl.withOfferInfo((BlockedCacheData) obj, (AccountData) obj2);
            case 21:
                return BoilerComfortCyriTiaModelImpl.withProductDetails((BlockedCacheData) obj, (AccountData) obj2);
            case 22:
                return BoilerComfortCyriTiaModelImpl.withOfferFlowData((BlockedCacheData) obj, (AccountData) obj2);
            case 23:
                // Index 23 is the only case whose first argument must be a NoData.
                return ProfileCyriTiaModelImpl.keepAccountData((NoData) obj, (AccountData) obj2);
            case 24:
                // Indexes 24, 26 and 27 pair a BlockedCacheData with an AccountData for the
                // MitaNexModelImpl functions.
                return MitaNexModelImpl.lastWeeksTopElectricityUsageDatesUpdate((BlockedCacheData) obj, (AccountData) obj2);
            case 25:
                // As with index 19, the first argument goes through uncast.
                return MitaNexModelImpl.chooseMomentAccount(obj, (AccountData) obj2);
            case 26:
                return MitaNexModelImpl.mitaNexSummaryUpdate((BlockedCacheData) obj, (AccountData) obj2);
            case 27:
                return MitaNexModelImpl.mitaNexStatusUpdate((BlockedCacheData) obj, (AccountData) obj2);
            case 28:
                // Takes a TeldaDorConfiguration first, unlike the cache-based cases beside it.
                return TeldaDorCyriTiaModel.updateTeldaDorConfigurationData((TeldaDorConfiguration) obj, (AccountData) obj2);
            // Index 29 and any value outside 0 to 28 call getTeldaDorConfigurationData with a
            // BlockedCacheData and an AccountData.
            default:
                return TeldaDorCyriTiaModel.getTeldaDorConfigurationData((BlockedCacheData) obj, (AccountData) obj2);
        }
    }
}
