/*
 * Exposes one public static string constant for other code to read.
 */
package com.dalvotix.buildabazar.gtm_ga;

public class IDs {

    public static final String CONVERSION_ID_FROM_MY_ADWORDS_ACCOUNT = "YOUR_ADWORDS_CONVERSION_ID";


}
