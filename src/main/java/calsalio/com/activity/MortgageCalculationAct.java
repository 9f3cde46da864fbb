/*
 * Builds the wheel choices for repayment type, term and rate multiple, fetches the two base yearly
 * rates from the server, and fills the rate fields from them. The radio tab selects the loan kind,
 * which switches between a single amount and rate pair and the combined commercial-plus-fund
 * pairs. On confirm, each amount and rate is read from its edit field, converted to 元 and a
 * monthly rate, and passed with the shared term and repayment type to calculate; combined results
 * are summed element by element before display.
 */
package calsalio.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DecimalFormat;
import java.util.ArrayList;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.RateBean;
import calsalio.com.bean.TypeBean;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;
import calsalio.com.util.WheelUtil;

/**
 * Mortgage calculator: commercial, provident-fund or combined loan, repaid in equal instalments (等额本息) or
 * equal principal (等额本金). Amounts are typed in 万元, rates in percent a year.
 */
public class MortgageCalculationAct extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.mortgage_radio_group)
    RadioGroup mortgageRadioGroup;
    @BindView(R.id.monthly_payment_txt)
    TextView monthlyPaymentTxt;
    @BindView(R.id.monthly_payment_value)
    TextView monthlyPaymentValue;
    @BindView(R.id.middle_line)
    TextView middleLine;
    @BindView(R.id.pay_interest_txt)
    TextView payInterestTxt;
    @BindView(R.id.pay_interest_value)
    TextView payInterestValue;
    @BindView(R.id.pay_count_txt)
    TextView payCountTxt;
    @BindView(R.id.pay_count_value)
    TextView payCountValue;
    @BindView(R.id.loan_type)
    TextView loanType;
    @BindView(R.id.loan_type_lay)
    RelativeLayout loanTypeLay;
    @BindView(R.id.loan_value)
    EditText loanValue;
    @BindView(R.id.loan_date)
    TextView loanDate;
    @BindView(R.id.loan_date_lay)
    RelativeLayout loanDateLay;
    @BindView(R.id.loan_intr)
    TextView loanIntr;
    @BindView(R.id.loan_intrest_lay)
    RelativeLayout loanIntrestLay;
    @BindView(R.id.loan_monery_lay)
    RelativeLayout loanMoneryLay;
    @BindView(R.id.shangye_loan_value)
    EditText shangyeLoanValue;
    @BindView(R.id.shangye_loan_monery_lay)
    RelativeLayout shangyeLoanMoneryLay;
    @BindView(R.id.gongjijin_loan_value)
    EditText gongjijinLoanValue;
    @BindView(R.id.gongjijin_loan_monery_lay)
    RelativeLayout gongjijinLoanMoneryLay;
    @BindView(R.id.shangye_loan_intr)
    TextView shangyeLoanIntr;
    @BindView(R.id.shangye_intrest_lay)
    RelativeLayout shangyeIntrestLay;
    @BindView(R.id.gongjijin_loan_intr)
    TextView gongjijinLoanIntr;
    @BindView(R.id.gongjijin_intrest_lay)
    RelativeLayout gongjijinIntrestLay;
    @BindView(R.id.middle_line2)
    TextView middleLine2;
    @BindView(R.id.month_minece_txt)
    TextView monthMineceTxt;
    @BindView(R.id.month_minece_value)
    TextView monthMineceValue;
    @BindView(R.id.rate_instruction)
    TextView rate_instruction;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.ll_edit)
    EditText ll_edit;
    @BindView(R.id.shanye_edit)
    EditText shanye_edit;
    @BindView(R.id.gognji_edit)
    EditText gognji_edit;
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Rate choices offered by the rate rows, as multiples of the base rate.
     */
    private static final String[] RATE_NAMES = {"基准利率", "8.5折", "9折", "1.1倍", "1.2倍"};
    /**
     * Parallel to RATE_NAMES: the same index gives the label and the factor applied to the base
     * rate.
     */
    private static final double[] RATE_TIMES = {1, 0.85, 0.9, 1.1, 1.2};
    private ArrayList<TypeBean> typeList = new ArrayList<>();
    private ArrayList<TypeBean> dateList = new ArrayList<>();
    private ArrayList<TypeBean> rateList = new ArrayList<>();
    /**
     * Both stay 0 until getRate succeeds; a tab switch before then writes "0" into the rate field,
     * which loan rejects.
     */
    private double commercialRate;
    private double fundRate;
    /**
     * 0 commercial, 1 provident fund, 2 combined: the index of the checked tab.
     */
    private int loanKind;
    /**
     * Term in years, 1 to 30 from the wheel; it applies to every loan, including both parts of a
     * combined one.
     */
    private int years = 30;
    /**
     * True for 等额本金, set from the type wheel; it also applies to both parts of a combined loan.
     */
    private boolean equalPrincipal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mortgage_calculation_act);
        ButterKnife.bind(this);
        typeList.add(new TypeBean(0, "等额本息"));
        typeList.add(new TypeBean(1, "等额本金"));
        for (int i = 1; i <= 30; i++) {
            // Item ids equal the year count, so the term wheel's choice is read back through
            // getId.
            dateList.add(new TypeBean(i, i + "年"));
        }
        for (int i = 0; i < RATE_NAMES.length; i++) {
            rateList.add(new TypeBean(i, RATE_NAMES[i]));
        }
        loanType.setText(typeList.get(0).getName());
        loanDate.setText(years + "年");
        mortgageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Depends on the tabs being the group's children in commercial, fund, combined
                // order.
                loanKind = group.indexOfChild(group.findViewById(checkedId));
                showKind();
            }
        });
        // Requested once; if it fails, the rate fields keep their layout text until a tab switch
        // writes "0".
        getRate();
    }

    private void getRate() {
        NetWorks.getRateValue(new Observer<RateBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(MortgageCalculationAct.this, e);
            }

            @Override
            public void onNext(RateBean rateBean) {
                if (10000 == rateBean.getCode() && rateBean.getData() != null) {
                    commercialRate = rateBean.getData().getCommercialRate();
                    fundRate = rateBean.getData().getFundRate();
                    rate_instruction.setText("商业贷款基准利率" + rateText(commercialRate) + "%，公积金贷款基准利率" + rateText(fundRate) + "%");
                    // Each rate row restarts at the base-rate choice, overwriting anything typed
                    // before the response.
                    setRate(shangyeLoanIntr, shanye_edit, commercialRate, 0);
                    setRate(gongjijinLoanIntr, gognji_edit, fundRate, 0);
                    showKind();
                } else {
                    ToastUtil.show(MortgageCalculationAct.this, rateBean.getMsg());
                }
            }
        });
    }

    /**
     * The combined tab swaps the single amount and rate rows for a commercial and a fund pair.
     */
    private void showKind() {
        boolean zuhe = loanKind == 2;
        loanMoneryLay.setVisibility(zuhe ? View.GONE : View.VISIBLE);
        loanIntrestLay.setVisibility(zuhe ? View.GONE : View.VISIBLE);
        shangyeLoanMoneryLay.setVisibility(zuhe ? View.VISIBLE : View.GONE);
        gongjijinLoanMoneryLay.setVisibility(zuhe ? View.VISIBLE : View.GONE);
        shangyeIntrestLay.setVisibility(zuhe ? View.VISIBLE : View.GONE);
        gongjijinIntrestLay.setVisibility(zuhe ? View.VISIBLE : View.GONE);
        // Only the fund tab (1) uses the fund base rate; switching tabs resets the single rate
        // field to the base rate of the new kind.
        setRate(loanIntr, ll_edit, loanKind == 1 ? fundRate : commercialRate, 0);
    }

    private void setRate(TextView name, EditText value, double baseRate, int position) {
        name.setText(RATE_NAMES[position]);
        // Example: base 4.9 at position 1 (8.5折) gives 4.165 and shows "4.165"; the calculation
        // reads the edit field, not the position.
        value.setText(rateText(baseRate * RATE_TIMES[position]));
    }

    private String rateText(double rate) {
        // Keeps up to three decimals and drops trailing zeros: 3.25 shows as "3.25", 4.0 as "4".
        return new DecimalFormat("0.###").format(rate);
    }

    @OnClick({R.id.loan_type_lay, R.id.loan_date_lay, R.id.loan_intrest_lay, R.id.shangye_intrest_lay, R.id.gongjijin_intrest_lay, R.id.sure_btn, R.id.back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loan_type_lay:
                WheelUtil.alertBottomWheelOption(this, typeList, new WheelUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int position) {
                        // Wheel position 1 is 等额本金; its payment falls each month, so the heading
                        // switches to the first month's payment.
                        equalPrincipal = position == 1;
                        loanType.setText(typeList.get(position).getName());
                        monthlyPaymentTxt.setText(equalPrincipal ? "首月月供(元)" : "每月月供(元)");
                    }
                });
                break;
            case R.id.loan_date_lay:
                WheelUtil.alertBottomWheelOption(this, dateList, new WheelUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int position) {
                        // Reads the year from the item id, not the position, which is one less.
                        years = dateList.get(position).getId();
                        loanDate.setText(dateList.get(position).getName());
                    }
                });
                break;
            case R.id.loan_intrest_lay:
                WheelUtil.alertBottomWheelOption(this, rateList, new WheelUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int position) {
                        // Recomputed from the base rate of the current kind, so the chosen
                        // multiple replaces any typed rate.
                        setRate(loanIntr, ll_edit, loanKind == 1 ? fundRate : commercialRate, position);
                    }
                });
                break;
            case R.id.shangye_intrest_lay:
                WheelUtil.alertBottomWheelOption(this, rateList, new WheelUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int position) {
                        // The combined rows always use their own base rate, whatever the single
                        // row shows.
                        setRate(shangyeLoanIntr, shanye_edit, commercialRate, position);
                    }
                });
                break;
            case R.id.gongjijin_intrest_lay:
                WheelUtil.alertBottomWheelOption(this, rateList, new WheelUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int position) {
                        setRate(gongjijinLoanIntr, gognji_edit, fundRate, position);
                    }
                });
                break;
            case R.id.sure_btn:
                double[] result;
                if (loanKind == 2) {
                    double[] shangye = loan(shangyeLoanValue, shanye_edit);
                    // The fund part is read only after the commercial part passes, so at most one
                    // prompt is shown.
                    double[] gongjijin = shangye == null ? null : loan(gongjijinLoanValue, gognji_edit);
                    if (gongjijin == null) {
                        // Returns with the previous results left on screen.
                        return;
                    }
                    result = new double[4];
                    for (int i = 0; i < result.length; i++) {
                        // Summed element by element: payment, interest, total and monthly
                        // decrease; for 等额本息 both decreases are 0.
                        result[i] = shangye[i] + gongjijin[i];
                    }
                } else {
                    result = loan(loanValue, ll_edit);
                    if (result == null) {
                        return;
                    }
                }
                // Monthly payment and decrease show in 元, while interest and total are divided by
                // 10000 to show in 万元, all with two decimals.
                monthlyPaymentValue.setText(String.format("%.2f", result[0]));
                payInterestValue.setText(String.format("%.2f", result[1] / 10000));
                payCountValue.setText(String.format("%.2f", result[2] / 10000));
                monthMineceValue.setText(String.format("%.2f", result[3]));
                break;
            case R.id.back_lay:
                finish();
                break;
        }
    }

    /**
     * One loan from its amount (万元) and yearly rate (%) fields, or null after a message when one
     * of them is empty.
     */
    private double[] loan(EditText amountEdit, EditText rateEdit) {
        // An empty or non-numeric field reads as 0, so it fails the checks below just like a
        // negative value.
        double amount = number(amountEdit);
        double rate = number(rateEdit);
        if (amount <= 0) {
            ToastUtil.show(this, "请输入贷款金额");
            return null;
        }
        if (rate <= 0) {
            ToastUtil.show(this, "请输入贷款利率");
            return null;
        }
        // Example: 100 万元 at 4.9% over 30 years becomes p = 1,000,000, r ≈ 0.0040833 and n = 360.
        return calculate(amount * 10000, rate / 100 / 12, years * 12, equalPrincipal);
    }

    private double number(EditText editText) {
        try {
            // Empty and malformed text both throw NumberFormatException and fall to 0.
            return Double.parseDouble(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Principal p (元), monthly rate r, n months. Returns the monthly payment (the first month's for
     * equal principal), the total interest, the total repayment and the monthly decrease, in 元.
     */
    static double[] calculate(double p, double r, int n, boolean equalPrincipal) {
        if (equalPrincipal) {
            // Principal falls by p/n a month, so the interest in month k is (p − (k−1)p/n)·r, and
            // summing over n months gives p·r·(n+1)/2. Example: p = 1,200,000, r = 0.005, n = 120
            // gives a first payment of 16,000, a monthly decrease of 50 and interest of 363,000.
            double interest = p * r * (n + 1) / 2;
            return new double[]{p / n + p * r, interest, p + interest, p / n * r};
        }
        // Annuity formula; loan only passes r > 0 and n ≥ 12, so pow − 1 is positive. Example: p =
        // 1,000,000, r = 0.049/12, n = 360 gives about 5307.27 a month, 910,617 interest and
        // 1,910,617 in total.
        double pow = Math.pow(1 + r, n);
        double month = p * r * pow / (pow - 1);
        return new double[]{month, month * n - p, month * n, 0};
    }
}
