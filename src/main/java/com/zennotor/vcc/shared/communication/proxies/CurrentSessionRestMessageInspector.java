/*
 * Stamps every outgoing RestRequest with correlation identifiers taken from the injected session
 * and interaction objects, plus an execution id that is new on each call. It adds no ION headers.
 * It also tells callers whether the interaction still lacks an interaction id or party id. Because
 * the identifiers are read when inspectRequest runs, each request carries whatever those shared
 * objects hold at that moment.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.ailleron.ion.builder.Builders;
import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.RequestIdentifiers;
import com.zennotor.vcc.android.rest.RestRequest;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

import java.util.UUID;

import ObfuscatedStrings.StringDecoder;

@Singleton
public class CurrentSessionRestMessageInspector implements IRestMessageInspector {
    public static final String ID_PREFIX = null;
    public final ISessionObject sessionObject;
    public final IInteractionObject interactionObject;
    public final InteractionConfig interactionConfig;

    static {
        // Runs once when the class loads, before any constructor, with this class and a numeric
        // key as arguments.
        StringDecoder.initStaticStrings(CurrentSessionRestMessageInspector.class, 2121);
    }

    @Inject
    public CurrentSessionRestMessageInspector(ISessionObject sessionObject, IInteractionObject interactionObject, InteractionConfig interactionConfig) {
        this.sessionObject = sessionObject;
        this.interactionObject = interactionObject;
        this.interactionConfig = interactionConfig;
    }

    @Override
    public void inspectRequest(RestRequest request) {
        // A fresh RequestIdentifiers object is made for each request, so no two requests share or
        // change one identifier object.
        RequestIdentifiers requestIdentifiers = new RequestIdentifiers();
        requestIdentifiers.setSessionId(this.sessionObject.getSessionId());
        requestIdentifiers.setInteractionId(this.interactionObject.getInteractionId());
        requestIdentifiers.setPartyId(this.interactionObject.getPartyId());
        // A decoded prefix is joined to a random UUID, so repeated calls give different ids, for
        // example the prefix followed by a 36-character string of the form
        // xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx.
        requestIdentifiers.setExecutionId(StringDecoder.decode(16559) + UUID.randomUUID().toString());
        request.setRequestIdentifiers(requestIdentifiers);
    }

    /**
     * Left empty: requests that pass through this inspector get no extra ION headers from it.
     */
    @Override
    public void addIonHeaders(Builders.Any.B requestBuilder) {
    }

    @Override
    public boolean checkInteractionObjectValuesIsNull() {
        // The null test comes first so isEmpty is never called on null; the session id is not
        // checked at all.
        if((this.interactionObject.getInteractionId() == null) || (this.interactionObject.getInteractionId().isEmpty())) {
            return true;
        }
        if((this.interactionObject.getPartyId() == null) || (this.interactionObject.getPartyId().isEmpty())) {
            return true;
        }
        // Reached only when both ids are non-empty; an interaction id "a1" with a party id ""
        // returns true above.
        return false;
    }
}
