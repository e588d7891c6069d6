/*
 * Firebase component factory that builds a DefaultHeartBeatInfo from the Context the container
 * provides. It has no state, so the single shared instance serves every call.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;

public final class DefaultHeartBeatFactory implements ComponentFactory {
    public static final DefaultHeartBeatFactory instance = new DefaultHeartBeatFactory();

    @Override
    public Object create(ComponentContainer container) {
        return new DefaultHeartBeatInfo(container.get(Context.class));
    }
}
