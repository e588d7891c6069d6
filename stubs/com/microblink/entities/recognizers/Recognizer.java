// Stand-in for the Microblink recognizer base class (native SDK, served by no registry). The engine
// that fills the result is not here: a result stays Empty until the engine sets another state.
package com.microblink.entities.recognizers;

import android.os.Parcel;

import com.microblink.entities.Entity;

public abstract class Recognizer<T extends Recognizer.Result> extends Entity<T> {

    protected Recognizer(long nativeContext, T result) {
        super(nativeContext, result);
    }

    protected Recognizer(long nativeContext, T result, Parcel in) {
        super(nativeContext, result, in);
    }

    protected Recognizer(T result) {
        super(0, result);
    }

    public abstract static class Result extends Entity.Result {
        public enum State { Empty, Uncertain, Valid, StageValid }

        private State state = State.Empty;

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        protected Result() {
            super();
        }

        public State getResultState() {
            return state;
        }

        /** Set by the engine when it has read a frame. */
        public void setResultState(State state) {
            this.state = state;
        }
    }
}
