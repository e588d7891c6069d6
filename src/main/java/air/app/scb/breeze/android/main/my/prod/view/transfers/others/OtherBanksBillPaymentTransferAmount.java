/*
 * Sets up the amount step of a bill payment from the InitBillPaymentVO that earlier steps put in
 * the shared transfer data, and adds checks on top of the base amount validation. On attach it
 * shows or hides the second bill number and policy number fields by their mandatory flags. For
 * three fixed payee names only, it also shows a payment code spinner whose selection sets up the
 * instalment field. validateAmount treats that payment code section being visible as the sign that
 * the assessment year and instalment checks apply.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.others;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.PaymentCodeListAdapter;
import air.app.scb.breeze.android.main.my.prod.fragment.AbstractTransferFragment;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;

import com.welnozo.breeze.service.module.InitBillPaymentVO;
import com.welnozo.breeze.service.module.PaymentCodeVO;

import java.util.Arrays;
import java.util.List;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OtherBanksBillPaymentTransferAmount extends TransferAmountBaseView
{
    public OtherBanksBillPaymentTransferAmount(Context context)
    {
        super(context);
    }

    public OtherBanksBillPaymentTransferAmount(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public OtherBanksBillPaymentTransferAmount(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // An InitBillPaymentVO must be stored under this key; a missing one throws
        // NullPointerException on the flag reads below.
        InitBillPaymentVO tempInitVO = (InitBillPaymentVO) getTransferFragment().getTransferData().get(StringDecoder.decode(50097));

        // Each wrapper is shown only when its flag equals the same fixed value, and hidden for any
        // other value.
        if (tempInitVO.secondBillNoMandatory.equals(StringDecoder.decode(50098)))
        {
            flBillNoWrap.setVisibility(VISIBLE);
        }
        else
        {
            flBillNoWrap.setVisibility(GONE);
        }

        if (tempInitVO.policyNoMandatory.equals(StringDecoder.decode(50098)))
        {
            flPolicyNoWrap.setVisibility(VISIBLE);
        }
        else
        {
            flPolicyNoWrap.setVisibility(GONE);
        }

        String[] billerHaveList = new String[]
                {
                        StringDecoder.decode(50099),
                        StringDecoder.decode(50100)
                        , StringDecoder.decode(50101)
                };
        List<String> temList = Arrays.asList(billerHaveList);

        // Only these payees need a payment code
        if (tempInitVO.payeeVO != null && temList.indexOf(tempInitVO.payeeVO.payeeName) != -1)
        {
            llPaymentCode.setVisibility(VISIBLE);

            PaymentCodeListAdapter paymentCodeListAdapter = new PaymentCodeListAdapter(context, tempInitVO.paymentCodeVOs);
            spPaymentCode.setAdapter(paymentCodeListAdapter);


            spPaymentCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {
                    // A matching installmentNo, case ignored, fills and enables the instalment
                    // field and sets the assessment-year keyboard action to Next. Any other value
                    // fills it with a different fixed text, disables it and sets the action to
                    // Done.
                    if (((PaymentCodeVO) parent.getItemAtPosition(position)).installmentNo.equalsIgnoreCase(StringDecoder.decode(41507)))
                    {
                        etInstalmentNo.setText(StringDecoder.decode(41508));

                        etInstalmentNo.setEnabled(true);

                        etAssementYear.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    }
                    else
                    {
                        etInstalmentNo.setText(StringDecoder.decode(41509));

                        etInstalmentNo.setEnabled(false);

                        etAssementYear.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent)
                {

                }
            });
        }
    }

    @Override
    public boolean validateAmount()
    {
        // The base check runs first, and the extra checks apply only while the payment code
        // section is visible.
        if (!super.validateAmount())
        {
            return false;
        }
        else if (llPaymentCode.getVisibility() == VISIBLE)
        {

            // Length is counted after trimming, so 123 fails and 1234 passes. On failure the error
            // is shown through StringBuilderFactory.showErrorMessage and validation stops.
            if (etAssementYear.getText().toString().trim().length() < 4)
            {
                AbstractTransferFragment transferFragment = getTransferFragment();
                StringBuilderFactory.showErrorMessage(context, R.string.validation_assessment_year, transferFragment);
                return false;
            }
            else
            {
                // An empty or blank instalment number does not fail validation; it is filled with
                // a fixed default and validation passes.
                if (etInstalmentNo.getText().toString().trim().length() < 1)
                {
                    etInstalmentNo.setText(StringDecoder.decode(50102));
                }
                return true;
            }
        }
        else
        {
            return true;
        }
    }
}
