/*
 * Activity that installs a Compose content block after the base onCreate; the block declares no
 * UI.
 */
package com.seldavan.enecoapp.more.developer

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class ComposeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
        }
    }
}
