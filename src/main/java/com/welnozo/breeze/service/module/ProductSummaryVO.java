/*
 * Holds one customer's product summary: account, card and loan lists plus a net balance, a status
 * string and a notification banner. The three lookup methods each copy the non-null lists into one
 * temporary list, in the order accounts, cards, loans. They then scan it for the first entry whose
 * account number matches, ignoring case, so an account entry wins over a card or loan with the
 * same number. getAllAccounts returns the same merged view as a fresh list, and toString renders
 * the lists, balance and status using decoded label text.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import strings.StringDecoder;
import unnamed.StringBuilderFactory;

public class ProductSummaryVO implements Serializable {
   public static final long serialVersionUID = 0L;
   public ArrayList<AccountVO> accountList;
   public ArrayList<CardVO> cardList;
   public ArrayList<LoanVO> loanList;
   public String netBalance;
   public String status;
   public NotificationBannerVO notificationBannerVO;

   static {
      // Runs once when the class is initialized, so it always comes before the decode calls in
      // toString.
      StringDecoder.register(ProductSummaryVO.class, 1827);
   }

   public ArrayList<AccountVO> getAccountList() {
      return this.accountList;
   }

   /**
    * For example, if accountList holds "A1" and cardList holds "a1", a search for "A1" returns the
    * account entry's description. A null accountNumber argument makes equalsIgnoreCase return
    * false for every entry, so the method returns null, as it does when nothing matches or all
    * three lists are null.
    */
   public String getAccountNameByNumber(String accountNumber) {
      ArrayList items = new ArrayList();
      if(this.accountList != null) {
         items.addAll(this.accountList);
      }

      if(this.cardList != null) {
         items.addAll(this.cardList);
      }

      if(this.loanList != null) {
         items.addAll(this.loanList);
      }

      // Each element is cast to BaseAccountVO, so every list entry must be of that type for the
      // number and description fields to be read.
      for(int i = 0; i < items.size(); ++i) {
         if(((BaseAccountVO)items.get(i)).accountNumber.equalsIgnoreCase(accountNumber)) {
            return ((BaseAccountVO)items.get(i)).accountDescription;
         }
      }

      return null;
   }

   /**
    * Builds a new list on every call and never returns null: with all three lists null or empty
    * the result is empty. Adding to or removing from the result does not change the stored lists,
    * though the elements themselves are shared.
    */
   public ArrayList<BaseAccount> getAllAccounts() {
      ArrayList accounts = new ArrayList();
      if(this.accountList != null && this.accountList.size() > 0) {
         accounts.addAll(this.accountList);
      }

      if(this.cardList != null && this.cardList.size() > 0) {
         accounts.addAll(this.cardList);
      }

      if(this.loanList != null && this.loanList.size() > 0) {
         accounts.addAll(this.loanList);
      }

      return accounts;
   }

   public ArrayList<CardVO> getCardList() {
      return this.cardList;
   }

   /**
    * Uses the same merge order and first-match rule as getAccountNameByNumber, but returns the
    * matched entry's index string, or null.
    */
   public String getIndexByAccountNumber(String accountNumber) {
      ArrayList items = new ArrayList();
      if(this.accountList != null) {
         items.addAll(this.accountList);
      }

      if(this.cardList != null) {
         items.addAll(this.cardList);
      }

      if(this.loanList != null) {
         items.addAll(this.loanList);
      }

      for(int i = 0; i < items.size(); ++i) {
         if(((BaseAccountVO)items.get(i)).accountNumber.equalsIgnoreCase(accountNumber)) {
            return ((BaseAccountVO)items.get(i)).index;
         }
      }

      return null;
   }

   /**
    * Returns the matched object itself rather than a field. ProductVO.getIconUrl relies on this to
    * find an icon URL by account number.
    */
   public BaseAccountVO getItemByAccountNumber(String accountNumber) {
      ArrayList items = new ArrayList();
      if(this.accountList != null) {
         items.addAll(this.accountList);
      }

      if(this.cardList != null) {
         items.addAll(this.cardList);
      }

      if(this.loanList != null) {
         items.addAll(this.loanList);
      }

      for(int i = 0; i < items.size(); ++i) {
         if(((BaseAccountVO)items.get(i)).accountNumber.equalsIgnoreCase(accountNumber)) {
            return (BaseAccountVO)items.get(i);
         }
      }

      return null;
   }

   public ArrayList<LoanVO> getLoanList() {
      return this.loanList;
   }

   public String getNetBalance() {
      return this.netBalance;
   }

   public NotificationBannerVO getNotificationBannerVO() {
      return this.notificationBannerVO;
   }

   public String getStatus() {
      return this.status;
   }

   public void setAccountList(ArrayList<AccountVO> accountList) {
      this.accountList = accountList;
   }

   public void setCardList(ArrayList<CardVO> cardList) {
      this.cardList = cardList;
   }

   public void setLoanList(ArrayList<LoanVO> loanList) {
      this.loanList = loanList;
   }

   public void setNetBalance(String netBalance) {
      this.netBalance = netBalance;
   }

   public void setNotificationBannerVO(NotificationBannerVO notificationBannerVO) {
      this.notificationBannerVO = notificationBannerVO;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   @Override
   public String toString() {
      // Labels come from StringDecoder by index and are placed in front of accountList, cardList,
      // loanList, netBalance and status in that order; the banner is not part of the output.
      StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(33355)).append(this.accountList);
      builder = builder.append(StringDecoder.decode(33356)).append(this.cardList);
      builder = builder.append(StringDecoder.decode(33357)).append(this.loanList);
      builder = builder.append(StringDecoder.decode(33358)).append(this.netBalance);
      builder = builder.append(StringDecoder.decode(33359));
      return StringBuilderFactory.appendAndBuild(builder, this.status, StringDecoder.decode(33360));
   }
}
