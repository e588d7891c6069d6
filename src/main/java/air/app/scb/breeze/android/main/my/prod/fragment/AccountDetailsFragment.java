/*
 * Builds a read-only detail table for one account passed in the fragment arguments, picking its
 * rows by the account's runtime type. onCreateView inflates the layout, keeps the table in
 * rowTable, reads the serialized account and appends label/value rows through the Utils helpers.
 * Loans get their own row set and return early. Cards and other accounts share a tail of balance,
 * term, rate and date rows, and cards then add limit, statement and instalment sections.
 * formatNumber and getFrequencySuffix shape values during that pass, and onResume sets the host
 * activity's title.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Fragment that renders account details as table rows. All of its content is produced in one pass
 * inside onCreateView, and rowTable is its only field.
 */
@SuppressLint({"SimpleDateFormat"})
public class AccountDetailsFragment
  extends BaseFragment
{
  // Assigned in onCreateView from the freshly inflated layout, so each view creation appends rows
  // to a new, empty table.
  public TableLayout rowTable;
  
  // Parses the input as a double and reformats it with the decoded pattern. If parsing throws
  // NumberFormatException, the original string is returned unchanged, so non-numeric rates still
  // display as received. Callers in this class check for null before calling.
  public final String formatNumber(String paramString)
  {
    try
    {
      double d = Double.parseDouble(paramString);
      paramString = String.format(StringDecoder.decode(13758), new Object[] { Double.valueOf(d) });
      return paramString;
    }
    catch (NumberFormatException localNumberFormatException) {}
    return paramString;
  }
  
  // Maps a repayment-frequency code to a display suffix by case-insensitive comparison against two
  // decoded codes. It returns null when the input is null or matches neither code. The tenor rows
  // concatenate the result directly after the number.
  public final String getFrequencySuffix(String paramString)
  {
    if (paramString != null)
    {
      String c = StringDecoder.decode(13759);
      if (paramString.equalsIgnoreCase(c)) {
        return StringDecoder.decode(13760);
      }
      c = StringDecoder.decode(13761);
      if (paramString.equalsIgnoreCase(c)) {
        return StringDecoder.decode(13762);
      }
    }
    return null;
  }
  
  // Only delegates to the superclass; no setup happens before the view is created.
  @Override
  public void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View view = paramLayoutInflater.inflate(2131493012, paramViewGroup, false);
    this.rowTable = ((TableLayout)view.findViewById(2131297837));
    // With no arguments, no rows are added and the view is returned with an empty table.
    Bundle arguments = getArguments();
    if (arguments != null)
    {
      Serializable serializable = arguments.getSerializable(StringDecoder.decode(13763));
      // The argument must be a BaseAccountVO or a subtype. The later instanceof checks on the same
      // object choose between the card, loan and generic layouts.
      BaseAccountVO account = (BaseAccountVO)serializable;
      boolean isCard = serializable instanceof CardVO;
      // Decoded values are read once and shared by several branches. For example, defaultValue is
      // both a fixed loan row value and the fallback term unit, and statusValue is both a
      // protected-status code and the bonus-point placeholder.
      String primaryCode = StringDecoder.decode(13764);
      String defaultValue = StringDecoder.decode(13765);
      String statusValue = StringDecoder.decode(13766);
      String secondaryCode = StringDecoder.decode(13767);
      String firstSuffix = StringDecoder.decode(13768);
      String secondSuffix = StringDecoder.decode(13769);
      String marker = StringDecoder.decode(13770);
      // Cards open with a section title and four identity rows, then skip to the shared tail
      // below.
      if (isCard)
      {
        Utils.addTableRowTitleItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690410));
        Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690156), account.accountDescription);
        Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690208), account.accountNumber);
        Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690353), account.productDescription);
        Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690151), account.accountType);
      }
      else
      {
        // Loan detection is nested in the non-card branch, so a CardVO never reaches the loan
        // rows.
        if (serializable instanceof LoanVO)
        {
          LoanVO loan = (LoanVO)serializable;
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690284), loan.accountDescription);
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690285), loan.accountNumber);
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690225), loan.borrowerName);
          TextView balanceView = Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690334), loan.currencyCode, loan.currentBalance);
          // Picks the balance suffix by whether the balance string contains marker: firstSuffix if
          // it does, otherwise secondSuffix. The generic-account rows below use the opposite
          // pairing.
          if (account.currentBalance.contains(marker)) {
            balanceView.append(firstSuffix);
          } else {
            balanceView.append(secondSuffix);
          }
          Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690330), loan.currencyCode, loan.applicationAmount);
          // Interest rate goes through formatNumber only when present. A null rate passes null as
          // the row value.
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690273), loan.interestRate != null ? formatNumber(loan.interestRate) : null);
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690316), loan.nextDueDate);
          TextView dueAmountView = Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690234), loan.currencyCode, loan.dueAmount);
          if (loan.dueAmount.contains(marker)) {
            dueAmountView.append(firstSuffix);
          } else {
            dueAmountView.append(secondSuffix);
          }
          Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690269), loan.currencyCode, loan.installmentAmount);
          TableLayout frequencyTable = this.rowTable;
          String frequencyLabel = getResources().getString(2131690372);
          String repaymentFrequency = loan.repaymentFrequency;
          String frequencyText;
          if (repaymentFrequency != null)
          {
            // Frequency codes are compared case-insensitively against two decoded codes. Any other
            // code, or a null one, leaves the row value null.
            if (repaymentFrequency.equalsIgnoreCase(primaryCode)) {
              frequencyText = StringDecoder.decode(13771);
            } else if (repaymentFrequency.equalsIgnoreCase(secondaryCode)) {
              frequencyText = StringDecoder.decode(13772);
            } else {
              frequencyText = null;
            }
          }
          else
          {
            frequencyText = null;
          }
          Utils.addTableRowItem(paramLayoutInflater, frequencyTable, frequencyLabel, frequencyText);
          TableLayout originalTenorTable = this.rowTable;
          String originalTenorLabel = getResources().getString(2131690331);
          String originalTenor = loan.originalTenor;
          String originalTenorText;
          if (originalTenor != null)
          {
            try
            {
              // Parsing as an int normalizes the tenor before the suffix is appended, so "012"
              // becomes "12". A non-numeric tenor throws, and the catch falls back to the raw
              // string with the same suffix.
              originalTenorText = Integer.valueOf(originalTenor).intValue() + getFrequencySuffix(loan.repaymentFrequency);
            }
            catch (Exception localException1)
            {
              originalTenorText = loan.originalTenor + getFrequencySuffix(loan.repaymentFrequency);
            }
          }
          else
          {
            originalTenorText = null;
          }
          Utils.addTableRowItem(paramLayoutInflater, originalTenorTable, originalTenorLabel, originalTenorText);
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690279), loan.lastDrawndownDate);
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690283), loan.maturityDate);
          // This row always shows the decoded defaultValue rather than a field of the loan.
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690281), defaultValue);
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690159), loan.accountType);
          TableLayout remainingTenorTable = this.rowTable;
          String remainingTenorLabel = getResources().getString(2131690370);
          String remainingTenor = loan.remainingTenor;
          String remainingTenorText;
          if (remainingTenor != null)
          {
            try
            {
              // Same normalization as the original tenor: the int form is used when parseable,
              // otherwise the raw text. Both get the frequency suffix.
              remainingTenorText = Integer.valueOf(remainingTenor).intValue() + getFrequencySuffix(loan.repaymentFrequency);
            }
            catch (Exception localException3)
            {
              remainingTenorText = loan.remainingTenor + getFrequencySuffix(loan.repaymentFrequency);
            }
          }
          else
          {
            remainingTenorText = null;
          }
          Utils.addTableRowItem(paramLayoutInflater, remainingTenorTable, remainingTenorLabel, remainingTenorText);
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690329), loan.origGPPP);
          // Returning here means loans never get the shared principal, term, rate, date and
          // balance rows that follow.
          return view;
        }
        // For generic accounts, the description row may gain a separator and one of two resource
        // strings, depending on which decoded status the protected status matches
        // case-insensitively. A null or unmatched status shows the plain description.
        String protectedStatus = account.PIDMProtectedStatus;
        if (protectedStatus != null)
        {
          boolean isFirstStatus = protectedStatus.equalsIgnoreCase(StringDecoder.decode(13773));
          String separator = StringDecoder.decode(13774);
          if (isFirstStatus) {
            Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690154), account.accountDescription + separator + getResources().getString(2131690348));
          } else if (account.PIDMProtectedStatus.equalsIgnoreCase(statusValue)) {
            Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690154), account.accountDescription + separator + getResources().getString(2131690347));
          } else {
            Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690154), account.accountDescription);
          }
        } else {
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690154), account.accountDescription);
        }
        Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690157), account.accountNumber);
      }
      // Shared tail for cards and generic accounts. Each optional field adds a row only when it is
      // non-null.
      if (account.principal != null)
      {
        TextView principalView = Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690350), account.currencyCode, account.principal);
        // Principal uses the generic pairing: secondSuffix when marker is present, firstSuffix
        // otherwise.
        if (account.principal.contains(marker)) {
          principalView.append(secondSuffix);
        } else {
          principalView.append(firstSuffix);
        }
      }
      if (account.term != null)
      {
        String termCode = account.termCode;
        // A term row needs both term and termCode. The unit comes from three exact
        // (case-sensitive) code matches and falls back to defaultValue, and the row text is term +
        // decoded separator + unit.
        if (termCode != null)
        {
          String termUnit = termCode.equals(primaryCode) ? StringDecoder.decode(13775)
                  : account.termCode.equals(secondaryCode) ? StringDecoder.decode(13776)
                  : account.termCode.equals(StringDecoder.decode(13777)) ? StringDecoder.decode(13778) : defaultValue;
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690228), StringBuilderFactory.append(new StringBuilder(), account.term, StringDecoder.decode(13779), termUnit));
        }
      }
      String interestRate = account.interestRate;
      String flagValue = StringDecoder.decode(13780);
      // Adds a rate row, formatted through formatNumber, only when islamicAccount and isCmtdi both
      // equal flagValue.
      if ((interestRate != null) && (account.isCmtdi != null))
      {
        String islamicAccount = account.islamicAccount;
        if ((islamicAccount != null) && (islamicAccount.equals(flagValue)) && (account.isCmtdi.equals(flagValue))) {
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690355), formatNumber(account.interestRate));
        }
      }
      // Repeats the same check against otherFlagValue and uses a different label. Each of the two
      // rows depends only on its own flag match.
      if ((account.interestRate != null) && (account.isCmtdi != null))
      {
        String islamicAccount = account.islamicAccount;
        if (islamicAccount != null)
        {
          String otherFlagValue = StringDecoder.decode(13781);
          if ((islamicAccount.equals(otherFlagValue)) && (account.isCmtdi.equals(otherFlagValue))) {
            Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690274), formatNumber(account.interestRate));
          }
        }
      }
      String issueDate = account.issueDate;
      // Issue and maturity dates are parsed from the server format by ServiceUtils and re-rendered
      // with this decoded pattern.
      String dateFormat = StringDecoder.decode(13782);
      if (issueDate != null) {
        Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690277), ServiceUtils.getStringFromDateAsFormat(ServiceUtils.getDateFromServerFormat(account.issueDate), dateFormat));
      }
      if (account.currentMaturityDate != null) {
        Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690301), ServiceUtils.getStringFromDateAsFormat(ServiceUtils.getDateFromServerFormat(account.currentMaturityDate), dateFormat));
      }
      String islamicAccount;
      // The principal-plus-interest row uses one of two labels. The first is used when
      // islamicAccount equals flagValue, and the other whenever the amount exists otherwise.
      if ((account.principalPlusInterest != null) && ((islamicAccount = account.islamicAccount) != null) && (islamicAccount.equals(flagValue))) {
        Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690352), account.currencyCode, account.principalPlusInterest);
      } else if (account.principalPlusInterest != null) {
        Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690351), account.currencyCode, account.principalPlusInterest);
      }
      if (account.renewalInstruction != null) {
        Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690371), account.renewalInstruction);
      }
      // Current balance is always added here and must be non-null for the contains check. Its
      // suffix pairing depends on type: generic accounts get secondSuffix when marker is present,
      // cards get firstSuffix.
      TextView currentBalanceView = Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690153), account.currencyCode, account.currentBalance);
      if (!isCard)
      {
        if (account.currentBalance.contains(marker)) {
          currentBalanceView.append(secondSuffix);
        } else {
          currentBalanceView.append(firstSuffix);
        }
      }
      else if (account.currentBalance.contains(marker)) {
        currentBalanceView.append(firstSuffix);
      } else {
        currentBalanceView.append(secondSuffix);
      }
      // Available balance is shown only for non-card accounts, with the same suffix pairing as the
      // generic current balance.
      if ((!isCard) && (account.availableBalance != null))
      {
        TextView availableBalanceView = Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690152), account.currencyCode, account.availableBalance);
        String availableBalance = account.availableBalance;
        if ((availableBalance != null) && (availableBalance.contains(marker))) {
          availableBalanceView.append(secondSuffix);
        } else {
          availableBalanceView.append(firstSuffix);
        }
      }
      if (isCard)
      {
        // Card section: each optional amount uses a currency row when it is non-null and
        // non-empty, and a plain row with emptyValue otherwise, so every label appears even
        // without data.
        CardVO card = (CardVO)serializable;
        Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690203), card.currencyCode, card.creditLimit);
        String availableCreditLimit = card.availableCreditLimit;
        String emptyValue = StringDecoder.decode(13783);
        if ((availableCreditLimit != null) && (availableCreditLimit.length() > 0)) {
          Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690173), card.currencyCode, card.availableCreditLimit);
        } else {
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690173), emptyValue);
        }
        String cashAdvanceLimit = card.cashAdvanceLimit;
        if ((cashAdvanceLimit != null) && (cashAdvanceLimit.length() > 0)) {
          Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690172), card.currencyCode, card.cashAdvanceLimit);
        } else {
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690172), emptyValue);
        }
        TableLayout expiryTable = this.rowTable;
        String expiryLabel = getResources().getString(2131690195);
        String cardExpiryDate = card.cardExpiryDate;
        String expiryText;
        // A missing expiry date shows marker as its text.
        if (cardExpiryDate == null)
        {
          expiryText = marker;
        }
        else
        {
          String expiryFormat = StringDecoder.decode(13784);
          // The date is parsed and then formatted with the same decoded pattern, which normalizes
          // it to that pattern. A ParseException logs the trace and leaves the row value null.
          SimpleDateFormat format = new SimpleDateFormat(expiryFormat);
          try
          {
            Date date = format.parse(cardExpiryDate);
            expiryText = new SimpleDateFormat(expiryFormat).format(date);
          }
          catch (ParseException localParseException1)
          {
            localParseException1.printStackTrace();
            expiryText = null;
          }
        }
        Utils.addTableRowItem(paramLayoutInflater, expiryTable, expiryLabel, expiryText);
        String bonusPoint = card.bonusPoint;
        if ((bonusPoint != null) && (bonusPoint.length() > 0)) {
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690376), card.bonusPoint);
        } else {
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690376), statusValue);
        }
        // Starts the statement section with a section title row. Its amounts follow the same
        // empty-value rule as the limits.
        Utils.addTableRowTitleItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690412));
        String lastBillAmount = card.lastBillAmount;
        if ((lastBillAmount != null) && (lastBillAmount.length() > 0)) {
          Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690182), card.currencyCode, card.lastBillAmount);
        } else {
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690182), emptyValue);
        }
        String minimumPayment = card.minimumPayment;
        if ((minimumPayment != null) && (minimumPayment.length() > 0)) {
          Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690306), card.currencyCode, card.minimumPayment);
        } else {
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690306), emptyValue);
        }
        String billDueDate = card.billDueDate;
        if ((billDueDate != null) && (billDueDate.length() > 0))
        {
          TableLayout dueDateTable = this.rowTable;
          String dueDateLabel = getResources().getString(2131690343);
          String pastDueFlag = card.pastDueFlag;
          String dueDate = card.billDueDate;
          // The due-date text reuses marker. Every contains check on marker has already run, so
          // reassigning it only affects this row. A past-due flag matching secondaryCode selects
          // one decoded text, two decoded sentinel dates select another, and any other date is
          // reformatted. If that conversion throws, marker keeps its earlier value.
          if ((pastDueFlag != null) && (pastDueFlag.equalsIgnoreCase(secondaryCode)))
          {
            marker = StringDecoder.decode(13785);
          }
          else if (dueDate != null)
          {
            if ((!dueDate.equalsIgnoreCase(StringDecoder.decode(13786))) && (!dueDate.equalsIgnoreCase(StringDecoder.decode(13787)))) {
              try
              {
                marker = ServiceUtils.getStringFromDateAsFormat(ServiceUtils.getDateFromServerFormat(dueDate), StringDecoder.decode(13788));
              }
              catch (Exception localException4) {}
            } else {
              marker = StringDecoder.decode(13789);
            }
          }
          Utils.addTableRowItem(paramLayoutInflater, dueDateTable, dueDateLabel, marker);
        }
        else
        {
          Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690343), emptyValue);
        }
        // isInstallmentOffline must be non-null. The instalment section, with its title row, is
        // added only when the value differs case-insensitively from the decoded code.
        if (!card.isInstallmentOffline.equalsIgnoreCase(StringDecoder.decode(13790)))
        {
          Utils.addTableRowTitleItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690411));
          String instalmentsOutstanding = card.instalmentsOutstanding;
          if ((instalmentsOutstanding != null) && (instalmentsOutstanding.length() > 0)) {
            Utils.addTableRowCurrencyItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690270), card.currencyCode, card.instalmentsOutstanding);
          } else {
            Utils.addTableRowItem(paramLayoutInflater, this.rowTable, getResources().getString(2131690270), emptyValue);
          }
        }
      }
    }
    return view;
  }
  
  // Runs after the view exists, and requires the host activity to be a BaseActivity so the title
  // can be set.
  @Override
  public void onResume()
  {
    super.onResume();
    ((BaseActivity)getActivity()).showTitle(getResources().getString(2131690155));
  }
}
