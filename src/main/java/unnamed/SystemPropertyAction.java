/*
 * Reads one system property, named by a fixed key, inside a PrivilegedAction; the constructor
 * argument is ignored.
 */
package unnamed;

import java.security.PrivilegedAction;

public class SystemPropertyAction implements PrivilegedAction {

    public SystemPropertyAction(com.cyvevex.digipass.sdk.utils.utilities.obfuscated.dc outer) {

    }

    @Override
    public Object run() {
        return System.getProperty(vfhrx.u.a(21533));
    }
}
