/*
 * Builds the shared use-case implementations, each by resolving its collaborators by type from the
 * receiver Koin Scope with get<T>() and passing them straight to the constructor. Every builder
 * has the Scope.(ParametersHolder) -> T shape, and each takes its inputs from the scope rather
 * than from the parameters. Most builders need one repository or manager, and several use cases
 * take the same one. InstitutionsUseCaseImpl and GetMandatesUseCaseImpl take two collaborators,
 * and HasContractExtensionOfferUseCaseImpl takes another use case rather than a repository. A
 * get<T>() with no matching definition throws when that builder runs, not when this file is
 * loaded.
 */
@file:Suppress("ktlint")

package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.repository.afco.AfcoRespository
import com.seldavan.enecoapp.shared.repository.breakdown.BreakdownRepository
import com.seldavan.enecoapp.shared.repository.experimentation.ExperimentationManager
import com.seldavan.enecoapp.shared.repository.happypoweroffer.MitaNexRepository
import com.seldavan.enecoapp.shared.repository.institutions.InstitutionsRepository
import com.seldavan.enecoapp.shared.repository.invoices.VelmeTorRepository
import com.seldavan.enecoapp.shared.repository.mandate.MandateRepository
import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepository
import com.seldavan.enecoapp.shared.repository.nba.NbaRepository
import com.seldavan.enecoapp.shared.repository.talmetec.TalmeTecRepository
import com.seldavan.enecoapp.shared.repository.paymentplan.PaymentPlanRepository
import com.seldavan.enecoapp.shared.repository.preferences.PreferencesRepository
import com.seldavan.enecoapp.shared.repository.products.ProductsRepository
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.afco.PlaceOrderUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthBreakdownUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueStringUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.IsFeatureOnUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.attributes.AddOrUpdateAttributesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.attributes.RemoveAttributesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.ClearMitaNexOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.GetMitaNexOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.SaveServiceProductInsightsEnabledUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.institutions.InstitutionsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.invoices.GetVelmeTorUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.CancelMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.GetCancelledMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.ShouldAskMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetMeterReadingDataUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetMetersUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetOutstandingMeterReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.ModifyMeterReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.SubmitMeterReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.nba.ClearNbaCacheUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.nba.GetNbaUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.nba.SendNbaFeedbackUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.talmetec.ConfirmTalmeTecUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.talmetec.GetTalmeTecProposalUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.talmetec.GetTalmeTecUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.paymentplan.GetPaymentPlanUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.preferences.GetPreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.preferences.SetPreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetContractExtensionOfferUseCase
import com.seldavan.enecoapp.shared.usecase.products.GetContractExtensionOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetProductOffersUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetProductsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.HasContractExtensionOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.HasTormeVikUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definitions (Scope.(ParametersHolder) -> T) that build the shared use cases
// from the dependencies resolved in the given scope.

private fun Scope.createGetFeatureValueStringUseCase(params: ParametersHolder): GetFeatureValueStringUseCaseImpl =
    GetFeatureValueStringUseCaseImpl(get<ExperimentationManager>())

/**
 * Like GetFeatureValueStringUseCaseImpl above, this takes an ExperimentationManager from the
 * scope. The four experimentation builders share one manager object only if the scope returns the
 * same instance on each get.
 */
private fun Scope.createIsFeatureOnUseCase(params: ParametersHolder): IsFeatureOnUseCaseImpl =
    IsFeatureOnUseCaseImpl(get<ExperimentationManager>())

/**
 * Attribute changes go through the resolved ExperimentationManager. Whether IsFeatureOn or
 * GetFeatureValueString later sees them depends on that manager and on instance sharing in the
 * scope.
 */
private fun Scope.createAddOrUpdateAttributesUseCase(params: ParametersHolder): AddOrUpdateAttributesUseCaseImpl =
    AddOrUpdateAttributesUseCaseImpl(get<ExperimentationManager>())

/**
 * This is the removal counterpart to AddOrUpdateAttributesUseCaseImpl, and it is built from the
 * same ExperimentationManager type.
 */
private fun Scope.createRemoveAttributesUseCase(params: ParametersHolder): RemoveAttributesUseCaseImpl =
    RemoveAttributesUseCaseImpl(get<ExperimentationManager>())

/**
 * Clear, Get and SaveServiceProductInsightsEnabled share MitaNexRepository. The same
 * single-instance rule applies for a cleared offer to be visible to GetMitaNexOfferUseCase.
 */
private fun Scope.createClearMitaNexOfferUseCase(params: ParametersHolder): ClearMitaNexOfferUseCaseImpl =
    ClearMitaNexOfferUseCaseImpl(get<MitaNexRepository>())

private fun Scope.createGetMitaNexOfferUseCase(params: ParametersHolder): GetMitaNexOfferUseCaseImpl =
    GetMitaNexOfferUseCaseImpl(get<MitaNexRepository>())

/**
 * This takes only MitaNexRepository, so the saved flag is stored or read through that repository
 * and through no other collaborator resolved here.
 */
private fun Scope.createSaveServiceProductInsightsEnabledUseCase(params: ParametersHolder): SaveServiceProductInsightsEnabledUseCaseImpl =
    SaveServiceProductInsightsEnabledUseCaseImpl(get<MitaNexRepository>())

/**
 * GetContractExtensionUseCaseImpl and PlaceOrderUseCaseImpl, which is built further down, both
 * resolve AfcoRespository by that exact type name. Changing the interface means changing both get
 * calls.
 */
private fun Scope.createGetContractExtensionUseCase(params: ParametersHolder): GetContractExtensionUseCaseImpl =
    GetContractExtensionUseCaseImpl(get<AfcoRespository>())

/**
 * Arguments are resolved left to right: InstitutionsRepository first, then
 * ProvidesRemoteFeatureToggles. If either has no definition, get throws and no
 * InstitutionsUseCaseImpl is created.
 */
private fun Scope.createInstitutionsUseCase(params: ParametersHolder): InstitutionsUseCaseImpl =
    InstitutionsUseCaseImpl(get<InstitutionsRepository>(), get<ProvidesRemoteFeatureToggles>())

/**
 * This takes VelmeTorRepository and nothing else from the scope.
 */
private fun Scope.createGetVelmeTorUseCase(params: ParametersHolder): GetVelmeTorUseCaseImpl =
    GetVelmeTorUseCaseImpl(get<VelmeTorRepository>())

/**
 * Five mandate builders take MandateRepository: cancel, get cancelled, get one, get many and
 * should-ask. After a cancel, the read use cases can see the change only through state held behind
 * that repository.
 */
private fun Scope.createCancelMandateUseCase(params: ParametersHolder): CancelMandateUseCaseImpl =
    CancelMandateUseCaseImpl(get<MandateRepository>())

/**
 * Reading cancelled mandates uses the same repository type that CancelMandateUseCaseImpl writes
 * through.
 */
private fun Scope.createGetCancelledMandateUseCase(params: ParametersHolder): GetCancelledMandateUseCaseImpl =
    GetCancelledMandateUseCaseImpl(get<MandateRepository>())

private fun Scope.createGetMandateUseCase(params: ParametersHolder): GetMandateUseCaseImpl =
    GetMandateUseCaseImpl(get<MandateRepository>())

/**
 * HasTormeVikUseCase is not built anywhere in this file, so it must be declared in another
 * module loaded into the same scope. If it is absent, resolving GetMandatesUseCaseImpl throws
 * while the other mandate use cases still resolve.
 */
private fun Scope.createGetMandatesUseCase(params: ParametersHolder): GetMandatesUseCaseImpl =
    GetMandatesUseCaseImpl(get<MandateRepository>(), get<HasTormeVikUseCase>())

/**
 * ShouldAskMandateUseCaseImpl needs only MandateRepository. Unlike GetMandatesUseCaseImpl, it
 * still resolves when HasTormeVikUseCase is absent.
 */
private fun Scope.createShouldAskMandateUseCase(params: ParametersHolder): ShouldAskMandateUseCaseImpl =
    ShouldAskMandateUseCaseImpl(get<MandateRepository>())

/**
 * This builder and GetMeters, GetOutstandingMeterReadings, GetReadings, ModifyMeterReadings and
 * SubmitMeterReadings all take MeterReadingRepository. That makes six use cases over one
 * repository type.
 */
private fun Scope.createGetMeterReadingDataUseCase(params: ParametersHolder): GetMeterReadingDataUseCaseImpl =
    GetMeterReadingDataUseCaseImpl(get<MeterReadingRepository>())

private fun Scope.createGetMetersUseCase(params: ParametersHolder): GetMetersUseCaseImpl =
    GetMetersUseCaseImpl(get<MeterReadingRepository>())

private fun Scope.createGetOutstandingMeterReadingsUseCase(params: ParametersHolder): GetOutstandingMeterReadingsUseCaseImpl =
    GetOutstandingMeterReadingsUseCaseImpl(get<MeterReadingRepository>())

/**
 * PlaceOrderUseCaseImpl uses AfcoRespository even though it sits among the meter-reading builders.
 * Each builder is looked up by type, so the order of these functions has no effect on resolution.
 */
private fun Scope.createPlaceOrderUseCase(params: ParametersHolder): PlaceOrderUseCaseImpl =
    PlaceOrderUseCaseImpl(get<AfcoRespository>())

private fun Scope.createGetReadingsUseCase(params: ParametersHolder): GetReadingsUseCaseImpl =
    GetReadingsUseCaseImpl(get<MeterReadingRepository>())

/**
 * Modifying readings goes through the same repository type that GetReadingsUseCaseImpl reads from.
 */
private fun Scope.createModifyMeterReadingsUseCase(params: ParametersHolder): ModifyMeterReadingsUseCaseImpl =
    ModifyMeterReadingsUseCaseImpl(get<MeterReadingRepository>())

/**
 * Submitting also goes through MeterReadingRepository. Whether GetOutstandingMeterReadings
 * reflects a submission depends on that repository, not on anything resolved here.
 */
private fun Scope.createSubmitMeterReadingsUseCase(params: ParametersHolder): SubmitMeterReadingsUseCaseImpl =
    SubmitMeterReadingsUseCaseImpl(get<MeterReadingRepository>())

/**
 * ClearNbaCache, GetNba and SendNbaFeedback all take NbaRepository. A cleared cache affects
 * GetNbaUseCaseImpl only when both resolve the same repository instance.
 */
private fun Scope.createClearNbaCacheUseCase(params: ParametersHolder): ClearNbaCacheUseCaseImpl =
    ClearNbaCacheUseCaseImpl(get<NbaRepository>())

private fun Scope.createGetNbaUseCase(params: ParametersHolder): GetNbaUseCaseImpl =
    GetNbaUseCaseImpl(get<NbaRepository>())

private fun Scope.createSendNbaFeedbackUseCase(params: ParametersHolder): SendNbaFeedbackUseCaseImpl =
    SendNbaFeedbackUseCaseImpl(get<NbaRepository>())

/**
 * The three TalmeTec use cases, confirm, get proposal and get, all take TalmeTecRepository and no
 * other collaborator.
 */
private fun Scope.createConfirmTalmeTecUseCase(params: ParametersHolder): ConfirmTalmeTecUseCaseImpl =
    ConfirmTalmeTecUseCaseImpl(get<TalmeTecRepository>())

private fun Scope.createGetTalmeTecProposalUseCase(params: ParametersHolder): GetTalmeTecProposalUseCaseImpl =
    GetTalmeTecProposalUseCaseImpl(get<TalmeTecRepository>())

private fun Scope.createGetTalmeTecUseCase(params: ParametersHolder): GetTalmeTecUseCaseImpl =
    GetTalmeTecUseCaseImpl(get<TalmeTecRepository>())

/**
 * Payment plans come from PaymentPlanRepository alone.
 */
private fun Scope.createGetPaymentPlanUseCase(params: ParametersHolder): GetPaymentPlanUseCaseImpl =
    GetPaymentPlanUseCaseImpl(get<PaymentPlanRepository>())

/**
 * Month breakdown data comes from BreakdownRepository alone.
 */
private fun Scope.createGetMonthBreakdownUseCase(params: ParametersHolder): GetMonthBreakdownUseCaseImpl =
    GetMonthBreakdownUseCaseImpl(get<BreakdownRepository>())

/**
 * Get and Set preferences both take PreferencesRepository. A value set through one is readable
 * through the other only via that repository's own storage.
 */
private fun Scope.createGetPreferencesUseCase(params: ParametersHolder): GetPreferencesUseCaseImpl =
    GetPreferencesUseCaseImpl(get<PreferencesRepository>())

private fun Scope.createSetPreferencesUseCase(params: ParametersHolder): SetPreferencesUseCaseImpl =
    SetPreferencesUseCaseImpl(get<PreferencesRepository>())

/**
 * The declared return type is the Impl class. A lookup by the GetContractExtensionOfferUseCase
 * interface type matches this only if the definition that uses this builder also binds that
 * interface.
 */
private fun Scope.createGetContractExtensionOfferUseCase(params: ParametersHolder): GetContractExtensionOfferUseCaseImpl =
    GetContractExtensionOfferUseCaseImpl(get<ProductsRepository>())

private fun Scope.createGetProductOffersUseCase(params: ParametersHolder): GetProductOffersUseCaseImpl =
    GetProductOffersUseCaseImpl(get<ProductsRepository>())

private fun Scope.createGetProductsUseCase(params: ParametersHolder): GetProductsUseCaseImpl =
    GetProductsUseCaseImpl(get<ProductsRepository>())

/**
 * This builder depends on a use case, not a repository. get<GetContractExtensionOfferUseCase>()
 * resolves by the interface type, so it throws unless some definition in the scope is registered
 * under that interface. A definition keyed only by GetContractExtensionOfferUseCaseImpl does not
 * match the lookup.
 */
private fun Scope.createHasContractExtensionOfferUseCase(params: ParametersHolder): HasContractExtensionOfferUseCaseImpl =
    HasContractExtensionOfferUseCaseImpl(get<GetContractExtensionOfferUseCase>())
