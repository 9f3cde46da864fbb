/*
 * Shows the card settings screen from the person_card_setting layout, with text views for name,
 * duty, project and project address and edit fields for phone, weix, email and sign. onCreate sets
 * the layout and then calls ButterKnife.bind, which fills every @BindView field and routes clicks
 * on the back layout and the title text to onViewClicked. Only the back layout has an action: it
 * closes the screen.
 */
package calsalio.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import calsalio.com.R;

public class PersonCardSetting extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.person_head)
    SimpleDraweeView personHead;
    @BindView(R.id.setting_name)
    TextView settingName;
    @BindView(R.id.setting_duty)
    TextView settingDuty;
    @BindView(R.id.setting_phone)
    EditText settingPhone;
    @BindView(R.id.setting_weix)
    EditText settingWeix;
    @BindView(R.id.setting_email)
    EditText settingEmail;
    @BindView(R.id.setting_project)
    TextView settingProject;
    @BindView(R.id.setting_project_address)
    TextView settingProjectAddress;
    @BindView(R.id.setting_sign)
    EditText settingSign;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_card_setting);
        // This must come after setContentView, because the required views are looked up in the
        // window's views and binding before the layout is set would fail on the first missing id.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_lay, R.id.title_text})
    public void onViewClicked(View view) {
        // Title text clicks also reach this switch, but no case matches them, so they do nothing.
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
        }
    }
}
