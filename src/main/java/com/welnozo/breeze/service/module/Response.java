/*
 * Bare status and timestamp pair from a service reply. SsoTokenVO carries it as responseVO.
 */
package com.welnozo.breeze.service.module;

/**
 * Has no toString override, so when SsoTokenVO prints it the default Object form appears.
 */
public class Response {
   public String currentTimestamp;
   public String status;

   public String getCurrentTimestamp() {
      return this.currentTimestamp;
   }

   public String getStatus() {
      return this.status;
   }

   public void setCurrentTimestamp(String currentTimestamp) {
      this.currentTimestamp = currentTimestamp;
   }

   public void setStatus(String status) {
      this.status = status;
   }
}
