/*
 * Flattens a server error value, either a string or a possibly nested list of strings, into one
 * newline-separated message.
 */
package com.dalvotix.buildabazar.utils;

import java.util.ArrayList;

public class Utils {
    public static String handleError(Object error){
        String errors ="";
        //If array then call recursively
        if(error instanceof ArrayList){
            // For example, ["a", ["b"]] gives "a\nb", and an empty list gives "".
            for(Object o:(ArrayList)error){
                errors+="\n"+handleError(o);
            }
            if(errors.isEmpty())
                return errors;
            return errors.substring(1,errors.length());
        }
        else{
            return (String)error;
        }
    }
}
