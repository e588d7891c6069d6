/*
 * Lists the lifecycle states an interaction object can be in.
 */
package com.zennotor.vcc.shared.interaction

enum class InteractionObjectState {
	NonInitialized, InitializationInProgress, Initialized, OnCall, BeginHold, OnHold, Finishing, Finished, Transfer
}
