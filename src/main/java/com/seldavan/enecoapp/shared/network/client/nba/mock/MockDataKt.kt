/*
 * Produces canned next-best-action responses. getNbaMockData turns a MockConfig.NbaAction value,
 * or the showUnsupportedNbaBanner flag, into a Success wrapping an NbaNetworkModel whose actions
 * carry banner content as key/value labels. Many branches spell their NbaActionNetworkModel out in
 * full, some pass only text through createMockBanner, and a few hand off to NBAContentData or
 * getNbaNetworkLabels. Every action branch then goes through map with addSolarPanelTip, which
 * copies the model and appends one fixed tip action, while the flag branch returns before that
 * step. No mutable state is shared between calls, and every NbaNetworkModel built here uses the
 * same contextId.
 */
package com.seldavan.enecoapp.shared.network.client.nba.mock

import com.seldavan.enecoapp.shared.core.model.nba.NbaActionNetworkModel
import com.seldavan.enecoapp.shared.core.model.nba.NbaNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelTypeNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.labels.getNbaNetworkLabels

/**
 * Returns a Success holding one NbaNetworkModel. showUnsupportedNbaBanner is checked before
 * action, so when it is true the action value, groupName and appConfiguration are all ignored.
 * groupName reaches only the AFCO branch, through getNbaNetworkLabels. appConfiguration reaches
 * only AFCO, ISMA and PRICE_CAP_80_PERCENT. Apart from OFF and null, which supply an empty list,
 * every branch supplies exactly one action before the tip step. The Suppress annotation only
 * silences the unused-declaration warning and changes nothing at run time.
 */
@Suppress("unused")
fun getNbaMockData(
    action: MockConfig.NbaAction?,
    showUnsupportedNbaBanner: Boolean,
    groupName: String,
    appConfiguration: AppConfiguration,
): ApiResponse<NbaNetworkModel> {
    // Every inline action in this function passes this value, so they all carry a score of 5f,
    // while the appended tip uses 1f. createMockBanner declares its own 5f, so editing this value
    // leaves the twelve banners built through that helper unchanged. The branches that call
    // NBAContentData never receive it.
    val score = 5f
    // Despite its name this is just an empty String-to-String map, passed as actionContext to each
    // inline action, so none of them carries any context entries. createMockBanner makes its own
    // empty map and addSolarPanelTip passes emptyMap() directly, so filling this map would affect
    // only the actions written out in this function.
    val impressionType = emptyMap<String, String>()
    // A when without a subject tests its conditions from top to bottom, so the flag branch wins
    // over any action value, null included. The value of the whole when is returned, which is why
    // both arms must produce an ApiResponse<NbaNetworkModel>.
    return when {
        // The flag branch builds one banner whose actionType is "newBanner" and whose actionName
        // is filled in, unlike the blank actionName of the action branches. It sits outside the
        // inner when, so the map call below never touches it. This response therefore holds
        // exactly one action and no appended solar-panel tip.
        showUnsupportedNbaBanner -> {
            // actionId 1 here is also the actionId of the CUSTOMER_SERVICE action, so ids alone
            // cannot tell these two responses apart. The labels cover the same eight keys that
            // createMockBanner emits: title, description, description.type, image, color,
            // button.url, button.text and button.type. The image, color and button.url values
            // match those of the SOLARMONITORING branch.
            Success(
                NbaNetworkModel(
                    contextId = "1234",
                    actions = listOf(
                        NbaActionNetworkModel(
                            actionId = 1,
                            actionName = "Banner with URL",
                            servingPointId = 1,
                            servingPointName = "1",
                            treatmentVariationId = 1,
                            treatmentVariationName = "1",
                            actionType = "newBanner",
                            accountId = 0,
                            textlabels = listOf(
                                LabelNetworkModel(
                                    key = "banner.title",
                                    value = "New banner with URL",
                                    type = LabelTypeNetworkModel.TEXT
                                ),
                                LabelNetworkModel(
                                    key = "banner.description",
                                    value = "This is a new banner with a url so it should be supported",
                                    type = LabelTypeNetworkModel.TEXT
                                ),
                                LabelNetworkModel(
                                    key = "banner.description.type",
                                    value = "NORMAL",
                                    type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                ),
                                LabelNetworkModel(
                                    key = "banner.image",
                                    value = "man_solar_panel",
                                    type = LabelTypeNetworkModel.IMAGE
                                ),
                                LabelNetworkModel(
                                    key = "banner.color",
                                    value = "yellow",
                                    type = LabelTypeNetworkModel.COLOR
                                ),
                                LabelNetworkModel(
                                    key = "banner.button.url",
                                    value = "https://www.voltaro.example/energieproducten/zonnepanelen/monitoring?utm_source=voltaro&utm_medium=app&utm_campaign=solarmonitorexp",
                                    type = LabelTypeNetworkModel.TEXT
                                ),
                                LabelNetworkModel(
                                    key = "banner.button.text",
                                    value = "Werkt deze link?",
                                    type = LabelTypeNetworkModel.TEXT
                                ),
                                LabelNetworkModel(
                                    key = "banner.button.type",
                                    value = "normal",
                                    type = LabelTypeNetworkModel.BUTTON_TYPE
                                )
                            ),
                            actionContext = impressionType,
                            score = score
                        )
                    )
                )
            )
        }

        else -> {
            // This when is used as an expression and has no else branch, so the compiler demands a
            // branch for every MockConfig.NbaAction value and for null. Adding a value to
            // MockConfig.NbaAction stops the build until a branch is added here. Whatever branch
            // is taken, its ApiResponse is then passed to the map call that closes this block.
            when (action) {
                // Returns a model with an empty action list. It is still inside the mapped when,
                // so it goes through the same map call with addSolarPanelTip as every other
                // action. Given a non-null empty list, addSolarPanelTip returns a list holding
                // only the tip.
                MockConfig.NbaAction.OFF -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = emptyList()
                        )
                    )
                }

                // Builds one action of type "AFCO" with treatmentVariationId 8, the only inline
                // branch that does not use 1 or 2. Its actionId 1 repeats the flag banner's id.
                // Three branches share actionType "AFCO": CUSTOMER_SERVICE, AFCO and AFCO_ALERT,
                // with actionIds 1, 2 and 3. Code that needs to tell these apart cannot go by
                // actionType alone.
                MockConfig.NbaAction.CUSTOMER_SERVICE -> {
                    // All eight banner keys are present. The button.url value uses a custom scheme
                    // rather than https, and the color is written in upper case as "PURPLE_A",
                    // while other branches use lower-case names such as "purple". Both spellings
                    // reach the labels exactly as written.
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 1,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 8,
                                    treatmentVariationName = "8",
                                    actionType = "AFCO",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Contract wijzigen?",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "We helpen je graag via onze klantenservice. We zijn op werkdagen tussen 08.00 en 16.00 bereikbaar op 012 – 3 456 789.",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "NORMAL",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "banner_home_kc_3",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "PURPLE_A",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Neem contact op",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.url",
                                            value = "voltaro://voltaro.example/selfservice/customer_service",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // The only branch whose labels are not fixed: textlabels come from
                // getNbaNetworkLabels(groupName, appConfiguration), so the content of this action
                // follows the caller's groupName and configuration. Every other field is constant,
                // with actionId 2 and actionType "AFCO". Changes to getNbaNetworkLabels alter this
                // response and no other.
                MockConfig.NbaAction.AFCO -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 2,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "AFCO",
                                    accountId = 0,
                                    textlabels = getNbaNetworkLabels(groupName, appConfiguration),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds an "AFCO" action with actionId 3 and eight labels. Here button.type comes
                // before button.url, while other branches put button.url first, and
                // BANKACCOUNTNUMBER lists image last. Because the order changes from branch to
                // branch, nothing in this file fixes label positions; keys are what identify them.
                MockConfig.NbaAction.AFCO_ALERT -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 3,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "AFCO",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Op de hoogte blijven?",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Meld je aan en ontvang bericht zodra er een nieuw aanbod is. Handig toch?",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "NORMAL",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "clock_plus_hole",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "BACKGROUND_VAR17",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Schrijf je in",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.url",
                                            value = "https://www.brightwatt.example/klantenservice/verlengen?utm_medium=app&utm_source=brightwatt-app&utm_campaign=nba_brightwatt_eg_con_bh",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds a "KETELCOMFORT" action with actionId 6 and seven labels. It has no
                // banner.button.url, so this banner carries button text and a button type but no
                // link. Its description.type is lower-case "normal", while most other inline
                // branches write "NORMAL".
                MockConfig.NbaAction.KETELCOMFORT -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 6,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "KETELCOMFORT",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Zuinige ketel",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Nu 25% korting op het eerste jaar ketelonderhoud",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "banner_home_kc_1",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "purple",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Kies je abonnement",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds an action with actionId 4 whose actionType is "KETELCOMFORT", the same
                // type as the KETELCOMFORT branch, although the content differs. It has six labels
                // and lacks both banner.description.type and banner.button.type. DYNAMIC_SALE_B
                // shares this actionId, title, image, color and button text.
                MockConfig.NbaAction.DYNAMIC_SALE_A -> {
                    // The two dynamic-sale branches differ only in treatmentVariationId (1 here, 2
                    // in B), the description text and the utm_content value at the end of
                    // button.url. This makes them a pair of variants of one action that differ by
                    // treatmentVariationId.
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 4,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "KETELCOMFORT",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Voltaro Dynamisch",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Profiteer van de goedkoopste energiemomenten.",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "man_with_phone",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "background_var20",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.url",
                                            value = "https://www.voltaro.example/duurzame-energie/dynamisch/?utm_medium=app&utm_source=voltaro-app&utm_campaign=voltaro_btl_dynamisch_ot_eg_con_bh_ao&utm_content=profiteer-direct",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Ontdek meer",
                                            type = LabelTypeNetworkModel.TEXT
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Second variant of the dynamic-sale action: same actionId 4 and actionType
                // "KETELCOMFORT" as DYNAMIC_SALE_A but treatmentVariationId 2. Its label list has
                // the same six keys in the same order, so any change to the key set of one variant
                // should be matched in the other to keep the pair comparable.
                MockConfig.NbaAction.DYNAMIC_SALE_B -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 4,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 2,
                                    treatmentVariationName = "1",
                                    actionType = "KETELCOMFORT",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Voltaro Dynamisch",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Slimmer, voordeliger en duurzamer omgaan met je energieverbruik?",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "man_with_phone",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "background_var20",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.url",
                                            value = "https://www.voltaro.example/duurzame-energie/dynamisch/?utm_medium=app&utm_source=voltaro-app&utm_campaign=voltaro_btl_dynamisch_ot_eg_con_bh_ao&utm_content=slimmer-voordeliger",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Ontdek meer",
                                            type = LabelTypeNetworkModel.TEXT
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds a "SOLARPANELS" action with actionId 7 and seven labels, with no
                // banner.button.url. The title contains an embedded newline, so it reaches the
                // label as two lines. This is the only branch in this file whose description.type
                // is "PROMO" rather than a spelling of "normal".
                MockConfig.NbaAction.SOLARPANELS -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 7,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "SOLARPANELS",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Zonnepanelen\nvan Voltaro",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Bespaar € 535 per jaar",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "PROMO",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "bluegrey_tosti",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "bluegrey",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Bekijk meer",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds a "SOLARMONITORING" action with actionId 8. Its image, color and
                // button.url are the same as those of the showUnsupportedNbaBanner banner; only
                // the title, description and button text differ. The description string ends with
                // a trailing space, which is passed on unchanged.
                MockConfig.NbaAction.SOLARMONITORING -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 8,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "SOLARMONITORING",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Speciaal voor jou®",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Krijg meer inzicht en direct een seintje als je zonnepanelen niet goed werken. ",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "NORMAL",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "man_solar_panel",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "yellow",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.url",
                                            value = "https://www.voltaro.example/energieproducten/zonnepanelen/monitoring?utm_source=voltaro&utm_medium=app&utm_campaign=solarmonitorexp",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Neem een kijkje",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds an "OMSCHAKELAAR" action with actionId 9 and nine labels, the longest
                // inline list. It is the only branch in this file that adds banner.image.url next
                // to banner.image. One label holds an image name, the other an https address typed
                // TEXT, so both forms of image reference reach the model together.
                MockConfig.NbaAction.OMSCHAKELAAR -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 9,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "OMSCHAKELAAR",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Voltaro Omschakelaar®",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Binnen twee minuten een passend advies",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "NORMAL",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "pink_omschakelaar",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image.url",
                                            value = "https://www.voltaro.example/-/media/voltaro-app/info_product_switch.png",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "pink",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.url",
                                            value = "https://www.voltaro.example/duurzaam-advies/omschakelaar/naam",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Begin met omschakelen",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds a "STUKJEZON" action with actionId 10 and seven labels. Like KETELCOMFORT
                // and SOLARPANELS it has no banner.button.url, so only the button text and button
                // type describe its button.
                MockConfig.NbaAction.STUKJEZON -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 10,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "STUKJEZON",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "StukjeZon®",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Opwekken zonder panelen op eigen dak",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "NORMAL",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "yellow_girl_smiling",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "yellow",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Schakel nu om",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds a "CUSTOMERFIRSTNAME" action with actionId 11 and six labels. It has
                // neither banner.image nor banner.button.url, so this response has no image and no
                // link. CUSTOMERPHONENUMBER has the same shape and color.
                MockConfig.NbaAction.CUSTOMERFIRSTNAME -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 11,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "CUSTOMERFIRSTNAME",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Hoe mogen we je aanspreken?",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Voeg je voornaam toe aan je contactgegevens",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "NORMAL",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "GREY",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Voornaam toevoegen",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds a "BANKACCOUNTNUMBER" action with actionId 12 and seven labels, with no
                // banner.button.url. banner.image is the last label in the list here. The color is
                // given in upper case as "YELLOW_A", while createMockBanner callers pass the
                // lower-case "yellow_a".
                MockConfig.NbaAction.BANKACCOUNTNUMBER -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 12,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "BANKACCOUNTNUMBER",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Vul je gegevens aan",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Geef nu je rekeningnummer door. Als je geld van ons terugkrijgt kunnen we het direct naar je overmaken!",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "NORMAL",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "YELLOW_A",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Nu doorgeven",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "man_with_pen",
                                            type = LabelTypeNetworkModel.IMAGE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds a "CUSTOMERPHONENUMBER" action with actionId 13. Its six labels follow
                // the same key set and order as CUSTOMERFIRSTNAME: title, description,
                // description.type, color "GREY", button.text and button.type, without image or
                // link.
                MockConfig.NbaAction.CUSTOMERPHONENUMBER -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 13,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "CUSTOMERPHONENUMBER",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Wat is je telefoonnummer",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Voeg je telefoonnummer toe aan je gegevens",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "NORMAL",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "GREY",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Telefoonnummer toevoegen",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds the smallest label set in this file: an "ACCOUNTMETERREADING" action with
                // actionId 14 and only four labels. It has no description, description.type, image
                // or button.url. It is also the only branch whose button.type is "STRONG"; every
                // other button.type value written here is "normal".
                MockConfig.NbaAction.ACCOUNTMETERREADING -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 14,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "ACCOUNTMETERREADING",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Meterstanden",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "GREY",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Meterstanden doorgeven",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "STRONG",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds a "MITANEX" action with actionId 15 and seven labels, with no
                // banner.button.url. The color is upper-case "GREEN". Image, color and button text
                // are all fixed strings, so nothing here changes with the caller's arguments.
                MockConfig.NbaAction.MITANEX -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 15,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "MITANEX",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Voltaro Happy Power®",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Meld je nu aan en krijg 52 uur stroom cadeau",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "NORMAL",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "green_proposal",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "GREEN",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Ja, ik wil MitaNex",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // Builds a "TOONREACTIVATION" action with actionId 16 and all eight banner keys,
                // including an https button.url whose query carries utm parameters. The color
                // "bluegrey_b" is a suffixed form of the "bluegrey" used by SOLARPANELS.
                MockConfig.NbaAction.TOONREACTIVATION -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 16,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "TOONREACTIVATION",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Maak je Toon slimmer",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Met het Toon abonnement heb je voor elk apparaat live inzicht in het verbruik.",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "NORMAL",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "toon_on_wall",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "bluegrey_b",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.url",
                                            value = "https://www.voltaro.example/energieproducten/toon-thermostaat/slimme-toon/?utm_campaign=toon_heractivatie_sales_q3&utm_source=Voltaro&utm_medium=app&utm_content=2mnd_korting",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Nu twee maanden gratis",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // The action comes wholly from NBAContentData.isma, given appConfiguration and the
                // literal 17. The literal sits between the actionIds 16 and 18 of the neighbouring
                // branches. The local score and impressionType are not passed, so whatever score
                // and context this action carries are set inside NBAContentData.
                MockConfig.NbaAction.ISMA -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NBAContentData.isma(appConfiguration, 17)
                            )
                        )
                    )
                }

                // Builds a "HEATPUMP" action with actionId 18 and all eight banner keys, with
                // button.url listed last. Its description.type is lower-case "normal", and its
                // color is "background_var1", a different naming pattern from plain color words
                // like "yellow".
                MockConfig.NbaAction.HEATPUMP -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 18,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "HEATPUMP",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Deze winter al gas besparen?",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Met een hybride warmtepomp bespaar je tot 70% op je gasverbruik.",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "heatpump_man",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "background_var1",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Check je besparing",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.url",
                                            value = "https://www.voltaro.example/warmtepomp/?utm_medium=app&utm_source=cupido&utm_campaign=wdhn-q4_warmtepomp_con_bd&utm_content=wpzonderpv",
                                            type = LabelTypeNetworkModel.TEXT
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // The enum value is USERNAME but the actionType written is
                // "USERNAMEASEMAILADDRESS", so a search for one name will not find the other. The
                // action has actionId 19 and seven labels, without a banner.button.url.
                MockConfig.NbaAction.USERNAME -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 19,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "USERNAMEASEMAILADDRESS",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Veilig online bij Voltaro",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Uit veiligheidsoverwegingen kan je binnenkort alleen nog inloggen met je e-mailadres.",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "man_phone_pink",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "pink",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Wijzig nu je inloggegevens",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // From here on most branches go through createMockBanner, which supplies the fixed
                // fields, actionType "UNSUPPORTED" and description.type "normal". Only the text,
                // link, color, image and actionId change. This one uses actionId 20 and an https
                // button link to an external site.
                MockConfig.NbaAction.ENERGY_POVERTY_1 -> {
                    createMockBanner(
                        title = "Zorgen over je kosten?",
                        text = "Je bent niet de enige. Geldfit geeft gratis advies. Of lees waar je terecht kan voor hulp in jouw buurt.",
                        buttonText = "Naar Geldfit",
                        buttonUrl = "https://geldfit.nl/gids/energie/?utm_medium=partner&utm_source=voltaro&utm_campaign=nba_app_a",
                        color = "yellow_a",
                        image = "mother_and_daughter",
                        actionId = 20
                    )
                }

                // Paired with ENERGY_POVERTY_1: same buttonText, color "yellow_a" and image, with
                // a different title, text and actionId 21. The button links differ only in the
                // final utm_campaign value, ending in "_a" for the first and "_b" for this one.
                MockConfig.NbaAction.ENERGY_POVERTY_2 -> {
                    createMockBanner(
                        title = "Moeite met betalen?",
                        text = "Ontdek wat je kunt doen om weer grip op je geld te krijgen. Of kijk of je recht hebt op energietoeslag.",
                        buttonText = "Naar Geldfit",
                        buttonUrl = "https://geldfit.nl/gids/energie/?utm_medium=partner&utm_source=voltaro&utm_campaign=nba_app_b",
                        color = "yellow_a",
                        image = "mother_and_daughter",
                        actionId = 21
                    )
                }

                // Banner with actionId 22 and an https button link. It shares color "purple_a"
                // with BOILER_SERVICE, while the two use different images.
                MockConfig.NbaAction.BOILER -> {
                    createMockBanner(
                        title = "Let op je boiler",
                        text = "Staat je boiler dag en nacht aan? Dat is niet nodig. Bespaar op het energieverbruik met deze tips.",
                        buttonText = "Lees meer",
                        buttonUrl = "https://www.voltaro.example/inspiratie/energie-besparen/boiler?utm_medium=app&utm_source=voltaro-app&utm_campaign=nba_boiler_eg_con_bh_ao",
                        color = "purple_a",
                        image = "seldavan_mechanic_man",
                        actionId = 22
                    )
                }

                // Banner with actionId 23. Unlike BOILER, its buttonUrl is a custom-scheme URI
                // rather than an https link. createMockBanner stores either kind in the same
                // banner.button.url label without checking it.
                MockConfig.NbaAction.BOILER_SERVICE -> {
                    createMockBanner(
                        title = "Tijd voor onderhoud",
                        text = "Je hebt een onderhoudscontract voor je cv-ketel. Maak een afspraak, zo blijft je ketel veilig en zuinig.",
                        buttonText = "Plan een afspraak",
                        buttonUrl = "voltaro://voltaro.example/tabs/selfservice/maintenance",
                        color = "purple_a",
                        image = "seldavan_mechanic_woman",
                        actionId = 23
                    )
                }

                // Banner with actionId 24, color "blue_a" and image "man_with_tablet". These are
                // also used by EMAIL_OPT_IN_2, both newsletter branches and EMAIL_CHECK. Its
                // buttonUrl is a custom-scheme URI ending in contact_preferences.
                MockConfig.NbaAction.EMAIL_OPT_IN_1 -> {
                    createMockBanner(
                        title = "Op de hoogte blijven?",
                        text = "De energiemarkt verandert. We informeren je graag via e-mail met onze nieuwsbrief, informatie en advies.",
                        buttonText = "Wijzig contactvoorkeuren",
                        buttonUrl = "voltaro://voltaro.example/tabs/selfservice/contact_preferences",
                        color = "blue_a",
                        image = "man_with_tablet",
                        actionId = 24
                    )
                }

                // Banner with actionId 25. It shares color, image and buttonUrl with
                // EMAIL_OPT_IN_1 and differs in title, text and buttonText.
                MockConfig.NbaAction.EMAIL_OPT_IN_2 -> {
                    createMockBanner(
                        title = "Blijf op de hoogte!",
                        text = "Schrijf je in voor nieuwsbrieven, informatie en advies over de laatste ontwikkelingen op de energiemarkt.",
                        buttonText = "Direct inschrijven",
                        buttonUrl = "voltaro://voltaro.example/tabs/selfservice/contact_preferences",
                        color = "blue_a",
                        image = "man_with_tablet",
                        actionId = 25
                    )
                }

                // Every argument except actionId matches EMAIL_OPT_IN_1, so this banner differs
                // from it only in actionId 26. Editing the text of one without the other makes the
                // two diverge.
                MockConfig.NbaAction.NEWSLETTER_OPT_IN_1 -> {
                    createMockBanner(
                        title = "Op de hoogte blijven?",
                        text = "De energiemarkt verandert. We informeren je graag via e-mail met onze nieuwsbrief, informatie en advies.",
                        buttonText = "Wijzig contactvoorkeuren",
                        buttonUrl = "voltaro://voltaro.example/tabs/selfservice/contact_preferences",
                        color = "blue_a",
                        image = "man_with_tablet",
                        actionId = 26
                    )
                }

                // Every argument except actionId matches EMAIL_OPT_IN_2, so this banner differs
                // from it only in actionId 27.
                MockConfig.NbaAction.NEWSLETTER_OPT_IN_2 -> {
                    createMockBanner(
                        title = "Blijf op de hoogte!",
                        text = "Schrijf je in voor nieuwsbrieven, informatie en advies over de laatste ontwikkelingen op de energiemarkt.",
                        buttonText = "Direct inschrijven",
                        buttonUrl = "voltaro://voltaro.example/tabs/selfservice/contact_preferences",
                        color = "blue_a",
                        image = "man_with_tablet",
                        actionId = 27
                    )
                }

                // Banner with actionId 28. It reuses the opt-in color and image, while its
                // custom-scheme buttonUrl ends in customerInformation instead of
                // contact_preferences.
                MockConfig.NbaAction.EMAIL_CHECK -> {
                    createMockBanner(
                        title = "Klopt je e-mailadres nog?",
                        text = "We houden je graag op de hoogte over wijzigingen, informatie en advies.",
                        buttonText = "Controleer je e-mailadres",
                        buttonUrl = "voltaro://voltaro.example/tabs/selfservice/customerInformation",
                        color = "blue_a",
                        image = "man_with_tablet",
                        actionId = 28
                    )
                }

                // Banner with actionId 29, color "background_var5" and an https button link
                // carrying utm parameters.
                MockConfig.NbaAction.INSULATION -> {
                    createMockBanner(
                        title = "Besparen met isolatie?",
                        text = "Met isolatie grip op je energieverbruik? Ontdek wat past voor je woning. Nu tot wel 30% subsidie mogelijk.",
                        buttonText = "Gratis advies",
                        buttonUrl = "https://www.voltaro.example/energieproducten/isolatie?utm_source=Voltaro&utm_medium=app&utm_campaign=banner_isolatie_funnel&utm_content=Locatieinapp",
                        color = "background_var5",
                        image = "woman_with_isolation",
                        actionId = 29
                    )
                }

                // Built inline rather than through createMockBanner, though its actionType
                // "UNSUPPORTED", lower-case description.type, button.type and key set match what
                // that helper produces. The label order differs, with button.type before
                // button.url. Its actionId is 30.
                MockConfig.NbaAction.AFCO_SIGN_UP -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NbaActionNetworkModel(
                                    actionId = 30,
                                    actionName = "",
                                    servingPointId = 1,
                                    servingPointName = "1",
                                    treatmentVariationId = 1,
                                    treatmentVariationName = "1",
                                    actionType = "UNSUPPORTED",
                                    accountId = 0,
                                    textlabels = listOf(
                                        LabelNetworkModel(
                                            key = "banner.title",
                                            value = "Op de hoogte blijven?",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description",
                                            value = "Meld je aan en ontvang automatisch bericht zodra er een nieuw aanbod is. Wel zo handig!",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.description.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.image",
                                            value = "man_with_phone",
                                            type = LabelTypeNetworkModel.IMAGE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.color",
                                            value = "pink_a",
                                            type = LabelTypeNetworkModel.COLOR
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.text",
                                            value = "Schrijf je in",
                                            type = LabelTypeNetworkModel.TEXT
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.type",
                                            value = "normal",
                                            type = LabelTypeNetworkModel.BUTTON_TYPE
                                        ),
                                        LabelNetworkModel(
                                            key = "banner.button.url",
                                            value = "https://www.voltaro.example/campagnes/inschrijven/?scc=pricealarm23",
                                            type = LabelTypeNetworkModel.TEXT
                                        )
                                    ),
                                    actionContext = impressionType,
                                    score = score
                                )
                            )
                        )
                    )
                }

                // The action comes wholly from NBAContentData.priceCapSignal, given
                // appConfiguration and the literal 31. That literal continues the sequence of
                // actionIds around it (30 before, 32 after). As with ISMA, the local score and
                // impressionType do not reach this action.
                MockConfig.NbaAction.PRICE_CAP_80_PERCENT -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NBAContentData.priceCapSignal(appConfiguration, 31)
                            )
                        )
                    )
                }

                // Banner with actionId 32. Its color "BACKGROUND_VAR6" and image "MAN_WITH_PEN"
                // are passed in upper case, while other createMockBanner calls pass lower-case
                // names. createMockBanner copies both strings into the labels unchanged, so their
                // case reaches the model as written.
                MockConfig.NbaAction.CYNEVIA -> {
                    createMockBanner(
                        title = "Je jaarnota: zo zit ’t",
                        text = "Je jaarnota is er! Bekijk voor je ‘m leest onze video met meer uitleg over wat alles precies betekent.",
                        buttonText = "Bekijk de uitleg",
                        buttonUrl = "https://www.voltaro.example/klantenservice/jaarnota?utm_souce=Voltaro&utm_medium=App&utm_content=/",
                        color = "BACKGROUND_VAR6",
                        image = "MAN_WITH_PEN",
                        actionId = 32
                    )
                }

                // Banner with actionId 33. Its buttonUrl is a custom-scheme URI with a different
                // scheme and host from the other custom-scheme links in this file. Color
                // "ICON_TOTAL" and image "HAND_WITH_PLUG" are upper case, as in CYNEVIA.
                MockConfig.NbaAction.ENERGIE_SLURPERS -> {
                    createMockBanner(
                        title = "Spoor energieslurpers op",
                        text = "Wat zijn de grootste verbruikers in jouw woning?",
                        buttonText = "Krijg inzicht",
                        buttonUrl = "brightwatt://brightwatt.example/energy_profile",
                        color = "ICON_TOTAL",
                        image = "HAND_WITH_PLUG",
                        actionId = 33
                    )
                }

                // The action comes from NBAContentData.newSolarPanels, given only the literal 34.
                // No appConfiguration is passed, unlike ISMA and PRICE_CAP_80_PERCENT, so this
                // branch cannot vary with configuration through this call.
                MockConfig.NbaAction.NEW_SOLAR_PANELS -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NBAContentData.newSolarPanels(34)
                            )
                        )
                    )
                }

                // The action comes from NBAContentData.registerSolarPanels1 with the literal 35.
                // REGISTER_SOLAR_PANELS_2 calls a separate builder with 36.
                MockConfig.NbaAction.REGISTER_SOLAR_PANELS_1 -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NBAContentData.registerSolarPanels1(35)
                            )
                        )
                    )
                }

                // The action comes from NBAContentData.registerSolarPanels2 with the literal 36.
                MockConfig.NbaAction.REGISTER_SOLAR_PANELS_2 -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NBAContentData.registerSolarPanels2(36)
                            )
                        )
                    )
                }

                // The action comes from NBAContentData.savingTips with the literal 37. The highest
                // number used in this function, it sits just below the actionId 38 that
                // addSolarPanelTip gives the appended tip.
                MockConfig.NbaAction.SAVING_TIPS -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = listOf(
                                NBAContentData.savingTips(37)
                            )
                        )
                    )
                }

                // A null action is required because the subject is nullable and the when has no
                // else branch. It builds the same empty-list model as OFF and, like OFF, is still
                // passed through the map call with addSolarPanelTip.
                null -> {
                    Success(
                        NbaNetworkModel(
                            contextId = "1234",
                            actions = emptyList()
                        )
                    )
                }

            // Every mocked action response also gets the solar panel tip appended
            }.map { addSolarPanelTip(it) }
        }
    }

}

/**
 * Builds a one-action Success from the given text, link, color, image and actionId. Every other
 * field is fixed: actionType "UNSUPPORTED", score 5f, servingPointId 1, accountId 0 and an empty
 * actionContext. The eight labels always come in the same order and include description.type
 * "normal" and button.type "normal". buttonUrl defaults to null, which then becomes the value of
 * the banner.button.url label, although every call above passes one. treatmentVariationId defaults
 * to 1, and no call above overrides it.
 */
private fun createMockBanner(
    title: String,
    text: String,
    buttonText: String,
    buttonUrl: String? = null,
    color: String,
    image: String,
    actionId: Int,
    treatmentVariationId: Int = 1
): Success<NbaNetworkModel> {
    // These repeat the score and impressionType declared in getNbaMockData because that function's
    // locals are not in scope here; changing one copy does not change the other.
    val score = 5f
    val impressionType = emptyMap<String, String>()
    // The return type is Success<NbaNetworkModel> rather than ApiResponse, so callers get the
    // concrete type. The when branches above can still return it, since Success is one of the
    // ApiResponse results those branches produce. Each argument goes straight into its label with
    // no trimming, case change or checks, so empty or oddly cased strings pass through as given.
    return Success(
        NbaNetworkModel(
            contextId = "1234",
            actions = listOf(
                NbaActionNetworkModel(
                    actionId = actionId,
                    actionName = "",
                    servingPointId = 1,
                    servingPointName = "1",
                    treatmentVariationId = treatmentVariationId,
                    treatmentVariationName = "1",
                    actionType = "UNSUPPORTED",
                    accountId = 0,
                    textlabels = listOf(
                        LabelNetworkModel(
                            key = "banner.title",
                            value = title,
                            type = LabelTypeNetworkModel.TEXT
                        ),
                        LabelNetworkModel(
                            key = "banner.description",
                            value = text,
                            type = LabelTypeNetworkModel.TEXT
                        ),
                        LabelNetworkModel(
                            key = "banner.description.type",
                            value = "normal",
                            type = LabelTypeNetworkModel.DESCRIPTION_TYPE
                        ),
                        LabelNetworkModel(
                            key = "banner.image",
                            value = image,
                            type = LabelTypeNetworkModel.IMAGE
                        ),
                        LabelNetworkModel(
                            key = "banner.color",
                            value = color,
                            type = LabelTypeNetworkModel.COLOR
                        ),
                        LabelNetworkModel(
                            key = "banner.button.text",
                            value = buttonText,
                            type = LabelTypeNetworkModel.TEXT
                        ),
                        LabelNetworkModel(
                            key = "banner.button.url",
                            value = buttonUrl,
                            type = LabelTypeNetworkModel.TEXT
                        ),
                        LabelNetworkModel(
                            key = "banner.button.type",
                            value = "normal",
                            type = LabelTypeNetworkModel.BUTTON_TYPE
                        )
                    ),
                    actionContext = impressionType,
                    score = score
                )
            )
        )
    )
}

/**
 * Returns a copy of model with one fixed tip action appended after the existing ones, and is the
 * function passed to map at the end of the action switch. The tip differs from the mocked actions:
 * actionId 38, servingPointId 9, empty servingPointName and treatmentVariationName, a null
 * actionType and a score of 1f. Its labels add banner.tag.text, banner.details.title and
 * banner.details.description, keys no other action in this file uses. The banner.tag.text label
 * gives no type, so it takes whatever default LabelNetworkModel declares.
 */
private fun addSolarPanelTip(model: NbaNetworkModel): NbaNetworkModel {
    // run makes model the receiver, so copy and actions below refer to it. copy keeps every other
    // field, contextId included, and replaces only actions, so the incoming model is left as it
    // was.
    return model.run {
        // actions?.plus yields null when actions is null, so a model with no list gets no tip and
        // keeps a null list. Otherwise plus returns a new list with the tip last, for example one
        // mocked action becomes two, with the tip second. The details description is a single
        // concatenated string with embedded blank lines and asterisk and underscore markers around
        // some phrases, all passed on as plain text.
        copy(
            actions = actions?.plus(
                NbaActionNetworkModel(
                    actionId = 38,
                    actionName = "",
                    servingPointId = 9,
                    servingPointName = "",
                    treatmentVariationId = 1,
                    treatmentVariationName = "",
                    actionType = null,
                    accountId = 0,
                    textlabels = listOf(
                        LabelNetworkModel(
                            key = "banner.tag.text",
                            value = "Tip voor jou"
                        ),
                        LabelNetworkModel(
                            key = "banner.title",
                            value = "Nog meer energie besparen met jouw zonnepanelen?",
                            type = LabelTypeNetworkModel.TEXT
                        ),
                        LabelNetworkModel(
                            key = "banner.description",
                            value = "Hoe gaat het met je zonnepanelen? Je kunt ze nóg efficiënter inzetten",
                            type = LabelTypeNetworkModel.TEXT
                        ),
                        LabelNetworkModel(
                            key = "banner.details.title",
                            value = "Wil jij meer uit je zonnepanelen halen?",
                            type = LabelTypeNetworkModel.TEXT
                        ),
                        LabelNetworkModel(
                            key = "banner.details.description",
                            value = "Heb je wel eens gekeken naar wanneer je stroom verbruikt?  \n" +
                                "\n" +
                                "Vaak wordt geadviseerd om apparaten aan te zetten in de daluren, maar dat is eigenlijk niet het meest efficiënt. Zet je apparaten overdag aan. Dit is hét moment dat je zonnepanelen de stroom daadwerkelijk opwekken. Zo verbruik je zelf je opgewekte elektriciteit. \n" +
                                "\n" +
                                "  *Is er niemand thuis overdag?*  \n" +
                                "\n" +
                                "  Wil je overdag stroom verbruiken, maar is er niemand thuis? Er zijn apparaten op de markt die de mogelijkheid hebben om ze vooraf te programmeren wanneer ze aan moeten gaan. Of deze zijn op afstand te bedienen. Wanneer je nieuwe apparaten koopt, kijk dan eens naar deze mogelijkheid. Zo kun je wasmachines, drogers en vaatwassers zo programmeren dat deze aan gaan als jouw zonnepanelen veel stroom opwekken. \n" +
                                "\n" +
                                "  *Is elektrisch mogelijk?*  \n" +
                                "\n" +
                                "  Je kunt verder optimaal profiteren van je zonnepanelen, door zoveel mogelijk gebruik te maken van je zelf opgewekte stroom. Kies als het kan voor elektrische apparaten. Overweeg bijvoorbeeld _elektrisch_ koken in plaats van koken op _gas_. Vervang een heggeschaar of grasmaaier op benzine voor een elektrische variant. En ga elektrisch rijden. Het is een overweging die je kunt meenemen als apparaten aan vervanging toe zijn. ",
                            type = LabelTypeNetworkModel.TEXT
                        ),
                        LabelNetworkModel(
                            key = "banner.button.text",
                            value = "Lees hoe",
                            type = LabelTypeNetworkModel.TEXT
                        ),
                        LabelNetworkModel(
                            key = "banner.button.type",
                            value = "normal",
                            type = LabelTypeNetworkModel.BUTTON_TYPE
                        )
                    ),
                    actionContext = emptyMap(),
                    score = 1f
                )
            )
        )
    }
}
