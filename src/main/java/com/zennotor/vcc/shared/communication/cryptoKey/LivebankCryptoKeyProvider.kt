/*
 * Wraps the callback-based crypto keys service in a Single. Creating keys for the current party
 * stores the returned initialization info on the shared interaction object, and then the Single
 * succeeds.
 */
package com.zennotor.vcc.shared.communication.cryptoKey

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService
import com.zennotor.vcc.shared.interaction.IInteractionObject

@Singleton
class LivebankCryptoKeyProvider @Inject constructor(val cryptoKeysService: ICryptoKeysService, val interactionObject: IInteractionObject) : CryptoKeyProvider {

    override fun setupCryptoKeys(): Single<Boolean> {
        return Single.create { emitter ->
            if (emitter.isDisposed) return@create
            cryptoKeysService.createKeysForCurrentParty(
                    { info ->
                        interactionObject.encryptionIntializationInfo = info
                        // Success is signalled only after the info is stored, so subscribers can
                        // read it from the interaction object. Service errors pass through
                        // unchanged.
                        emitter.onSuccess(true)
                    },
                    { error ->
                        emitter.onError(error)
                    }
            )
        }

    }
}
