/*
 * Adds balance colouring and icon lookup to BaseAccountVO: currentBalance is parsed into a 0 or 1
 * colour code, and the icon URL is taken from the matching item in the service's product summary
 * when one is found.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;
import unnamed.StringBuilderFactory;

public class ProductVO extends BaseAccountVO {
   public static final long serialVersionUID = 0L;

   static {
      StringDecoder.register(ProductVO.class, 595);
   }

   @Override
   public int getBalanceColor() {
      // A missing balance is logged with the account description and yields 0, without trying to
      // parse.
      if(this.currentBalance == null) {
         String message = StringBuilderFactory.newBuilder(StringDecoder.decode(9007)).append(this.accountDescription).toString();
         BreezeLog.e(StringDecoder.decode(9008), message);
         return 0;
      } else {
         double balance;
         try {
            balance = Double.valueOf(this.currentBalance).doubleValue();
         } catch (Exception e) {
            BreezeLog.e(StringDecoder.decode(9008), StringBuilderFactory.newBuilder(StringDecoder.decode(9007)).append(this.accountDescription).toString());
            balance = 0.0D;
         }

         // Traced: "-5.00" gives 1, "0" gives 1, "12.50" gives 0, and an unparseable string such
         // as "abc" becomes 0.0 and gives 1.
         return balance <= 0.0D?1:0;
      }
   }

   @Override
   public String getIconUrl() {
      // Looks up this account number in the shared product summary and uses that item's icon URL;
      // if the factory has no instance or nothing matches, the URL is built from resourceId
      // instead.
      if(WSServiceFactory.getInstance() != null) {
         BaseAccountVO item = WSServiceFactory.getInstance().getProductSummaryVO().getItemByAccountNumber(this.accountNumber);
         if(item != null) {
            return item.getIconUrl();
         }
      }
      return BreezeResources.getInstance().getImageFromAccountResId(this.resourceId, StringDecoder.decode(9009));
   }
}
