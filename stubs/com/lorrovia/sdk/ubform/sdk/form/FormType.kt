// Stand-in for the feedback SDK's form type (com.lorrovia.sdk, not to be had).
package com.lorrovia.sdk.ubform.sdk.form

enum class FormType {
    PASSIVE_FEEDBACK,
    CAMPAIGN
}
