/*
 * Implements a card-payment amount picker on top of TransferAmountBaseView. When attached, it
 * reads the destination card from the transfer fragment's shared data map, shows three preset
 * amounts (minimum payment, statement balance, outstanding) and disables any preset whose amount
 * is not positive. initializeView wires one click listener to four radio buttons so that only the
 * clicked one stays checked and its row is highlighted; the free-entry area appears only for the
 * "other" choice. validateAmount checks that some option is chosen and that a typed amount is
 * positive, getAmount reads the checked option's value, and confirmAmount writes that value back
 * into the shared map before asking the fragment to navigate on.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.cards;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welnozo.breeze.service.module.CardVO;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class CardPaymentTransferAmountView extends TransferAmountBaseView
{



    /**
     * Holds the value last computed by getAmount, or by the "other" path of validateAmount; both
     * reset it to 0 first so a stale selection never carries over.
     */
    public double selectedAmount = 0;
    /**
     * These three preset amounts are parsed in onAttachedToWindow and stay at 0 when the card
     * field is null or unparseable. The click listener only recolors a preset's currency text when
     * its amount is above 0, so a zero preset keeps the color it got at attach time.
     */
    public double minPaymentAmount = 0;
    public double stmtBalanceAmount = 0;
    public double outstandingAmount = 0;

    public CardPaymentTransferAmountView(Context context)
    {
        super(context);
    }

    public CardPaymentTransferAmountView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CardPaymentTransferAmountView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Base setup runs before wiring; every widget used below is an inherited field, and a null one
     * would throw at the setOnClickListener calls at the end.
     */
    @Override
    public void initializeView(Context context)
    {
        super.initializeView(context);

        // One listener serves all four radio buttons and compares the clicked view by identity.
        // Each branch checks its own button and explicitly clears the other three, which is what
        // makes the four behave as a single choice. It also swaps row backgrounds and label colors
        // so only the chosen row uses the selected styling.
        View.OnClickListener listener = new View.OnClickListener(){

            @Override
            public void onClick(View v)
            {

                    if(rbMinAmount == v){

                        rbMinAmount.setChecked(true);
                        rbStmtBalance.setChecked(false);
                        rbOutstanding.setChecked(false);
                        rbOtherAmount.setChecked(false);

                        llMinAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_selected_transfer));
                        llStmtAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_border_transfer));
                        llOutstandingAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_border_transfer));
                        rlOtherAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_border_transfer));

                        tvMinAmount.setTextColor(getResources().getColor(R.color.app_background_grey1));
                        tvStmtBalance.setTextColor(getResources().getColor(R.color.accent_grey6));
                        tvOutstanding.setTextColor(getResources().getColor(R.color.accent_grey6));
                        tvOtherAmount.setTextColor(getResources().getColor(R.color.accent_grey6));

                        // Only presets with a positive amount are recolored, which keeps disabled
                        // zero rows in their attach-time color.
                        if(minPaymentAmount > 0)
                            ctvMinAmount.setTextColor(getResources().getColor(R.color.app_background_grey1));
                        if(outstandingAmount > 0)
                            ctvOutstanding.setTextColor(getResources().getColor(R.color.accent_grey6));
                        if(stmtBalanceAmount > 0)
                            ctvStmtBalance.setTextColor(getResources().getColor(R.color.accent_grey6));

                        // The selected preset's amount gets 40 right padding and the others 10.
                        // Every branch sets all three, so switching selection never leaves two
                        // rows with the wide padding.
                        ctvMinAmount.setPadding(0,0,40,0);
                        ctvOutstanding.setPadding(0, 0, 10, 0);
                        ctvStmtBalance.setPadding(0, 0, 10, 0);

                        // INVISIBLE rather than GONE keeps the entry area's space reserved, so
                        // rows do not shift when moving between a preset and "other".
                        llExpandOtherAmount.setVisibility(View.INVISIBLE);
                    }

                    if(rbStmtBalance == v){

                        rbMinAmount.setChecked(false);
                        rbStmtBalance.setChecked(true);
                        rbOutstanding.setChecked(false);
                        rbOtherAmount.setChecked(false);

                        llStmtAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_selected_transfer));
                        llMinAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_border_transfer));
                        llOutstandingAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.app_background_grey1));
                        rlOtherAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_border_transfer));

                        tvMinAmount.setTextColor(getResources().getColor(R.color.accent_grey6));
                        tvStmtBalance.setTextColor(getResources().getColor(R.color.app_background_grey1));
                        tvOutstanding.setTextColor(getResources().getColor(R.color.accent_grey6));
                        tvOtherAmount.setTextColor(getResources().getColor(R.color.accent_grey6));

                        if(stmtBalanceAmount > 0)
                            ctvStmtBalance.setTextColor(getResources().getColor(R.color.app_background_grey1));
                        if(minPaymentAmount > 0)
                            ctvMinAmount.setTextColor(getResources().getColor(R.color.accent_grey6));
                        if(outstandingAmount > 0)
                            ctvOutstanding.setTextColor(getResources().getColor(R.color.accent_grey6));


                        llExpandOtherAmount.setVisibility(View.INVISIBLE);

                        ctvMinAmount.setPadding(0, 0, 10, 0);
                        ctvOutstanding.setPadding(0, 0, 10, 0);
                        ctvStmtBalance.setPadding(0, 0, 40, 0);
                    }

                    if(rbOutstanding == v){

                        rbStmtBalance.setChecked(false);
                        rbMinAmount.setChecked(false);
                        rbOtherAmount.setChecked(false);
                        rbOutstanding.setChecked(true);

                        llStmtAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_border_transfer));
                        llMinAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_border_transfer));
                        llOutstandingAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_selected_transfer));
                        rlOtherAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_border_transfer));

                        tvMinAmount.setTextColor(getResources().getColor(R.color.accent_grey6));
                        tvStmtBalance.setTextColor(getResources().getColor(R.color.accent_grey6));
                        tvOutstanding.setTextColor(getResources().getColor(R.color.app_background_grey1));
                        tvOtherAmount.setTextColor(getResources().getColor(R.color.accent_grey6));

                        if(outstandingAmount > 0)
                            ctvOutstanding.setTextColor(getResources().getColor(R.color.app_background_grey1));
                        if(minPaymentAmount > 0)
                            ctvMinAmount.setTextColor(getResources().getColor(R.color.accent_grey6));
                        if(stmtBalanceAmount > 0)
                            ctvStmtBalance.setTextColor(getResources().getColor(R.color.accent_grey6));

                        ctvMinAmount.setPadding(0, 0, 10, 0);
                        ctvOutstanding.setPadding(0, 0, 40, 0);
                        ctvStmtBalance.setPadding(0, 0, 10, 0);

                        llExpandOtherAmount.setVisibility(View.INVISIBLE);
                    }

                    // Only the "other" branch shows the entry area, and it puts all three preset
                    // amounts in the unselected color with 10 padding.
                    if(rbOtherAmount == v){

                        rbOtherAmount.setChecked(true);
                        rbStmtBalance.setChecked(false);
                        rbOutstanding.setChecked(false);
                        rbMinAmount.setChecked(false);

                        llStmtAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_border_transfer));
                        llMinAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_border_transfer));
                        llOutstandingAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_border_transfer));
                        rlOtherAmountBg.setBackgroundDrawable(getResources().getDrawable(R.color.card_bg_selected_transfer));

                        tvMinAmount.setTextColor(getResources().getColor(R.color.accent_grey6));
                        tvStmtBalance.setTextColor(getResources().getColor(R.color.accent_grey6));
                        tvOutstanding.setTextColor(getResources().getColor(R.color.accent_grey6));
                        tvOtherAmount.setTextColor(getResources().getColor(R.color.app_background_grey1));

                        if(outstandingAmount > 0)
                            ctvOutstanding.setTextColor(getResources().getColor(R.color.accent_grey6));
                        if(minPaymentAmount > 0)
                            ctvMinAmount.setTextColor(getResources().getColor(R.color.accent_grey6));
                        if(stmtBalanceAmount > 0)
                            ctvStmtBalance.setTextColor(getResources().getColor(R.color.accent_grey6));

                        ctvMinAmount.setPadding(0,0,10,0);
                        ctvOutstanding.setPadding(0,0,10,0);
                        ctvStmtBalance.setPadding(0,0,10,0);

                        llExpandOtherAmount.setVisibility(View.VISIBLE);

                        // A fresh fade-in is loaded on each "other" click and attached to the
                        // entry area. All three listener callbacks are empty, so nothing depends
                        // on when the fade starts or ends.
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fadein);
                        llExpandOtherAmount.setAnimation(myFadeInAnimation);
                        myFadeInAnimation.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                            }
                        });
                    }

            }

        };

        // The same listener instance is attached to all four buttons; a button without it would
        // not clear the others when clicked.
        rbMinAmount.setOnClickListener(listener);
        rbStmtBalance.setOnClickListener(listener);
        rbOutstanding.setOnClickListener(listener);
        rbOtherAmount.setOnClickListener(listener);
    }

    /**
     * Runs on every attach and refills the rows from the shared transfer map. The cast yields null
     * if the entry is absent, and the field reads below would then throw NullPointerException.
     */
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        HashMap<String, Object> transferData = getTransferFragment().getTransferData();
        CardVO destinationCard = (CardVO)transferData.get(StringDecoder.decode(17047));

        // Card-specific rows and the divider are shown; the entry area starts hidden until "other"
        // is chosen.
        llCreditCard.setVisibility(View.VISIBLE);
        ivDividerAmount.setVisibility(View.VISIBLE);
        llExpandOtherAmount.setVisibility(View.INVISIBLE);

        // parseDouble is not guarded here, so non-numeric text throws out of this method, while
        // null leaves the amount unchanged. The black color is overridden just below when the
        // amount is positive. For example, "125.50" gives 125.5, grey text and an enabled button;
        // "0" keeps black and disables the button.
        if(!(destinationCard.minimumPayment == null)){

            minPaymentAmount = Double.parseDouble(destinationCard.minimumPayment);
            ctvMinAmount.setTextColor(getResources().getColor(R.color.transfer_text_black));
        }
        // The minimum amount is labelled with a fixed decoded currency code, whereas the statement
        // balance uses the card's own currencyCode.
        ctvMinAmount.setCurrencyAmount(StringDecoder.decode(17048), minPaymentAmount);

        if(minPaymentAmount > 0)
            ctvMinAmount.setTextColor(getResources().getColor(R.color.accent_grey6));
        else
            rbMinAmount.setEnabled(false);


        // The statement balance is read only when currentBalance is non-null; then lastBillAmount
        // wins if present. For example, currentBalance "900" and lastBillAmount "750" give 750,
        // and a null lastBillAmount gives 900. A null currentBalance leaves the amount unchanged
        // even if lastBillAmount is set.
        if(!(destinationCard.currentBalance == null)){

            if(!(destinationCard.lastBillAmount == null)){

                stmtBalanceAmount = Double.parseDouble(destinationCard.lastBillAmount);
                ctvStmtBalance.setTextColor(getResources().getColor(R.color.transfer_text_black));
            }
            else{
                stmtBalanceAmount = Double.parseDouble(destinationCard.currentBalance);
                ctvStmtBalance.setTextColor(getResources().getColor(R.color.transfer_text_black));
            }
        }
        ctvStmtBalance.setCurrencyAmount(destinationCard.currencyCode, stmtBalanceAmount);
        if(stmtBalanceAmount > 0)
            ctvStmtBalance.setTextColor(getResources().getColor(R.color.accent_grey6));
        else
            rbStmtBalance.setEnabled(false);

        // Unlike the other two presets, this parse is guarded. Bad text leaves outstandingAmount
        // at its previous value (0 on first attach) and skips the black color.
        if(!(destinationCard.outstandingAmount == null)){

            try{

                outstandingAmount = Double.valueOf(destinationCard.outstandingAmount);
                ctvOutstanding.setTextColor(getResources().getColor(R.color.transfer_text_black));
            }catch(Exception e){

            }
        }
        ctvOutstanding.setCurrencyAmount(StringDecoder.decode(17048), outstandingAmount);
        if(outstandingAmount > 0)
            ctvOutstanding.setTextColor(getResources().getColor(R.color.accent_grey6));
        else
            rbOutstanding.setEnabled(false);

    }

    /**
     * Reads the amount through getAmount without calling validateAmount itself, stores it in the
     * shared map, then navigates. Non-numeric typed text shows the invalid-amount message and
     * returns before navigation; any other exception is shown as a dialog with its text.
     */
    @Override
    public void confirmAmount()
    {
        //Checking amount validity
        double amount = 0;
        try{
            amount = getAmount();
        }catch(NumberFormatException e){
            StringBuilderFactory.showErrorMessage(context, R.string.message_invalid_amount, getTransferFragment());
            return;
        }
        catch(Exception e) { getTransferFragment().showAlertDialogWithParam(e.toString()); return; }

        // The keyboard is hidden only after a successful read, so on an error the user stays in
        // the amount field.
        Utils.hideSoftKeyboard((BaseActivity) getTransferFragment().getActivity(), etAmount);


        HashMap<String, Object> transferData = getTransferFragment().getTransferData();
        // The amount is stored before navigateNext so the next step can read it from the same map.
        transferData.put(StringDecoder.decode(17046), amount);
        getTransferFragment().navigateNext();
    }

    /**
     * A checked preset is accepted without looking at its amount; presets with a non-positive
     * amount were disabled at attach time. Only the "other" path parses and range-checks. For
     * example, "50" returns true with selectedAmount 50, "abc" shows the invalid-amount message,
     * and "0" or "-5" shows the zero-amount message.
     */
    @Override
    public boolean validateAmount()
    {
        boolean isValid = false;

        if(rbMinAmount.isChecked())
            isValid = true;

        if(rbStmtBalance.isChecked())
            isValid = true;

        if(rbOutstanding.isChecked())
            isValid = true;

        if(rbOtherAmount.isChecked()){

            selectedAmount = 0;
            try
            {
                selectedAmount = getAmount();
            }
            catch(NumberFormatException e){
                StringBuilderFactory.showErrorMessage(context, R.string.message_invalid_amount, getTransferFragment());
                return false;
            }
            catch (Exception e) { getTransferFragment().showAlertDialogWithParam(e.toString()); return false; }

            // Zero and negative amounts are rejected at this point. Any positive parsed value passes.
            if (selectedAmount <= 0)
            {
                StringBuilderFactory.showErrorMessage(context, R.string.message_zero_amount, getTransferFragment());
                return false;
            }

            isValid = true;
        }

        // Reached with isValid false only when no radio button is checked.
        if (!isValid)
        {
            StringBuilderFactory.showErrorMessage(context, R.string.message_select_amount, getTransferFragment());
            return false;
        }

        return isValid;
    }
    /**
     * Checks the four buttons in order, so if more than one were checked the later check would
     * win; with none checked it returns 0. Preset values come from the currency views rather than
     * the double fields.
     */
    @Override
    public double getAmount() throws Exception
    {
        selectedAmount = 0;
        
        if(rbMinAmount.isChecked()){
            selectedAmount = ctvMinAmount.getCurrencyAmount();
        }

        if(rbStmtBalance.isChecked()){
            selectedAmount = ctvStmtBalance.getCurrencyAmount();
        }

        if(rbOutstanding.isChecked()){
            selectedAmount = ctvOutstanding.getCurrencyAmount();
        }

        // Double.valueOf trims surrounding whitespace and accepts forms like "1e3" (1000.0), but
        // an empty or non-numeric field throws NumberFormatException. That exception is rethrown
        // unchanged so callers can catch it specifically and show the invalid-amount message.
        if(rbOtherAmount.isChecked()){
            String confAmount =  etAmount.getText().toString();
            try{
                selectedAmount = Double.valueOf(confAmount);
            }catch(Exception e){
                throw e;
            }
        }

        return selectedAmount;
    }


}
