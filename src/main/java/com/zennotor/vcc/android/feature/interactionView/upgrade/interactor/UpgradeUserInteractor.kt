/*
 * Resolves to a Boolean for the user's decision on granting permissions for the given interaction
 * type.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.interactor

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.rest.InteractionType

interface UpgradeUserInteractor {
    fun userDecidedOnGrantingPermissions(interactionType: InteractionType): Single<Boolean>
}
