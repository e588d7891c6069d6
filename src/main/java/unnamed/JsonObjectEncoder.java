/*
 * Shared ObjectEncoder instance whose encode ignores the context, passes the object to
 * JsonDataEncoderBuilder.a, and then executes throw null. In Java that raises a
 * NullPointerException, so encode never returns normally.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonObjectEncoder implements ObjectEncoder<Object> {
  public static final JsonObjectEncoder instance = new JsonObjectEncoder();

  @Override
  public void encode(Object obj, ObjectEncoderContext ctx) {
    JsonDataEncoderBuilder.a(obj);
    throw null;
  }
}
