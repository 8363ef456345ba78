/*
 * Holds canned outputs for the self-service screen, so a NewSelfServiceViewModel subclass can show
 * fixed menus without loading anything. Each builder in MockedOutput constructs a new
 * NewSelfServiceViewModel.Output from a MenuHeaderDefinition and a list of menus. None of them
 * reads or writes shared state, so they can be called in any order and as often as needed.
 * Together they cover a gallery of item types and statuses, a localized screen built partly with
 * MenuListItemFactory, the interim messages, a loading list and a long product line. Texts come
 * from hard-coded literals or the L localization tree, and icons come from Images.
 */
package com.seldavan.enecoapp.shared.common.mock.mockedViewModels

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.number
import com.seldavan.enecoapp.shared.common.localization.customerService
import com.seldavan.enecoapp.shared.common.localization.settings
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.name
import com.seldavan.enecoapp.shared.common.localization.notYetAvailable
import com.seldavan.enecoapp.shared.common.localization.payments
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.localization.directDebit
import com.seldavan.enecoapp.shared.common.localization.asExpected
import com.seldavan.enecoapp.shared.common.localization.expectToPay
import com.seldavan.enecoapp.shared.common.localization.expectToReceive
import com.seldavan.enecoapp.shared.common.localization.needNewReadings
import com.seldavan.enecoapp.shared.common.localization.noReportAvailable
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MenuHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.anonymous

/**
 * Declared abstract and overriding nothing, so it adds no behaviour of its own. What it
 * contributes is the nested MockedOutput object, which callers reach through the class name
 * without creating an instance. A concrete subclass still has to implement whatever
 * NewSelfServiceViewModel leaves abstract before it can be created. That subclass can then return
 * one of these outputs instead of building one from data.
 */
abstract class NewSelfServiceViewModelMock: NewSelfServiceViewModel() {

    /**
     * As a Kotlin object this is a single instance, created on first access, and its builders are
     * called as MockedOutput.default(), MockedOutput.loading() and so on. Each builder calls the
     * Output constructor, so every call yields a new Output rather than a cached one. The constant
     * parts it refers to, such as Images entries and events, are not copied. Callers can keep or
     * compare results without one call's Output being the same object as another's.
     */
    object MockedOutput {

        /**
         * Lays out one item of each kind the menu list can show; the title names the type and the
         * content names the variant. The items are enabled and disabled buttons, Positive,
         * Negative and Warning statuses, an unchecked switch bound to Event.SwitchAccount, a
         * checked and an unchecked reminder with no checkbox labels and VoidEvent, and a button
         * with a custom end icon. The bare false on item 2 is its positional second argument, and
         * no other item sets it. Because the ListDefinition constructor is used directly, the
         * final map wraps each of the nine items in Loadable.data.
         */
        fun default() =
            NewSelfServiceViewModel.Output(
                menuHeader = MenuHeaderDefinition(
                    username = "J. Smit",
                    content = L.customer.number(),
                    customerNumber = "82917281",
                    buttons = listOf(
                        IconButtonDefinition(
                            icon = Images.OLD_PENCIL_24,
                            description = "Edit"
                        )
                    ),
                    null
                ),
                menuList = listOf(
                    ListDefinition(
                        title = "List Title",
                        items = listOf(
                            MenuListItemDefinition(
                                id = "1",
                                leadingIconDefinition = Images.SELF_SERVICE_PRODUCTS,
                                title = "Button type",
                                content = "Enabled",
                                type = MenuListItemDefinition.Type.Button(null)
                            ),
                            MenuListItemDefinition(
                                id = "2",
                                false,
                                leadingIconDefinition = Images.SMALL_INFO,
                                title = "Button type",
                                content = "Disabled",
                                type = MenuListItemDefinition.Type.Button(null)
                            ),
                            MenuListItemDefinition(
                                id = "3",
                                leadingIconDefinition = Images.TILE_NOTA,
                                title = "Default type",
                                content= "Positive status",
                                status = MenuListItemDefinition.Status.Positive(
                                    label = "Positive"
                                ),
                                type = MenuListItemDefinition.Type.Button(null)
                            ),
                            MenuListItemDefinition(
                                id = "4",
                                leadingIconDefinition = Images.IC_CHART,
                                title = "Default type",
                                content= "Negative status",
                                status = MenuListItemDefinition.Status.Negative(
                                    label = "Negative"
                                ),
                                type = MenuListItemDefinition.Type.Button(null)
                            ),
                            MenuListItemDefinition(
                                id = "5",
                                leadingIconDefinition = Images.SUPPORT,
                                title = "Default type",
                                content= "Warning status",
                                status = MenuListItemDefinition.Status.Warning(
                                    label = "Warning"
                                ),
                                type = MenuListItemDefinition.Type.Button(null)
                            ),
                            MenuListItemDefinition(
                                id = "6",
                                leadingIconDefinition = Images.CALENDAR,
                                title = "Switch type",
                                content="Unchecked",
                                status = null,
                                type = MenuListItemDefinition.Type.Switch(
                                    switchedByDefault = false,
                                    switchEvent = NewSelfServiceViewModel.Event.SwitchAccount
                                )
                            ),
                            MenuListItemDefinition(
                                id = "7",
                                leadingIconDefinition = Images.EURO_24,
                                title = "Reminder type",
                                content= "Reminder is on",
                                status = null,
                                type = MenuListItemDefinition.Type.Reminder(
                                    checked = true,
                                    checkBoxLabels = emptyList(),
                                    event = VoidEvent
                                )
                            ),
                            MenuListItemDefinition(
                                id = "8",
                                leadingIconDefinition = Images.INVOICES,
                                title = "Reminder type",
                                content= "Reminder is off",
                                status = null,
                                type = MenuListItemDefinition.Type.Reminder(
                                    checked = false,
                                    checkBoxLabels = emptyList(),
                                    event = VoidEvent
                                )
                            ),
                            MenuListItemDefinition(
                                id = "9",
                                leadingIconDefinition = Images.ACCOUNT_ICON,
                                title = "Button type",
                                content= "Custom end icon",
                                status = null,
                                endIcon = listOf(Images.EXTERNAL),
                                type = MenuListItemDefinition.Type.Button(null)
                            )
                        ).map { Loadable.data(it) }
                    )
                )
            )

        /**
         * Mirrors the real self-service screen with localized strings and factory-built items,
         * grouped into three menus: a general one, payments and personal data. Factory items such
         * as the energy profile, installment amount and invoices take their ids from
         * MenuListItemFactory, so the hand-written ids here skip numbers to leave room for them.
         * The energy profile comes from ElmeVel.createEmpty and the contact from
         * getAnonymous, so no customer data is needed to render the preview.
         */
        fun appExample() = NewSelfServiceViewModel.Output(
            menuHeader = MenuHeaderDefinition(
                username = "Mevr BC van Weetejs",
                content = L.customer.number(),
                customerNumber = "82917281",
                buttons = listOf(
                    IconButtonDefinition(
                        icon = Images.CHAT_24,
                        description = L.more.customerService()
                    ),
                    IconButtonDefinition(
                        icon = Images.SETTINGS_24,
                        description = L.more.settings()
                    )
                ),
                null
            ),
            menuList = listOf(
                ListDefinition.createMenu(
                    items = listOf(
                        MenuListItemDefinition(
                            id = "1",
                            leadingIconDefinition = Images.SELF_SERVICE_PRODUCTS,
                            title = L.selfService.products.title(),
                            content = "${L.products.type.electricity.name()}, ${L.products.type.gas.name()}, ${L.products.type.toonservice.name()}",
                            type = MenuListItemDefinition.Type.Button(null)
                        ),
                        MenuListItemDefinition(
                            id = "2",
                            leadingIconDefinition = Images.SMALL_INFO,
                            title = L.selfService.interim.title(),
                            content = L.selfService.interim.notYetAvailable(),
                            type = MenuListItemDefinition.Type.Button(null)
                        ),
                        MenuListItemFactory.createElmeVelItem(
                            onClick = NewSelfServiceViewModel.Event.OpenProducts,
                            profile = ElmeVel.createEmpty()
                        ),
                        MenuListItemDefinition(
                            id = "3",
                            leadingIconDefinition = Images.IC_CHART,
                            title = L.selfService.dallaVia.title(),
                            content = L.selfService.dallaVia.noReportAvailable(),
                            type = MenuListItemDefinition.Type.Button(null)
                        ),
                        MenuListItemFactory.createCustomerService(
                            onClick = NewSelfServiceViewModel.Event.OpenCustomerService
                        )
                    )
                ),
                ListDefinition.createMenu(
                    title = L.selfService.payments(),
                    items = listOf(
                        MenuListItemFactory.createInstallmentAmount(
                            onClick = NewSelfServiceViewModel.Event.OpenProducts,
                            amount = CurrencyAmount(100L)
                        ),
                        MenuListItemDefinition(
                            id = "4",
                            leadingIconDefinition = Images.EURO_24,
                            title = L.selfService.paymentMethod.title(),
                            content = L.selfService.paymentMethod.directDebit(),
                            type = MenuListItemDefinition.Type.Button(null)
                        ),
                        MenuListItemFactory.createInvoices(
                            onClick = NewSelfServiceViewModel.Event.OpenProducts,
                            null
                        )
                    )
                ),
                ListDefinition.createMenu(
                    title = L.selfService.data.text(),
                    items = listOf(
                        MenuListItemFactory.createPersonalData(
                            onClick = NewSelfServiceViewModel.Event.OpenPersonalDetails,
                            contact = ProfileContact().anonymous
                        )
                    )
                )
            )
        )

        /**
         * Shows the interim item once for each message it can carry, in this order: as expected,
         * expect to pay, expect to receive, need new readings and not yet available. All five rows
         * share the SMALL_INFO icon, the interim title and a Button type with a null argument, so
         * only the content line differs between rows. Their ids run from 1 to 5 within the one
         * menu. The header has the same shape as the other localized builders, with
         * customer-service and settings icon buttons whose descriptions come from L.more.
         */
        fun interim(): NewSelfServiceViewModel.Output {
            // Unlike the expression-bodied builders, this one uses a block body with an explicit
            // return type, but it yields the same kind of Output. Items go to
            // ListDefinition.createMenu as plain MenuListItemDefinition values. By contrast,
            // default wraps its items in Loadable.data itself because it calls the ListDefinition
            // constructor. The single menu here gets no title argument, like the first menu in
            // appExample.
            return NewSelfServiceViewModel.Output(
                menuHeader = MenuHeaderDefinition(
                    username = "Bob van Weetejs",
                    content = L.customer.number(),
                    customerNumber = "82917281",
                    buttons = listOf(
                        IconButtonDefinition(
                            icon = Images.CHAT_24,
                            description = L.more.customerService()
                        ),
                        IconButtonDefinition(
                            icon = Images.SETTINGS_24,
                            description = L.more.settings()
                        )
                    ),
                    null
                ),
                menuList = listOf(
                    ListDefinition.createMenu(
                        items = listOf(
                            MenuListItemDefinition(
                                id = "1",
                                leadingIconDefinition = Images.SMALL_INFO,
                                title = L.selfService.interim.title(),
                                content = L.selfService.interim.asExpected(),
                                type = MenuListItemDefinition.Type.Button(null)
                            ),
                            MenuListItemDefinition(
                                id = "2",
                                leadingIconDefinition = Images.SMALL_INFO,
                                title = L.selfService.interim.title(),
                                content = L.selfService.interim.expectToPay(),
                                type = MenuListItemDefinition.Type.Button(null)
                            ),
                            MenuListItemDefinition(
                                id = "3",
                                leadingIconDefinition = Images.SMALL_INFO,
                                title = L.selfService.interim.title(),
                                content = L.selfService.interim.expectToReceive(),
                                type = MenuListItemDefinition.Type.Button(null)
                            ),
                            MenuListItemDefinition(
                                id = "4",
                                leadingIconDefinition = Images.SMALL_INFO,
                                title = L.selfService.interim.title(),
                                content = L.selfService.interim.needNewReadings(),
                                type = MenuListItemDefinition.Type.Button(null)
                            ),
                            MenuListItemDefinition(
                                id = "5",
                                leadingIconDefinition = Images.SMALL_INFO,
                                title = L.selfService.interim.title(),
                                content = L.selfService.interim.notYetAvailable(),
                                type = MenuListItemDefinition.Type.Button(null)
                            )
                        )
                    )
                )
            )
        }

        /**
         * Pairs the header with a list from ListDefinitionPreview().stepsLoadingProperties()
         * instead of real items. The header gets an empty button list, so it has no icon buttons,
         * and its username is much longer than in the other builders. As in every header in this
         * object, the trailing null is passed positionally as the fifth argument after named ones.
         * Kotlin accepts that mix only while each named argument stays in its own position, so
         * reordering the named arguments above it would stop the code from compiling.
         */
        fun loading() = NewSelfServiceViewModel.Output(
            menuHeader = MenuHeaderDefinition(
                username = "J. Smit van de HeellongAchternaam",
                content = L.customer.number(),
                customerNumber = "82917281",
                buttons = emptyList(),
                null
            ),
            menuList = listOf(ListDefinitionPreview().stepsLoadingProperties())
        )

        /**
         * Puts a single products item in one untitled menu, and its content joins fifteen product
         * type names from L.products.type into one string. The long template is split with +
         * across lines, and each separator sits at the start of the following literal. The text
         * between names is therefore exactly what those literals hold, spaces included. The header
         * and its customer-service and settings buttons repeat those built in appExample, so only
         * the menu differs between the two outputs.
         */
        fun products() = NewSelfServiceViewModel.Output(
            menuHeader = MenuHeaderDefinition(
                username = "Mevr BC van Weetejs",
                content = L.customer.number(),
                customerNumber = "82917281",
                buttons = listOf(
                    IconButtonDefinition(
                        icon = Images.CHAT_24,
                        description = L.more.customerService()
                    ),
                    IconButtonDefinition(
                        icon = Images.SETTINGS_24,
                        description = L.more.settings()
                    )
                ),
                null
            ),
            menuList = listOf(
                ListDefinition.createMenu(
                    items = listOf(
                        MenuListItemDefinition(
                            id = "1",
                            leadingIconDefinition = Images.SELF_SERVICE_PRODUCTS,
                            title = L.selfService.products.title(),
                            content = "${L.products.type.cvketel.name()}, ${L.products.type.electricity.name()}, ${L.products.type.gas.name()}" +
                                ", ${L.products.type.mitanex.name()}, ${L.products.type.heatExchanger.name()}" +
                                ", ${L.products.type.heatPump.name()},  ${L.products.type.ketelcomfort.name()}" +
                                ", ${L.products.type.koude.name()}, ${L.products.type.rentaldevice.name()}" +
                                ",  ${L.products.type.serviceaboboiler.name()}, ${L.products.type.stukjezon.name()}" +
                                ", ${L.products.type.toonhardware.name()} ${L.products.type.toonservice.name()}" +
                                ", ${L.products.type.warmtapwater.name()}, ${L.products.type.warmth.name()}",
                            type = MenuListItemDefinition.Type.Button(null)
                        )
                    )
                )
            )
        )
    }
}
