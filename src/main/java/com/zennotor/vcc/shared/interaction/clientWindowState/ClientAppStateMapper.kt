/*
 * Converts between the two app-state enums and ClientWindowStateChangeDto in both directions.
 * toDTO fills only the DTO field that matches the enum it receives and leaves the other at its
 * default. toModel reverses this through the private extensions. For values built by toDTO, this
 * means a round trip gives back the original value.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

import com.zennotor.vcc.android.rest.ClientWindowAppState
import com.zennotor.vcc.android.rest.ClientWindowState
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto

public class ClientAppStateMapper {

    public fun toDTO(model: ClientAppStateModel): ClientWindowStateChangeDto {
        val dto = ClientWindowStateChangeDto()
        // A model of any other ClientAppStateModel type returns a DTO with neither field set.
        when (model) {
            is LivebankAppVisibilityState -> {
                dto.appState = when (model) {
                    LivebankAppVisibilityState.Background -> ClientWindowAppState.Background
                    LivebankAppVisibilityState.Foreground -> ClientWindowAppState.Foreground
                    LivebankAppVisibilityState.NotChanged -> ClientWindowAppState.NotChanged
                }
            }
            is LivebankAppRunningState -> {
                dto.state = when (model) {
                    // Running state becomes window size, so Resumed becomes Maximized and Finished
                    // becomes Minimized.
                    LivebankAppRunningState.Resumed -> ClientWindowState.Maximized
                    LivebankAppRunningState.Finished -> ClientWindowState.Minimized
                    LivebankAppRunningState.NotChanged -> ClientWindowState.NotChanged
                }
            }
        }
        return dto
    }

    /**
     * Returns null when the DTO has neither appState nor state.
     */
    public fun toModel(dto: ClientWindowStateChangeDto ): ClientAppStateModel? {
        val appState = dto.appState
        val state = dto.state
        return when {
            // appState is checked first, so when both fields are set the visibility state is
            // returned and the running state is dropped.
            appState != null -> appState.toModel()
            state != null -> state.toModel()
            else -> null
        }
    }

    private fun ClientWindowState.toModel(): LivebankAppRunningState {
        return when (this) {
            ClientWindowState.NotChanged -> LivebankAppRunningState.NotChanged
            ClientWindowState.Maximized -> LivebankAppRunningState.Resumed
            ClientWindowState.Minimized -> LivebankAppRunningState.Finished
        }
    }

    private fun ClientWindowAppState.toModel(): LivebankAppVisibilityState {
        return when (this) {
            ClientWindowAppState.NotChanged -> LivebankAppVisibilityState.NotChanged
            ClientWindowAppState.Foreground -> LivebankAppVisibilityState.Foreground
            ClientWindowAppState.Background -> LivebankAppVisibilityState.Background
        }
    }

}
