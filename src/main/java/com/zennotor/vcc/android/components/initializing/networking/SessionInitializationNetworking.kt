/*
 * Declares the three single-result Rx calls that session initialization needs: text resources,
 * client settings and session creation.
 */
package com.zennotor.vcc.android.components.initializing.networking

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.android.rest.ResourcesDTO
import com.zennotor.vcc.android.rest.VccSessionDTO

interface SessionInitializationNetworking {
    fun getTextResources(): Single<ResourcesDTO>
    fun getSettings(): Single<ClientAppSettingsDTO>
    fun createSession(): Single<VccSessionDTO>
}
