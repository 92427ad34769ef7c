/*
 * Empty observable model bound to the notifications layout; it holds no state.
 */
package com.dalvotix.axiom.more.notifications;

import android.databinding.BaseObservable;

public class NotificationsViewModel extends BaseObservable {
}
