/*
 * Feeds the activity's remote config flow, wrapped by FlowOperator, into an update check built
 * from the given update info.
 */
package com.seldavan.enecoapp.common.activity

import com.google.android.play.core.appupdate.AppUpdateInfo
import flowops.FlowOperator
import flowutil.collectLatest

private suspend fun InAppUpdateActivity.runInAppUpdateCoroutine(result: AppUpdateInfo) {
    FlowOperator(remoteConfig.config, 2)
        .collectLatest(InAppUpdateCheckCoroutine(this, result, null))
}
