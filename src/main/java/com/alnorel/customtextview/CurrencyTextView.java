package com.alnorel.customtextview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * A TextView for an amount: "CUR 1,234.56". setColor picks the amount colour: 1 for a debit or
 * overdraft (red), 2 for the normal text colour.
 */
public class CurrencyTextView extends TextView {
    public static final int COLOR_NEGATIVE = 1;
    public static final int COLOR_NORMAL = 2;

    public String currency;
    public double amount;
    public int normalColor;

    public CurrencyTextView(Context context) {
        this(context, null);
    }

    public CurrencyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColor = getCurrentTextColor();
    }

    public static String formatAmount(double amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    public void setCurrencyAmount(String currency, double amount) {
        this.currency = currency;
        this.amount = amount;
        setCurrencyText(formatAmount(amount));
    }

    /** An amount given as text; text that is not a number is shown as it is. */
    public void setCurrencyAmount(String currency, String amount) {
        try {
            setCurrencyAmount(currency, Double.parseDouble(amount.replace(",", "")));
        } catch (RuntimeException e) {
            this.currency = currency;
            setCurrencyText(amount);
        }
    }

    /** The amount last set with setCurrencyAmount. */
    public double getCurrencyAmount() {
        return amount;
    }

    /** Shows the given amount text after the currency last set (or alone when there is none). */
    public void setCurrencyText(String amountText) {
        if (currency == null || currency.length() == 0) {
            setText(amountText);
        } else {
            setText(currency + " " + amountText);
        }
    }

    public void setColor(int colorMode) {
        if (colorMode == COLOR_NEGATIVE) {
            setTextColor(Color.RED);
        } else {
            setTextColor(normalColor);
        }
    }
}
