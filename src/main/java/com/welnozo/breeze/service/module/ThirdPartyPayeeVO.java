/*
 * Serializable description of a third-party payee: bank, account number, names, payee type,
 * selected bank index, a 2FA flag and a transaction token. toString lists everything except the
 * token.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringDecoder;
import unnamed.StringBuilderFactory;

public class ThirdPartyPayeeVO implements Serializable {
   public static final long serialVersionUID = 0L;
   public BankVO bankVO;
   /**
    * The 2FA flag is stored as text, not as a boolean, so checks have to compare strings.
    */
   public String is2FARequired;
   public String payeeAccountNumber;
   public String payeeName;
   public String payeeShortName;
   public String payeeType;
   public String selectedBankIndex;
   public String transactionToken;

   static {
      StringDecoder.register(ThirdPartyPayeeVO.class, 1505);
   }

   @Override
   public String toString() {
      // bankVO is appended through its own toString, and the chain then follows declaration order
      // until selectedBankIndex.
      StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(19991)).append(this.bankVO);
      builder = builder.append(StringDecoder.decode(19992)).append(this.is2FARequired);
      builder = builder.append(StringDecoder.decode(19993)).append(this.payeeAccountNumber);
      builder = builder.append(StringDecoder.decode(19994)).append(this.payeeName);
      builder = builder.append(StringDecoder.decode(19995)).append(this.payeeShortName);
      builder = builder.append(StringDecoder.decode(19996)).append(this.payeeType);
      builder = builder.append(StringDecoder.decode(19997));
      // selectedBankIndex and the closing label go through appendAndBuild, so transactionToken
      // never appears in the output.
      return StringBuilderFactory.appendAndBuild(builder, this.selectedBankIndex, StringDecoder.decode(19998));
   }
}
