/*
 * Serializable single-sign-on result: target system and function, the SSO URL, the transfer mode,
 * an availability flag, a list of key/value tokens and the service Response.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import strings.StringDecoder;
import unnamed.StringBuilderFactory;

public class SsoTokenVO implements Serializable {
   public String isTargetSystemAvailable;
   public Response responseVO;
   public String ssoUrl;
   public String targetFunction;
   public String targetSystem;
   public ArrayList<TokenVO> tokens;
   public String transferMode;

   @Override
   public String toString() {
      // Fields are printed in a different order from their declarations. tokens prints through
      // ArrayList's toString, which uses TokenVO.toString for each entry, and a null field appears
      // as "null".
      return StringBuilderFactory.newBuilder(StringDecoder.decode(16398)).append(this.targetFunction).append(StringDecoder.decode(16399)).append(this.targetSystem).append(StringDecoder.decode(16400)).append(this.ssoUrl).append(StringDecoder.decode(16401)).append(this.transferMode).append(StringDecoder.decode(16402)).append(this.isTargetSystemAvailable).append(StringDecoder.decode(16403)).append(this.tokens).append(StringDecoder.decode(16404)).append(this.responseVO).append(StringDecoder.decode(16405)).toString();
   }
}
