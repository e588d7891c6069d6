/*
 * Abstracts a thematic group, exposing only its name.
 */
package com.zennotor.vcc.android.components.survey

interface ThematicGroup {
  val name: String
}
