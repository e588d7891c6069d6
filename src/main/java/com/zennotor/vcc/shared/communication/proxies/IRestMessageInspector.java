/*
 * Hooks that each REST call passes through: adding ION headers, stamping request identifiers and
 * checking that interaction ids are present.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.ailleron.ion.builder.Builders;
import com.zennotor.vcc.android.rest.RestRequest;

public interface IRestMessageInspector {
    void addIonHeaders(Builders.Any.B requestBuilder);

    void inspectRequest(RestRequest request);

    boolean checkInteractionObjectValuesIsNull();
}
