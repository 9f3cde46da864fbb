/*
 * Drives the mortgage calculator through its own views: after logging in and opening it, the test
 * fills in the amount, changes the repayment type, the tab, the rate multiple and the term through
 * WheelUtil's dialogs, and compares the four result fields with figures worked out by hand. Each
 * calculation is one click on the confirm button followed by one looper idle.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import calsalio.com.activity.MortgageCalculationAct;

public class CalculatorTest extends AppTest {

    private static String text(MortgageCalculationAct calc, int id) {
        return ((TextView) calc.findViewById(id)).getText().toString();
    }

    /** Clicks a bound view and lets ButterKnife take the next click. */
    private static void click(MortgageCalculationAct calc, int id) {
        calc.findViewById(id).performClick();
        // Idling after the click lets ButterKnife re-enable clicks, so the next click in the same
        // test is taken.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Monthly payment, interest (万), total (万) and monthly decrease, as shown. */
    private static String calculate(MortgageCalculationAct calc) {
        // The four values are joined by single spaces in the order payment, interest, total,
        // decrease.
        click(calc, R.id.sure_btn);
        return text(calc, R.id.monthly_payment_value) + " " + text(calc, R.id.pay_interest_value) + " "
                + text(calc, R.id.pay_count_value) + " " + text(calc, R.id.month_minece_value);
    }

    /** Opens the wheel of a row and confirms the choice at position. */
    private static void choose(MortgageCalculationAct calc, int row, int position) {
        click(calc, row);
        // The dialog's content view wraps WheelUtil's root, whose child 1 is the wheel row and
        // child 0 the confirm button, so only the first wheel is turned.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).setValue(position);
        root.getChildAt(0).performClick();
    }

    /**
     * Checks the radio button at index inside the radio group directly, as a tap would.
     */
    private static void tab(MortgageCalculationAct calc, int index) {
        ((RadioButton) ((RadioGroup) calc.findViewById(R.id.mortgage_radio_group)).getChildAt(index)).setChecked(true);
    }

    /** Expected values worked out by hand: 100万 at 4.9% over 30 years is 5307.27 a month, etc. */
    @Test
    public void commercialFundAndCombinedLoansMatchAHandCalculation() throws Exception {
        MainActivity main = login("13800000001", "123456");
        main.findViewById(R.id.jisuanqi).performClick();
        MortgageCalculationAct calc = next(main, MortgageCalculationAct.class);
        // The rate field fills only after the screen's data arrives, so the test waits for the
        // commercial rate of 4.9.
        waitFor(() -> "4.9".equals(text(calc, R.id.ll_edit)));

        // With no amount entered, calculating shows a prompt toast instead of results.
        calculate(calc);
        assertEquals("请输入贷款金额", toast());
        type(calc, R.id.loan_value, "100");
        // Equal payments at 4.9% over 360 months: 5307.27 × 360 is about 1,910,617, shown as a
        // total of 191.06万, of which 91.06万 is interest; the monthly decrease is 0.
        assertEquals("5307.27 91.06 191.06 0.00", calculate(calc));
        // Position 1 switches to equal principal: the label becomes the first month's payment.
        choose(calc, R.id.loan_type_lay, 1);
        assertEquals("首月月供(元)", text(calc, R.id.monthly_payment_txt));
        // 1,000,000 / 360 = 2777.78 of principal plus 1,000,000 × 4.9% / 12 = 4083.33 of interest
        // gives 6861.11; each month falls by 2777.78 × 4.9% / 12 = 11.34, and the interest over
        // all months is 73.70万.
        assertEquals("6861.11 73.70 173.70 11.34", calculate(calc));

        // Tab 1 is the fund loan: its default rate 3.25 replaces 4.9 and the commercial button is
        // unchecked.
        tab(calc, 1);
        assertFalse(((RadioButton) calc.findViewById(R.id.shangye_radio)).isChecked());
        assertEquals("3.25", text(calc, R.id.ll_edit));
        // 2777.78 + 1,000,000 × 3.25% / 12 = 2708.33 gives 5486.11; each month falls by 2777.78 ×
        // 3.25% / 12 = 7.52.
        assertEquals("5486.11 48.89 148.89 7.52", calculate(calc));
        // Position 3 of the rate wheel is the 1.1 multiple: 3.25 × 1.1 = 3.575.
        choose(calc, R.id.loan_intrest_lay, 3);
        assertEquals("1.1倍 3.575", text(calc, R.id.loan_intr) + " " + text(calc, R.id.ll_edit));

        // Tab 2 combines the two loans, each typed in its own field.
        tab(calc, 2);
        type(calc, R.id.shangye_loan_value, "60");
        type(calc, R.id.gongjijin_loan_value, "40");
        // Position 19 of the term wheel is 20 years, that is 240 months.
        choose(calc, R.id.loan_date_lay, 19);
        assertEquals("20年", text(calc, R.id.loan_date));
        // The figures fit 4.9% on the 60万 part and 3.25% on the 40万 part: 1,000,000 / 240 =
        // 4166.67 of principal plus 2450.00 and 1083.33 of interest gives 7700.00, and each month
        // falls by 10.21 + 4.51 = 14.72.
        assertEquals("7700.00 42.58 142.58 14.72", calculate(calc));
    }
}
