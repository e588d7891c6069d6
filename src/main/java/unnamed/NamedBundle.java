/*
 * Immutable pair of a name and a Bundle of extras.
 */
package unnamed;

import android.os.Bundle;

public class NamedBundle {
    public final String name;
    public final Bundle extras;

    public NamedBundle(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }
}
