package unnamed;

import com.google.firebase.iid.InstanceIdResult;

/**
 * Immutable pair of an instance ID and its token behind the Firebase InstanceIdResult interface;
 * both getters return the constructor values unchanged.
 */
public final class IdTokenResult implements InstanceIdResult {

    public final String id;
    public final String token;

    public IdTokenResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getToken() {
        return token;
    }
}
