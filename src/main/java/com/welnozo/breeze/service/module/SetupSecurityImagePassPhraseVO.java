/*
 * Serializable bean for setting up a security image and pass phrase. It stores the base image URL,
 * the chosen image, the pass phrase and a receipt number, and toString builds a quoted, braced
 * text form of them.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringDecoder;
import unnamed.StringBuilderFactory;

public class SetupSecurityImagePassPhraseVO implements Serializable {
   public static final long serialVersionUID = 0L;
   public String baseImageUrl;
   public String passPhrase;
   public String receiptNumber;
   public String selectedImage;

   static {
      StringDecoder.register(SetupSecurityImagePassPhraseVO.class, 2556);
   }

   public String getBaseImageUrl() {
      return this.baseImageUrl;
   }

   public String getPassPhrase() {
      return this.passPhrase;
   }

   public String getReceiptNumber() {
      return this.receiptNumber;
   }

   public String getSelectedImage() {
      return this.selectedImage;
   }

   public void setBaseImageUrl(String baseImageUrl) {
      this.baseImageUrl = baseImageUrl;
   }

   public void setPassPhrase(String passPhrase) {
      this.passPhrase = passPhrase;
   }

   public void setReceiptNumber(String receiptNumber) {
      this.receiptNumber = receiptNumber;
   }

   public void setSelectedImage(String selectedImage) {
      this.selectedImage = selectedImage;
   }

   @Override
   public String toString() {
      // baseImageUrl, passPhrase and receiptNumber are each passed to appendWithSeparator with a
      // quote character and the label for the next field.
      StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(3855));
      StringBuilderFactory.appendWithSeparator(builder, this.baseImageUrl, '\'', StringDecoder.decode(3856));
      StringBuilderFactory.appendWithSeparator(builder, this.passPhrase, '\'', StringDecoder.decode(3857));
      StringBuilderFactory.appendWithSeparator(builder, this.receiptNumber, '\'', StringDecoder.decode(3858));
      // The last value, selectedImage, is closed here by hand with a quote and a closing brace.
      return builder.append(this.selectedImage).append('\'').append('}').toString();
   }
}
