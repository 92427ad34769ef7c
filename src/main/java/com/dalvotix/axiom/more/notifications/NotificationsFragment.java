/*
 * Shows the notifications screen. onCreateView inflates the notifications layout through data
 * binding and attaches a new NotificationsViewModel. getTitle returns the upper-cased
 * notifications string as the screen title.
 */
package com.dalvotix.axiom.more.notifications;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.NotificationsFragmentBinding;

public class NotificationsFragment extends BaseFragment{

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with attachToRoot false, because the fragment framework adds the returned root
        // view to the container itself.
        NotificationsFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.notifications_fragment, container, false);
        binding.setNotificationsViewModel(new NotificationsViewModel());

        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.t_notif).toUpperCase();
    }
}
