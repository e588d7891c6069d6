/*
 * Holds only a nested Result type with an overridden toString.
 */
package com.microblink.entities.parsers.amount;

import androidx.annotation.NonNull;

public class AmountParserTemplate {

    /**
     * Non-static, so creating a Result needs an enclosing instance.
     */
    public class Result {
        @NonNull
        @Override
        public String toString() {
            return null;
        }
    }
}
