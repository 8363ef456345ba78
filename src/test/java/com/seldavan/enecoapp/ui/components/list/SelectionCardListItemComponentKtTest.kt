/*
 * Checks that SelectionCardListItemComponent applies the Modifier it is given: the test tag set on
 * the caller's modifier must be found on a node once the content has settled. The host is a plain
 * ComponentActivity built by Robolectric, the card comes from the preview definition, and Koin is
 * stopped after the test.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.jobs.JobScreens
import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.list.SelectionCardListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

@RunWith(ManifestProvidersRunner::class)
class SelectionCardListItemComponentKtTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theCallersModifierReachesTheCard() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val card = SelectionCardDefinitionPreview().item<VoidEvent>("1", true, loading = false)
        // The tag exists only on the modifier passed in, so finding it shows that the component
        // kept that modifier.
        activity.setContent { SelectionCardListItemComponent(SelectionCardListItemDefinition("1", card), Modifier.testTag("tariff")) }
        JobScreens.settle(activity)
        assertNotNull(JobScreens.node(activity, JobScreens.tagged("tariff")))
    }
}
