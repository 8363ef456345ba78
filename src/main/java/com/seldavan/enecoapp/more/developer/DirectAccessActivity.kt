/*
 * Developer screen that injects AppModel via Koin and shows the direct-access content in a
 * Scaffold. It owns the remembered menu and status state that the content reads and writes.
 */
package com.seldavan.enecoapp.more.developer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Scaffold
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import org.koin.android.ext.android.inject

class DirectAccessActivity : ComponentActivity() {
    val appModel: AppModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // These use remember, not rememberSaveable, so both values reset when the activity is
            // recreated.
            val menuExpanded = remember { mutableStateOf(false) }
            // Starts at the first enum constant and is not read from the mock config, so the label
            // may not match it.
            val selectedStatus = remember { mutableStateOf(AdviceStatus.values().first()) }
            Scaffold {
                DirectAccessContent(this, menuExpanded, selectedStatus)
            }
        }
    }
}
