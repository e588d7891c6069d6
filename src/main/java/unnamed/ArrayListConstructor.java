/*
 * Gives Gson an ObjectConstructor that ignores its ConstructorConstructor argument and, on every
 * construct call, returns a new empty ArrayList cast unchecked to T.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

public class ArrayListConstructor<T> implements ObjectConstructor<T> {
  public ArrayListConstructor(ConstructorConstructor outerCc) {
  }

  @Override
  public T construct() {
    ArrayList<Object> list = new ArrayList<Object>();
    return (T) list;
  }
}
