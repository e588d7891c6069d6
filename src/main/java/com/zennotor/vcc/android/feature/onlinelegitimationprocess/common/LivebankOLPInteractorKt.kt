/*
 * Holds top-level image output settings for online legitimation, which Java reads as static fields
 * through @JvmField. It also adds two extension functions that let Kotlin callers pass lambdas to
 * service methods that take Action0 and Action1 callbacks.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO
import com.zennotor.vcc.android.rest.TermsResponseListDto
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ITermsService

import vfhrx.u

@JvmField val ONLINE_LEGITIMATION_IMAGE_PREFIX: String? = null
@JvmField val ONLINE_LEGITIMATION_IMAGE_EXTENSION: String? = null
@JvmField val ONLINE_LEGITIMATION_IMAGE_OUTPUT_WIDTH: Int = 0
@JvmField val ONLINE_LEGITIMATION_IMAGE_OUTPUT_HEIGHT: Int = 0
@JvmField val ONLINE_LEGITIMATION_IMAGE_OUTPUT_QUALITY: Int = 0

// Initializes this file's fields through the string decoder.
private val fieldsInitialized = u.a(object {}.javaClass.enclosingClass, 531)

/**
 * Each non-null lambda is wrapped in an Action0 or Action1 that invokes it. A null lambda passes
 * null to the service method rather than an empty callback. The result is whatever the service's
 * own acceptTerms returns.
 */
fun ITermsService.acceptTerms(
    termsResponseListDto: TermsResponseListDto?,
    onSuccess: (() -> Unit)?,
    onFailure: ((Exception) -> Unit)?) = acceptTerms(
    termsResponseListDto,
    onSuccess?.let { Action0 { it.invoke() } },
    onFailure?.let { Action1 { exception: Exception -> it.invoke(exception) } }
)

/**
 * Same adaptation as acceptTerms: onSuccess becomes an Action0, onFailure becomes an Action1 that
 * receives the Exception, and nulls pass through unchanged.
 */
fun IClientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(
    abortOlpMoneyTransferAgreementDTO: AbortOlpMoneyTransferAgreementDTO?,
    onSuccess: (() -> Unit)?,
    onFailure: ((Exception) -> Unit)?) = receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(
    abortOlpMoneyTransferAgreementDTO,
    onSuccess?.let { Action0 { it.invoke() } },
    onFailure?.let { Action1 { exception: Exception -> it.invoke(exception) } }
)
