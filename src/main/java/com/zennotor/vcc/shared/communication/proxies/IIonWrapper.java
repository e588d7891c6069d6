/*
 * Wraps the ION library: supplies a request builder not bound to a URL and serializes objects to
 * JSON.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.ailleron.ion.builder.Builders;
import com.ailleron.ion.builder.LoadBuilder;

public interface IIonWrapper {
    LoadBuilder<Builders.Any.B> forNoUrl();

    String serializeToJson(Object obj);
}
