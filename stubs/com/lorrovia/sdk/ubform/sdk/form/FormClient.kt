// Stand-in for the feedback SDK's form client (com.lorrovia.sdk, not to be had): a loaded form and
// the dialog fragment that shows it.
package com.lorrovia.sdk.ubform.sdk.form

import androidx.fragment.app.DialogFragment

interface FormClient {
    fun getFragment(): DialogFragment
}
