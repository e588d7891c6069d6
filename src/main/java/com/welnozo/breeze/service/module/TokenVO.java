/*
 * Serializable key/value token that SsoTokenVO keeps in a list and prints through this toString.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringDecoder;
import unnamed.StringBuilderFactory;

public class TokenVO implements Serializable {
   public String key;
   public String value;

   @Override
   public String toString() {
      // The key sits between two labels, and the value plus the closing label are added by
      // appendAndBuild.
      return StringBuilderFactory.appendAndBuild(StringBuilderFactory.newBuilder(StringDecoder.decode(7013)).append(this.key).append(StringDecoder.decode(7014)), this.value, StringDecoder.decode(7015));
   }
}
