/*
 * Sealed Default and Specific avatar modes. Equality compares only the runtime class, so any two
 * Default instances are equal.
 */
package com.zennotor.vcc.shared.interaction.avatars

import vfhrx.u

sealed class AvatarType {
  class Default : AvatarType() {
    override fun toString() = "${u.a(57037)}${Default::class.java.simpleName}${super.toString()}]"
  }

  class Specific : AvatarType() {
    override fun toString() = "${u.a(47056)}${Specific::class.java.simpleName}${super.toString()}]"
  }

  override fun equals(other: Any?): Boolean {
    return other is AvatarType && javaClass == other.javaClass
  }
}
