/*
 * Adds no members of its own; it only exposes the inherited JVM coroutine intrinsics.
 */
package unnamed;

import kotlin.coroutines.experimental.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public class CoroutineIntrinsicsJvm extends IntrinsicsKt__IntrinsicsJvmKt {
}
