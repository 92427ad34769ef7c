/*
 * Backs a registration screen through data binding. The layout writes into the observable fields,
 * and register validates them. It then either sends error codes to the hosting activity or passes
 * the data to User.instance.register. On success User calls done, which tells the activity that
 * registration finished. The activity given to the constructor also serves as the Navigator for
 * every callback.
 */
package com.dalvotix.buildabazar.user;

import android.app.Activity;
import android.databinding.ObservableField;
import android.util.Patterns;
import android.view.View;

import java.util.ArrayList;

public class RegisterViewModel implements User.Register{
    private final Navigator navigator;

    /**
     * These codes are delivered in a list to Navigator.onError, in the order the checks run.
     */
    public static final int EMPTY_EMAIL = 1;
    public static final int EMPTY_PASS = 2;
    public static final int EMPTY_CONF_PASS = 3;
    public static final int INVALID_EMAIL = 4;
    public static final int EMPTY_FIRSTNAME = 5;
    public static final int EMPTY_LASTNAME = 6;
    public static final int SELECT_NATIONALITY = 7;
    public static final int PASSWORD_MISMATCH = 8;
    public static final int PASS_LENGTH = 9;
    /**
     * Static, so every instance shares the array from the most recently built instance.
     */
    public static String[] arrnatlts;
    public ObservableField<ArrayList<String>> nationalities = new ObservableField<>();
    public  ObservableField<String> fName = new ObservableField<>("");
    public ObservableField<String> lName = new ObservableField<String>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> cPassword = new ObservableField<>("");
    public ObservableField<String> nationality = new ObservableField<>("");
    ArrayList<Integer> errors =new ArrayList<>();
    public RegisterViewModel(Activity context,String[] nationalities){
        arrnatlts=nationalities;
        // The activity must implement Navigator or this cast throws ClassCastException.
        navigator=(Navigator)context;
        ArrayList<String> nationalitiesList = new ArrayList<>();
        for(String s:nationalities){
            nationalitiesList.add(s);
        }
        this.nationalities.set(nationalitiesList);
    }

    public void login(View view) {
        navigator.openLogin();
    }

    public void register(View view){

        //get data from layout
        String fName = this.fName.get().trim() ;
        // Like the first name, each value is trimmed, so input made only of spaces counts as
        // empty.
        String lName = this.lName.get().trim();
        String email = this.email.get().trim();
        String pass = this.password.get().trim();
        String cPass = this.cPassword.get().trim();
        String nat = this.nationality.get().trim();
        // The same list is reused across calls and handed to onError, so it is cleared before each
        // run.
        errors.clear();
        if(fName.isEmpty())
            errors.add(EMPTY_FIRSTNAME);
        if(lName.isEmpty())
            errors.add(EMPTY_LASTNAME);
        if(email.isEmpty())
            errors.add(EMPTY_EMAIL);
        if(pass.isEmpty())
            errors.add(EMPTY_PASS);
        // This also fires for an empty password. An empty first name with password "abc" gives
        // [EMPTY_FIRSTNAME, PASS_LENGTH], and an empty password adds both EMPTY_PASS and
        // PASS_LENGTH.
        if(pass.length()<8)
            errors.add(PASS_LENGTH);
        if(cPass.isEmpty())
            errors.add(EMPTY_CONF_PASS);
        if(nat.isEmpty())
            errors.add(SELECT_NATIONALITY);
        if(!errors.isEmpty()){
            // show errors
            navigator.onError(errors);
            return;
        }
        // Reached only when every field is filled, so format and mismatch errors never appear
        // alongside missing-field errors.
        if(!Patterns.EMAIL_ADDRESS.matcher(email).matches())
            errors.add(INVALID_EMAIL);
        if(!cPass.equals(pass))
            errors.add(PASSWORD_MISMATCH);
        if(!errors.isEmpty()){
            //show errors
            navigator.onError(errors);
            return;
        }

        String username = fName + " " +lName;
        //make a network request for registration
        User.instance.register(fName,lName,email,cPass,cPass,nat,this);

    }

    @Override
    public void done() {
        navigator.regDone();
    }


    public interface Navigator{
        void regDone();
        void openLogin();
        void onError(ArrayList<Integer> errors);
    }
}
