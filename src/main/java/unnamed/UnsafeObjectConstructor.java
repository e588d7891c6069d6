/*
 * Creates instances of `rawType` through Gson's UnsafeAllocator, which allocates objects without
 * running their constructors.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

import decoder.StringDecoder;

public class UnsafeObjectConstructor implements ObjectConstructor {
  public final UnsafeAllocator unsafeAllocator;
  public final Type genericType;
  public final Class rawType;

  public UnsafeObjectConstructor(ConstructorConstructor constructorConstructor, Class rawType,
      Type genericType) {
    this.rawType = rawType;
    this.genericType = genericType;
    // The allocator is created once per constructor object and reused on every call to construct.
    this.unsafeAllocator = UnsafeAllocator.create();
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object construct() {
    try {
      return unsafeAllocator.newInstance(rawType);
    } catch (Exception e) {
      throw new RuntimeException(
          StringUtils2.newBuilder(StringDecoder.decode(8118)).append(genericType)
              .append(StringDecoder.decode(8119)).toString(),
          e);
    }
  }

}
