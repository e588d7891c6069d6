/*
 * Holds one lock-free linked list node and gives it a bracketed text form.
 */
package unnamed;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import org.jetbrains.annotations.NotNull;

import decoder.StringDecoder;

public final class LockFreeNodeHolder {
   @JvmField
   @NotNull
   public final LockFreeLinkedListNode node;

   public LockFreeNodeHolder(@NotNull LockFreeLinkedListNode node) {
      this.node = node;
   }

   @Override
   @NotNull
   public String toString() {
      // Builds a prefix, then the node's own string form, then a closing bracket.
      return StringUtils2.newBuilder(StringDecoder.decode(25286)).append(this.node).append(']').toString();
   }
}
