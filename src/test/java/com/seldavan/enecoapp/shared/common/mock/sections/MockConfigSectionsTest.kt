/*
 * Puts the app in MOCK with the default MockConfig before each test. It then edits the config the
 * way the editor does: find a row by title in the config's view model, open its detail, and
 * replace the config with the one selected from an option. After each edit the test asks the
 * CyriTiaApiMock for profile or mandates and checks that the change reached the answers. Every
 * edit starts from the current model.mockConfig, so choices add up within a test.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.domain.mock.getTitle
import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.readings
import com.seldavan.enecoapp.shared.common.localization.yes
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.common.mock.changed
import com.seldavan.enecoapp.shared.common.mock.detailViewModel
import com.seldavan.enecoapp.shared.common.mock.getViewModel
import com.seldavan.enecoapp.shared.common.mock.selected
import com.seldavan.enecoapp.shared.common.model.mockConfig
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** The developer options' mock editor: each option chosen in a section changes what MOCK answers. */
@RunWith(ManifestProvidersRunner::class)
class MockConfigSectionsTest {

    /**
     * Getters, so model and api are read anew on each use. The api cast holds only after mock()
     * has switched to MOCK.
     */
    private val model get() = (RuntimeEnvironment.getApplication() as SeldavanApplication).appModel
    private val api get() = model.api as CyriTiaApiMock

    @Before
    fun mock() {
        val app = RuntimeEnvironment.getApplication() as SeldavanApplication
        AppPreferences.setEnvironment(Environment.MOCK, app)
        model.updateEnvironment(Environment.MOCK)
        // Each test starts from the default config, whatever an earlier test chose.
        model.mockConfig = MockConfig.default
    }

    @After
    fun stopKoinAfter() = stopKoin()

    /** As the editor does: open the row's detail (looked up by title) and pick an option. */
    private fun choose(row: String, option: String) {
        // first with the title: when rows share a title, the earliest in section order is taken.
        val item = model.mockConfig!!.getViewModel().sections.flatMap { it.items }.first { it.title == row }
        // !! makes a row without a detail fail the test at once.
        val detail = model.mockConfig!!.detailViewModel(item)!!
        // single requires exactly one option with that title in the first detail section. selected
        // returns a new config, which is stored in place of the old one.
        model.mockConfig = model.mockConfig!!.selected(detail.sections.first().items.single { it.title == option })
    }

    private fun row(title: String): MockViewModel.Item =
        model.mockConfig!!.getViewModel().sections.flatMap { it.items }.first { it.title == title }

    @Test
    fun chosenOptionsReachTheMockAnswers() = runBlocking {
        // The row is titled by the insights mandate; its option is titled by the ACTIVE status.
        val insights = Mandate.MandateType.INSIGHTS.getTitle()!!
        choose(insights, MockConfig.Mandate.Status.ACTIVE.getTitle())
        // Keyed by mandate type; getValue fails if the mock lacks a type.
        val mandates = (api.getMandates("1") as Success).data.associateBy { it.mandateType }
        assertEquals(true, mandates.getValue(Mandate.MandateType.INSIGHTS).isActive)
        // BREAKDOWN was not chosen, so its isActive stays null: the choice touches one mandate
        // only.
        assertEquals(null, mandates.getValue(Mandate.MandateType.BREAKDOWN).isActive)
        // The row shows the chosen option as its subtitle.
        assertEquals(MockConfig.Mandate.Status.ACTIVE.getTitle(), row(insights).subtitle)

        choose("Profile Type", "Non energy")
        assertEquals(CustomerProfileType.NON_ENERGY, (api.getProfile() as Success).data.accounts.first().customerProfileType)

        val happyPower = ProductNameEnum.HAPPY_POWER.localizedName!!
        choose(happyPower, Localization.general.yes())
        assertEquals(true, (api.getProfile() as Success).data.accounts.first().hasActiveMitaNex)
        choose(happyPower, row(happyPower).detail.sections.first().items.first().title) // "none"
        assertEquals(false, (api.getProfile() as Success).data.accounts.first().hasActiveMitaNex)
        // earlier choices are kept
        assertEquals(true, (api.getMandates("1") as Success).data.first { it.mandateType == Mandate.MandateType.INSIGHTS }.isActive)
    }

    @Test
    fun readingsOnlyForConventionalMetersAndSlidersTakeWholeValues() {
        // With the default meters no readings section is offered.
        val readings = Localization.demo.options.readings()
        assertFalse(model.mockConfig!!.getViewModel().sections.any { it.header == readings })
        // Every energy product switched to a conventional meter with periodic readings brings the
        // readings section in.
        val conventional = MockConfig.default.copy(energyProducts = MockConfig.default.energyProducts.map {
            it.copy(meterType = MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL_WITH_PERIODIC)
        })
        assertTrue(conventional.getViewModel().sections.any { it.header == readings })

        // single: the default config is expected to hold exactly one slider across all rows'
        // details.
        val slider = model.mockConfig!!.getViewModel().sections.flatMap { it.items }
            .flatMap { it.detail.sections }.flatMap { it.sliders }.single()
        // 42.9 must be stored as the charging level 42, not rounded to 43.
        model.mockConfig = model.mockConfig!!.changed(slider, 42.9f)
        assertEquals(42, api.config.tormeVikSettings.chargingLevel)
    }
}
