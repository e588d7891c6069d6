/*
 * Exposes deployment settings of type T through a Single that emits one value.
 */
package com.zennotor.vcc.shared.configuration

import com.ailleron.reactivex.Single

interface DeploymentSpecificSettingsProvider<T> {
    fun getOrWaitForSettings(): Single<T>
}
