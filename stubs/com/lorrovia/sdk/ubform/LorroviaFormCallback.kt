// Stand-in for the feedback SDK's form callback (com.lorrovia.sdk, not to be had).
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.sdk.form.FormClient

interface LorroviaFormCallback {
    fun formLoadSuccess(form: FormClient)

    fun formLoadFail()

    fun mainButtonTextUpdated(text: String)
}
