// Stand-in for the Microblink parser base class (native SDK, served by no registry): only the members
// that this project calls. The engine that fills the result is not here: a result stays Empty until
// the engine sets another state.
package com.microblink.entities.parsers;

import com.microblink.entities.Entity;

public abstract class Parser<T extends Parser.Result> extends Entity<T> {

    protected Parser(T result) {
        super(0, result);
    }

    protected Parser(long nativeContext, T result) {
        super(nativeContext, result);
    }

    protected Parser(long nativeContext, T result, android.os.Parcel in) {
        super(nativeContext, result, in);
    }

    public abstract static class Result extends Entity.Result {
        public enum State { Empty, Uncertain, Valid }

        private State state = State.Empty;

        protected Result() {
            super();
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public State getResultState() {
            return state;
        }
    }
}
