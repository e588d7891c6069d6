/*
 * Holds a survey id with its answered questions, and compares, hashes and prints them by array
 * contents rather than by array reference.
 */
package com.zennotor.vcc.android.components.survey

import com.zennotor.vcc.android.rest.CompletedSurveyQuestionDTO
import ObfuscatedStrings.StringDecoder
import java.util.Arrays

data class ChatSurvey(
  val id: String,
  val answers: Array<CompletedSurveyQuestionDTO>
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ChatSurvey

    if (id != other.id) return false
    // A data class compares array properties by reference, so without Arrays.equals two surveys
    // with identical answers would be unequal.
    if (!Arrays.equals(answers, other.answers)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // Hashes the array contents so that equal surveys get equal hash codes.
    result = 31 * result + Arrays.hashCode(answers)
    return result
  }

  override fun toString(): String {
    return "${StringDecoder.decode(53795)}$id${StringDecoder.decode(53796)}${Arrays.toString(answers)}${StringDecoder.decode(53797)}"
  }
}
