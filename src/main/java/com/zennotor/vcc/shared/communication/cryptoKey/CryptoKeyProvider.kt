/*
 * Contract for preparing crypto keys, reported through a Single of Boolean.
 */
package com.zennotor.vcc.shared.communication.cryptoKey

import com.ailleron.reactivex.Single

interface CryptoKeyProvider {
    fun setupCryptoKeys(): Single<Boolean>
}
