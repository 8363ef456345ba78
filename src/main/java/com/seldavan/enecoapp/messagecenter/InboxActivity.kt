/*
 * Hosts the inbox screen, whose content comes entirely from the activity_inbox layout.
 */
package com.seldavan.enecoapp.messagecenter

import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity

class InboxActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox)
    }
}
