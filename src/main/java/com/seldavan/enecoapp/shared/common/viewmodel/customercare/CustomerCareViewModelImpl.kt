package com.seldavan.enecoapp.shared.common.viewmodel.customercare

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.chat.getChatState
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValue
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow
import kotlinx.coroutines.flow.map

class CustomerCareViewModelImpl(
    private val appModel: AppModel,
    private val typeString: String,
) : CustomerCareViewModel() {
    override val output: FlowAdapter<Output>
        get() = remoteConfigValueFlow(RemoteConfigKey.CONVERSATIONAL_CUSTOMER_SERVICE_URL)
            .map { value ->
                // The topic defaults to the raw type and is replaced by its remote config value when the type is known
                var topic: String = typeString
                CustomerCareEnum.create(typeString)?.let { remoteConfigValue(it.key) { value -> topic = value } }

                val ivrVariables = if (topic.startsWith("IVR_")) """
                    window.seamly.push({
                        action: 'setVariables',
                        args: {
                            Origin: 'ivrchat'
                        },
                    })
                """ else ""

                var fallbackMessage = ""
                remoteConfigValue(RemoteConfigKey.CUSTOMER_CARE_FALLBACK_MESSAGE) { value -> fallbackMessage = value }

                val accessToken = appModel.oauth2.getAuthData()?.tokens?.accessToken

                val init = if (appModel.environment != Environment.MOCK) """
                    window.seamly.push({
                        action: 'init',
                        args: {
                            api: {
                                getConversationAuthToken: () => '${accessToken}'
                            }
                        }
                    })
                """ else ""

                val personalisation = """
            window.seamly = window.seamly || []

            ${init}
            
            window.seamly.push({
                action: 'on',
                args: [
                    'ui.beforeStart',
                    () => {
                        window.seamly.push({
                            action: 'setTopic',
                            args: {
                                name: '${topic}',
                                fallbackMessage: '${fallbackMessage}',
                            },
                        })
                    },
                 ],
            })
            
            ${ivrVariables}
            
            """

                CustomerCareViewModel.Output(
                    chatState = appModel.data?.chatState,
                    url = value,
                    personalisation = personalisation,
                )
            }
            .wrap(viewModelScope)

}
