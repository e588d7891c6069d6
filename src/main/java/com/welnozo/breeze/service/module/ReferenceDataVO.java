/*
 * Serializable code/value pair of reference data, with a toString that wraps refCd and refValue in
 * decoded label text.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringDecoder;
import unnamed.StringBuilderFactory;

public class ReferenceDataVO implements Serializable {
   public static final long serialVersionUID = 0L;
   public String refCd;
   public String refValue;

   static {
      StringDecoder.register(ReferenceDataVO.class, 792);
   }

   @Override
   public String toString() {
      // The final decoded label is passed to appendAndBuild along with refValue to close the
      // output.
      return StringBuilderFactory.appendAndBuild(StringBuilderFactory.newBuilder(StringDecoder.decode(27199)).append(this.refCd).append(StringDecoder.decode(27200)), this.refValue, StringDecoder.decode(27201));
   }
}
