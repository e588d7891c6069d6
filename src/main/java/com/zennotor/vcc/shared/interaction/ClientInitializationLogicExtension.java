/*
 * Default singleton extension that opts out of each option: it gives no default locale and answers
 * false for full consultant name, continuous chat and disabling technical setup.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;

import java.util.Locale;

@Singleton
public class ClientInitializationLogicExtension implements IClientInitializationLogicExtension {

    @Inject
    public ClientInitializationLogicExtension()
    {

    }

    @Override
    public Locale getDefaultLocale() {
        // Null here stands for no default locale being supplied.
        return null;
    }

    @Override
    public boolean useOnlyFullConsultantName() {
        return false;
    }

    @Override
    public boolean useContinousChatModel() {
        return false;
    }

    @Override
    public boolean disablePerformTechnicalSetup()
    {
        return false;
    }
}
