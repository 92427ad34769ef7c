/*
 * Observable view model with no state or behaviour of its own.
 */
package com.dalvotix.axiom.more.vas;

import android.databinding.BaseObservable;

public class VASViewModel extends BaseObservable {
    public VASViewModel() {
    }
}
