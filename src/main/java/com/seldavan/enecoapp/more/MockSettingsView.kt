/*
 * Shows a demo-mode panel with two actions: opening the mock settings screen and stopping the
 * demo. Stopping switches the stored and in-memory environment to production, then logs the user
 * out. Both collaborators are optional and are assigned by the owner after construction.
 */
package com.seldavan.enecoapp.more

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.databinding.ViewMockSettingsBinding
import com.seldavan.enecoapp.more.developer.mock.MockSettingsActivity
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.settings
import com.seldavan.enecoapp.shared.common.localization.stopDemo
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment

class MockSettingsView(context: Context, attrs: AttributeSet? = null):
    LinearLayout(context, attrs) {

    /**
     * If either is left null, the stop action skips that step, but AppPreferences is still
     * updated.
     */
    var appModel: AppModel? = null
    var myAccountViewModel: MyAccountViewModel? = null

    private val binding = ViewMockSettingsBinding.inflate(context.layoutInflater, this)

    init {
        orientation = LinearLayout.VERTICAL
        val padding16 = 16f.toDip(context)

        // Uses 16 on the left, top and right and 12 at the bottom, each converted with toDip.
        setPadding(padding16, padding16, padding16, 12f.toDip(context))

        setBackgroundColor(getColor(R.color.settings_background_mock))

        binding.toSettings.text = """>   ${Localization.demo.settings.menu.settings()}"""
        binding.stopDemo.text = """X   ${Localization.demo.settings.menu.stopDemo()}"""

        // Guarded against double clicks so that one tap cannot start the activity twice.
        binding.toSettings.setClickListenerAvoidingDoubleClicks {
            context.startActivity(MockSettingsActivity.getIntent(context))
        }

        binding.stopDemo.setOnClickListener {
            // The environment is persisted before the model is updated and the user is logged out,
            // so the choice is saved even when both collaborators are null.
            val environment = Environment.PROD
            AppPreferences.setEnvironment(environment)
            appModel?.updateEnvironment(environment)
            myAccountViewModel?.logout()
        }
    }
}
