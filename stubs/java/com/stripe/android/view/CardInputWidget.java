// Stand-in for Stripe's CardInputWidget (Stripe's SDK is not served here): a row of three plain
// fields, card number, expiry (MM/YY) and CVC, that a user types into or a test fills through
// setCardNumber / setExpiryDate / setCvcCode. getPaymentMethodCreateParams is null unless the card
// is valid: a known brand, the brand's length, the Luhn check digit, an expiry not yet past and the
// brand's CVC length.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

public class CardInputWidget extends LinearLayout {
    private final EditText numberEditText;
    private final EditText expiryEditText;
    private final EditText cvcEditText;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        numberEditText = addField(context, "1234 1234 1234 1234", 2);
        expiryEditText = addField(context, "MM/YY", 1);
        cvcEditText = addField(context, "CVC", 1);
    }

    private EditText addField(Context context, String hint, float weight) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // These are plain number fields, with no grouping of the card number, no brand icon and no
        // jump to the next field as in Stripe's widget.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return editText;
    }

    public void setCardNumber(String cardNumber) {
        numberEditText.setText(cardNumber);
    }

    public void setExpiryDate(int month, int year) {
        expiryEditText.setText(String.format("%02d/%02d", month, year % 100));
    }

    public void setCvcCode(String cvcCode) {
        cvcEditText.setText(cvcCode);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = numberEditText.getText().toString().replaceAll("[\\s-]", "");
        String brand = brand(number);
        if (brand == null || !number.matches("\\d+") || number.length() != cardLength(brand) || !luhn(number)) {
            return null;
        }
        String[] expiry = expiryEditText.getText().toString().trim().split("/");
        if (expiry.length != 2 || !expiry[0].matches("\\d{1,2}") || !expiry[1].matches("\\d{2}")) {
            return null;
        }
        int month = Integer.parseInt(expiry[0]);
        int year = 2000 + Integer.parseInt(expiry[1]);
        Calendar now = Calendar.getInstance();
        if (month < 1 || month > 12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            return null;
        }
        String cvc = cvcEditText.getText().toString().trim();
        if (!cvc.matches("\\d{" + ("amex".equals(brand) ? 4 : 3) + "}")) {
            return null;
        }
        return new PaymentMethodCreateParams(brand, number.substring(number.length() - 4));
    }

    /** The brand a card number starts with, or null for an unknown one. */
    private static String brand(String number) {
        if (number.matches("3[47].*")) {
            return "amex";
        }
        if (number.matches("(30[0-5]|309|3[689]).*")) {
            return "diners";
        }
        if (number.matches("35.*")) {
            return "jcb";
        }
        if (number.matches("4.*")) {
            return "visa";
        }
        if (number.matches("(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720).*")) {
            return "mastercard";
        }
        if (number.matches("(6011|64[4-9]|65).*")) {
            return "discover";
        }
        if (number.matches("62.*")) {
            return "unionpay";
        }
        return null;
    }

    private static int cardLength(String brand) {
        return "amex".equals(brand) ? 15 : "diners".equals(brand) ? 14 : 16;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
