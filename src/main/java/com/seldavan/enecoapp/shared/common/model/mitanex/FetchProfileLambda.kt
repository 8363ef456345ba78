/*
 * Wraps a forced profile refetch as a callable that ignores its NoData argument.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData

private class FetchProfileLambda(private val model: MitaNexModelImpl) {
    suspend operator fun invoke(unused: NoData) =
        model.root.profile.fetchProfile(true)
}
