/*
 * Sends each avatar download to one of two injected services, chosen by the requested type, and
 * logs every successful response before passing it to the caller's onSuccess. Errors go straight
 * to onError with no logging. The request argument is untyped, so each branch casts it to the
 * request class its service needs. A request of the wrong class throws ClassCastException here,
 * before any service is called.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.DownloadAvatarRequest
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService
import vfhrx.u

@Singleton
public class LivebankAvatarServiceProxy @Inject constructor(
    private val clientOperationService: IClientOperationService,
    private val customerAvatarsService: ICustomerAvatarsService
) : AvatarServiceProxy {

    public override fun downloadAvatar(
        type: AvatarServiceProxy.AvatarServiceType,
        request: Any?,
        onSuccess: (DownloadAvatarResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {

        when (type) {
            // SPECIFIC ignores the request argument entirely, so callers may pass null for it.
            AvatarServiceProxy.AvatarServiceType.SPECIFIC -> clientOperationService.downloadCurrentConsultantAvatarImages(
                Action1 { response ->
                    Timber.i(u.a(28121) + response)
                    onSuccess(response)
                },
                Action1 { onError(it) }
            )
            AvatarServiceProxy.AvatarServiceType.DEFAULT -> clientOperationService.downloadAvatarImages(
                request as DownloadAvatarRequest,
                Action1 { response ->
                    Timber.i(u.a(28066) + request.directoryName)
                    onSuccess(response)
                },
                Action1 { onError(it) }
            )
            // CONFERENCE and HISTORICAL make the same call with the same request class and differ
            // only in their log message.
            AvatarServiceProxy.AvatarServiceType.CONFERENCE -> customerAvatarsService.downloadConsultantAvatar(
                request as DownloadConsultantAvatarRequest,
                Action1 { response ->
                    Timber.i(u.a(28454) + response)
                    onSuccess(response)
                },
                Action1 { onError(it) }
            )

            AvatarServiceProxy.AvatarServiceType.HISTORICAL -> customerAvatarsService.downloadConsultantAvatar(
                request as DownloadConsultantAvatarRequest,
                Action1 { response ->
                    Timber.i(u.a(28479) + response)
                    onSuccess(response)
                },
                Action1 { onError(it) }
            )
        }
    }
}
