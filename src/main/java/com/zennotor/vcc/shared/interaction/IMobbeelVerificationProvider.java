/*
 * Single query telling callers whether this verification is available.
 */
package com.zennotor.vcc.shared.interaction;

public interface IMobbeelVerificationProvider {

    boolean isMobbeelVerificationAvailable();

}
