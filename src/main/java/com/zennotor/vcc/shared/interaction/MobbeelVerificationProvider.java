/*
 * A singleton verification provider whose check is hard-coded to report unavailable.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;

@Singleton
public class MobbeelVerificationProvider implements IMobbeelVerificationProvider {

    @Inject
    public MobbeelVerificationProvider() { }

    @Override
    public boolean isMobbeelVerificationAvailable() {
        // Constant result, independent of any input or state.
        return false;
    }
}
