/*
 * Builds request strings for debit card operations by joining caller values between results of u.a
 * calls with fixed arguments. Each finished string goes through trimIndent, which removes the
 * common leading indentation and a blank first or last line. All builders are stateless @JvmStatic
 * companion functions, so Java code calls them as static methods of DebitCardTemplate.
 */
package com.welnozo.breeze.mobile2.template

import com.welnozo.breeze.mobile2.model.DebitCardSettings
import unnamed.StringBuilderFactory
import vfhrx.u

class DebitCardTemplate {
    companion object {
        @JvmStatic
        fun buildEnableCartTransaction(
            cardNumber: String, cardSeq: String, expDate: String
        ) = (u.a(9562) + cardNumber + u.a(9563) + cardSeq + u.a(9564) + expDate + u.a(9565)).trimIndent()

        @JvmStatic
        fun buildUpdateReasonCodeRequest(
            cardNumber: String,
            cardSeq: String,
            cardStatus: String,
            reasonCode: String,
            isCardActivation: Boolean
        ) = buildString {
            // Inside buildString, this is the StringBuilder being filled, so appended parts stay
            // in call order.
            append(u.a(9570))
            append(cardNumber)
            append(u.a(9571))
            append(cardSeq)
            append(u.a(9572))
            // appendField gets this same builder along with cardStatus, reasonCode and two u.a
            // values. Whatever it appends falls between the sequence part and the activation flag.
            StringBuilderFactory.appendField(this, cardStatus, u.a(9573), reasonCode, u.a(9574))
            // The activation flag is written as the single character Y or N.
            append(if (isCardActivation) 'Y' else 'N')
            append(u.a(9575))
        }.trimIndent()

        /**
         * Each settings value is turned into text through string concatenation. Several values and
         * the u.a(9585) and u.a(9586) results appear more than once in the order shown, so any
         * edit must keep every position.
         */
        @JvmStatic
        fun buildUpdateTransactionLimitRequest(cardNumber: String, cardSeq: String, expDate: String, settings: DebitCardSettings) = (
            u.a(9580) + cardNumber + u.a(9581) + cardSeq + u.a(9582) + expDate + u.a(9583) +
                settings.limitProfile + u.a(9584) + settings.dailyATMLimit.toString() + u.a(9585) +
                settings.atmCONMaxLimit + u.a(9586) + settings.dailyCumulativeContactlessLimit + u.a(9585) +
                settings.atmCLEMaxLimit + u.a(9587) + settings.dailyATMiBFTLimit + u.a(9585) +
                settings.atmFUNMaxLimit + u.a(9588) + settings.dailyATMLimit + u.a(9585) +
                settings.atmCONMaxLimit + u.a(9586) + settings.dailyCumulativeContactlessLimit + u.a(9585) +
                settings.atmCLEMaxLimit + u.a(9589) + settings.dailyPOSLimit + u.a(9585) +
                settings.posCONMaxLimit + u.a(9586) + settings.dailyCumulativeContactlessLimit + u.a(9585) +
                settings.posCLEMaxLimit + u.a(9590) + settings.dailyPOSLimit + u.a(9585) +
                settings.posCONMaxLimit + u.a(9586) + settings.dailyCumulativeContactlessLimit + u.a(9585) +
                settings.posCLEMaxLimit + u.a(9591)
            ).trimIndent()

        /**
         * Each flag is inserted twice. The second overseaTransaction choice is written as a
         * negation but picks the same value, so true yields u.a(9599) in both places.
         */
        @JvmStatic
        fun buildUpdateTransactionStatusRequest(cardNumber: String, cardSeq: String, expDate: String, cardNotPresent: Boolean, overseaTransaction: Boolean) = (
            u.a(9595) + cardNumber + u.a(9596) + cardSeq + u.a(9597) + expDate + u.a(9598) +
                (if (cardNotPresent) u.a(9599) else u.a(9600)) + u.a(9601) +
                (if (cardNotPresent) u.a(9599) else u.a(9600)) + u.a(9602) +
                (if (overseaTransaction) u.a(9599) else u.a(9600)) + u.a(9603) +
                (if (!overseaTransaction) u.a(9600) else u.a(9599)) + u.a(9604)
            ).trimIndent()
    }
}
