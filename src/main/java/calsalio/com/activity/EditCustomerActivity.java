/*
 * Adds nothing to the parent's form logic except assigning the inherited add_phone_value field
 * after the parent's onCreate has run.
 */
package calsalio.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import calsalio.com.R;

/**
 * The customer form under its edit binding: EnteringCustomerAct's screen, whose edit mode follows
 * the "bianji" client id. ButterKnife binds it with EditCustomerActivity_ViewBinding, which leaves
 * out the contact phone field that the form still uses, so that one is looked up here.
 */
public class EditCustomerActivity extends EnteringCustomerAct {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so the parent finishes its own setup first; the cast fails
        // at once if that view is not an EditText.
        add_phone_value = (EditText) findViewById(R.id.add_phone_value);
    }
}
