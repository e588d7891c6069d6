package com.zennotor.vcc.shared.helpers;

import com.ailleron.timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Very simple class which implements finite-state machine
 *
 * @param <T> - enum with states values (its must implement any empty transitions)
 */
public class BrokenSimpleStateMachine<T> {

    /**
     * Per-state record: where this state may go and which states lead to it.
     */
    public class Transition {

        public List<T> statesTo = new ArrayList<>();
        public List<T> statesFrom = new ArrayList<>();
    }

    /**
     * The start state need not have registered transitions, but changeStatus needs them.
     */
    public BrokenSimpleStateMachine(T startState) {
        currentState = startState;
        transitions = new HashMap<>();
    }

    public T currentState;
    public HashMap<T, Transition> transitions;

    private boolean changeCurrentState(T state) {
        currentState = state;
        return true;
    }

    private Transition getTransition(T state) {
        if (!transitions.containsKey(state)) {
            transitions.put(state, new Transition());
        }

        return transitions.get(state);
    }

    private void setFromTransition(T stateTo, T stateFrom) {
        getTransition(stateTo).statesFrom.add(stateFrom);
    }

    /**
     * Precondition: from must already be a key, or transitions.get returns null and contains
     * throws NullPointerException.
     */
    private boolean transitionPossible(T from, T to) {
        return transitions.get(from).statesTo.contains(to);
    }

    /**
     * Logs a disallowed transition but still switches to newState, so this always returns true.
     */
    public boolean changeStatus(T newState) {

        if (!transitionPossible(currentState, newState)) {
            Timber.i(StringBuilderFactory.newBuilder(StringDecoder.decode(41114)).append(currentState)
                    .append(StringDecoder.decode(41115)).append(newState).toString());
        }
        return changeCurrentState(newState);
    }

    public T getCurrentState() {
        return currentState;
    }

    /**
     * Used only for reseting current state into new
     *
     * @param newState -
     */
    public void reset(T newState) {
        currentState = newState;
    }

    /**
     * Method registers all possible transition FROM specified state
     *
     * @param from - specified state key
     * @param to   - all possible transitions
     */
    public void setPossibleTransitions(T from, T[] to) {

        Transition transition = getTransition(from);
        for (T t : to) {

            transition.statesTo.add(t);
        }

        for (T aTo : to) {
            setFromTransition(aTo, from);
        }
    }
}
