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
public class SimpleStateMachine<T> {

    /**
     * Per-state record: allowed targets and the states that lead here.
     */
    public class Transition {

        public List<T> statesTo = new ArrayList<>();
        public List<T> statesFrom = new ArrayList<>();
    }

    public SimpleStateMachine(T startState) {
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
     * Precondition: from must be a key; an unseen state makes get return null and throws
     * NullPointerException.
     */
    private boolean transitionPossible(T from, T to) {
        return transitions.get(from).statesTo.contains(to);
    }

    /**
     * A transition not registered for currentState is logged and throws RuntimeException, leaving
     * currentState unchanged. On success this always returns true.
     */
    public boolean changeStatus(T newState) {

        if (!transitionPossible(currentState, newState)) {
            Timber.i(StringBuilderFactory.newBuilder(StringDecoder.decode(10244)).append(currentState)
                    .append(StringDecoder.decode(10245)).append(newState).toString());
            throw new RuntimeException(StringBuilderFactory.newBuilder(StringDecoder.decode(10246)).append(currentState)
                    .append(StringDecoder.decode(10247)).append(newState).toString());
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

    /**
     * The same, with the transitions listed one by one (Kotlin callers pass them without an array).
     */
    @SafeVarargs
    public final void setPossibleTransitions(T from, T to, T... more) {
        T[] all = java.util.Arrays.copyOf(more, more.length + 1);
        System.arraycopy(more, 0, all, 1, more.length);
        all[0] = to;
        setPossibleTransitions(from, all);
    }
}
