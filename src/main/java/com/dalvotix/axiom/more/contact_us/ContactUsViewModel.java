/*
 * Holds the contact form's fields and submits them. contactUs first checks that first name, last
 * name and email are present, then checks the email format. Only then does it post a loading event
 * and send the request asynchronously. Both request callbacks post a dismiss event before telling
 * the Navigator. The three missing-field codes are passed together to errors(), and the format and
 * call failures go one at a time to error().
 */
package com.dalvotix.axiom.more.contact_us;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.util.Patterns;
import android.view.View;

import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.events.ContactUsDismiss;
import com.dalvotix.buildabazar.events.ContactUsLoading;
import com.dalvotix.buildabazar.utils.BabCallBack;
import com.dalvotix.buildabazar.utils.Event;

import java.util.ArrayList;

public class ContactUsViewModel extends BaseObservable {
    /**
     * These codes must stay distinct, because the fragment switches on them; FIRST_NAME, LAST_NAME
     * and EMAIL only ever appear in the errors list.
     */
    public static final int FIRST_NAME=1;
    public static final int EMAIL_INVALID=2;
    public static final int CALL_FAILED=3;
    public static final int LAST_NAME=4;
    public static final int EMAIL=5;
    /**
     * The query type starts as "Online Order"; the other fields start as empty strings.
     */
    public ObservableField<String> query = new ObservableField<>("Online Order");
    public ObservableField<String> fName = new ObservableField<>("");
    public ObservableField<String> lName = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> mNumer = new ObservableField<>("");
    public ObservableField<String> tNumber = new ObservableField<>("");
    public ObservableField<String> message = new ObservableField<>("");
    public ObservableField<String> ticketName = new ObservableField<>("");
    private final Navigator navigator;
    private ArrayList<Integer> errors;

    public ContactUsViewModel(Navigator navigator) {
        this.navigator = navigator;
    }

    public void contactUs(View view) {

        String firstname = fName.get().trim();
        String lastname = lName.get().trim();
        String email = this.email.get().trim();
        String mobileNumber = this.mNumer.get().trim();
        String telephoneNumber= this.tNumber.get().trim();
        String message = this.message.get().trim();

        // Every missing field is collected, in the order first, last, email. For example, with
        // only the email filled, errors receives [FIRST_NAME, LAST_NAME] once and no request is
        // sent.
        errors = new ArrayList<>();
        if (firstname.isEmpty())
            errors.add(FIRST_NAME);
        if (lastname.isEmpty())
            errors.add(LAST_NAME);
        if (email.isEmpty())
            errors.add(EMAIL);
        if (!errors.isEmpty()){
            navigator.errors(errors);
            return;
        }

        // The format is checked only when all three are present; for example, "name@example" fails
        // because the pattern needs a dot-separated domain part.
        if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            navigator.error(EMAIL_INVALID);
            return;
        }

        // The loading event is posted before the call so the dialog covers the whole request.
        Event.bus.post(new ContactUsLoading());

        // First and last name are joined by a space, so "Ann" and "Lee" are sent as "Ann Lee"; the
        // three literal "" arguments send empty values.
        ApiFactory.instance
                .produceCustomerService()
                .contactUs(firstname+" "+lastname,email,"","",mobileNumber,"",query.get(),ticketName.get(),telephoneNumber,message)
                .enqueue(new BabCallBack<ResponseBase>() {
                    @Override
                    public void done(ResponseBase responseBase) {
                        // The dialog is dismissed before the analytics event and the navigator's
                        // done, which leaves the screen.
                        Event.bus.post(new ContactUsDismiss());
                        GtmAnalytics.instance.customEvent("Contact Us", "User Engagement", "Micro Conversion", "Successful Contact Form Submission", "Contact Us");
                        navigator.done();
                    }

                    @Override
                    public void error() {
                        // Failure also dismisses first and then reports CALL_FAILED, which the
                        // fragment shows as a generic error.
                        Event.bus.post(new ContactUsDismiss());
                        navigator.error(CALL_FAILED);
                    }
                });
    }

    public interface Navigator {
        void done();
        void errors(ArrayList<Integer> errors);
        void error(int type);
    }
}
