/*
 * Serializable record of a past search: an account number, a currency code and a selected index,
 * with no behaviour of its own.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringDecoder;

public class SearchHistoryVO implements Serializable {
   public static final long serialVersionUID = 0L;
   public String accountNumber;
   public String currencyCode;
   public String selectedIndex;

   static {
      StringDecoder.register(SearchHistoryVO.class, 383);
   }
}
