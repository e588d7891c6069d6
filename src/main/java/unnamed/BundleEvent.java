/*
 * Holds a result whose value is the nested Bundle found in the reply; it never asks for a
 * response.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEvent extends BaseResult<Bundle> {
    public BundleEvent(int id, Bundle bundle) {
        super(id, 1, bundle);
    }

    @Override
    public final void send(Bundle bundle) {
        // A missing nested Bundle completes with Bundle.EMPTY, so complete never receives null.
        Bundle data = bundle.getBundle(ObfuscatedStrings.StringDecoder.decode(6241));
        complete(data == null ? Bundle.EMPTY : data);
    }

    @Override
    public final boolean requiresResponse() {
        return false;
    }
}
