/*
 * Declares a Koin module that lazily builds five singletons and exposes it through a property on
 * DataModule. Each definition resolves its constructor arguments by type with get() on first
 * request, then is bound to its interfaces so callers can ask for the interface instead of the
 * implementation. Both repository implementations also bind to Repository.
 */
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.data.Repository
import com.seldavan.enecoapp.shared.data.afco.AfcoRepositoryImpl
import com.seldavan.enecoapp.shared.data.afco.AfcoRespository
import com.seldavan.enecoapp.shared.data.afco.usecase.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.data.afco.usecase.GetContractExtensionUseCaseImpl
import com.seldavan.enecoapp.shared.data.di.DataModule
import com.seldavan.enecoapp.shared.data.products.ProductsRepository
import com.seldavan.enecoapp.shared.data.products.ProductsRepositoryImpl
import com.seldavan.enecoapp.shared.data.products.usecase.GetContractExtensionOfferUseCase
import com.seldavan.enecoapp.shared.data.products.usecase.GetContractExtensionOfferUseCaseImpl
import com.seldavan.enecoapp.shared.data.products.usecase.HasContractExtensionOfferUseCase
import com.seldavan.enecoapp.shared.data.products.usecase.HasContractExtensionOfferUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

public val com_seldavan_enecoapp_shared_data_di_DataModule : Module = module {
	// Each get() must find a definition in some loaded module, or creating this singleton fails at
	// first lookup rather than at startup.
	single() { AfcoRepositoryImpl(get(), get(), get(), get(), get()) } binds(arrayOf(Repository::class, AfcoRespository::class))
	single() { GetContractExtensionUseCaseImpl(get(), get()) } bind(GetContractExtensionUseCase::class)
	single() { ProductsRepositoryImpl(get(), get(), get(), get()) } binds(arrayOf(Repository::class, ProductsRepository::class))
	single() { GetContractExtensionOfferUseCaseImpl(get()) } bind(GetContractExtensionOfferUseCase::class)
	single() { HasContractExtensionOfferUseCaseImpl(get()) } bind(HasContractExtensionOfferUseCase::class)
}

/**
 * Each read returns the same Module value built above, not a new module.
 */
public val DataModule.module: Module
	get() = com_seldavan_enecoapp_shared_data_di_DataModule
