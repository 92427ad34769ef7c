package com.dalvotix.axiom.mycart.checkout;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import com.dalvotix.axiom.R;

/**
 * View model of checkout_payment_layout. Checkout runs in CheckoutFragment's web view and nothing
 * creates this screen, so it only holds the bound fields and the payment choice.
 */
public class CheckoutViewModel extends BaseObservable implements RadioGroup.OnCheckedChangeListener {

    public ObservableField<String> mobileNumber = new ObservableField<>();
    public ObservableField<String> paymentButtonText = new ObservableField<>();
    public ObservableField<String> amoutPayable = new ObservableField<>();
    public ObservableField<String> payByAppendText = new ObservableField<>();
    public ObservableField<Boolean> termsAndCondition = new ObservableField<>();
    public ObservableField<Boolean> isCOD = new ObservableField<>();

    public void checkoutContinue(View view) {
    }

    public void proceedWithPayment(View view) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        isCOD.set(checkedId == R.id.rb_cash_on_delivery);
    }
}
