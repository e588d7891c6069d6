/*
 * Supplies a single shared factory that builds a new `Registrar.a` from the container's
 * FirebaseInstanceId on every `create` call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Registrar;

public final class RegistrarFactory implements ComponentFactory {
    public static final ComponentFactory FACTORY = new RegistrarFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new Registrar.a(container.get(FirebaseInstanceId.class));
    }
}
