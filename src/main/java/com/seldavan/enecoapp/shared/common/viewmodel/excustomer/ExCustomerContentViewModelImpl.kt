/*
 * Turns the ex-customer CMS content group into the screen Output stream. The content state is
 * requested from the use case once, at construction, within viewModelScope. It is then copied
 * field by field into Output and exposed as a FlowAdapter bound to the same scope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.excustomer


import com.seldavan.enecoapp.shared.network.model.content.group.ExCustomerCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

internal class ExCustomerContentViewModelImpl(
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase
) : ExCustomerContentViewModel() {

    /**
     * Content state for the ExCustomerCmsContent labels, obtained from the use case with
     * viewModelScope. Because flowOf("") emits only once, each new content value leads to one
     * rebuilt Output.
     */
    val content = getContentForLabelsAsStateUseCase.execute(
        ExCustomerCmsContent.Builder,
        viewModelScope
    )

    // Combines the CMS content with a single empty string flow into the screen output.
    override val output: FlowAdapter<Output> = combine(content, flowOf("")) { cmsContent, _ ->
            Output(
                dashboardTitle = cmsContent.dashboardTitle,
                dashboardWidgetBody = cmsContent.dashboardWidgetBody,
                dashboardWidgetButton = cmsContent.dashboardWidgetButton,
                dashboardWidgetTitle = cmsContent.dashboardWidgetTitle,
                exCustomerBody = cmsContent.exCustomerBody,
                exCustomerTitle = cmsContent.exCustomerTitle,
                landingPageButton = cmsContent.landingPageButton,
                landingPageText = cmsContent.landingPageText,
                landingPageTitle = cmsContent.landingPageTitle,
                landingPageToolbar = cmsContent.landingPageToolbar,
                landingPageFirstBullet = cmsContent.landingPageFirstBullet,
                landingPageSecondBullet = cmsContent.landingPageSecondBullet
            )
        }.distinctUntilChanged().wrap(viewModelScope)
}
