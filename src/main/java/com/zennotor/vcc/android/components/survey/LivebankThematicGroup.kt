/*
 * Supplies a thematic group whose name is the interaction config's entry type, read on every
 * access.
 */
package com.zennotor.vcc.android.components.survey

import com.zennotor.vcc.android.interaction.model.InteractionConfig

class LivebankThematicGroup(private val interactionConfig: InteractionConfig) : ThematicGroup {

  override val name: String
    get() {
      return interactionConfig.entryType
    }

}
