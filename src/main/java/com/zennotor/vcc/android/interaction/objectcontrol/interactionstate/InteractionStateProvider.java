package com.zennotor.vcc.android.interaction.objectcontrol.interactionstate;

import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

/**
 * Source of the interaction state: getState reads the current value, changeState sets a new one,
 * getStateStream emits states.
 */
public interface InteractionStateProvider {

    /**
     * @return A reactive stream with {@link InteractionObjectState}
     */
    Observable<InteractionObjectState> getStateStream();

    /**
     * @return The current interaction state.
     */
    InteractionObjectState getState();

    /**
     * @param state New interaction state.
     */
    void changeState(InteractionObjectState state);
}
