/*
 * Base for screens shown inside MainActivity. onAttach stores the host cast to MainActivity and
 * registers with the shared event bus, and onDetach unregisters. onResume pushes the subclass
 * title and the logo to the host and marks itself as the foreground fragment. pushFragment swaps
 * the content container and records a back-stack entry. Hosting in any other activity fails the
 * cast in onAttach.
 */
package com.dalvotix.axiom;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.dalvotix.buildabazar.utils.Event;

public abstract class BaseFragment extends Fragment {
    protected MainActivity mainActivity;

    public void pushFragment(Fragment fragment) {
        FragmentTransaction fm = getActivity().getSupportFragmentManager().beginTransaction();
        fm.replace(R.id.content, fragment);
        fm.addToBackStack("");
        fm.commit();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Event.bus.unregister(this);
    }

    protected void setTitle(String string) {
        // Relies on mainActivity being set by onAttach and has no null check, unlike onResume.
        mainActivity.setTitle(string);
    }

    public abstract String getTitle();


    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mainActivity != null) {
            mainActivity.setTitle(getTitle());
            setTitleImage(R.drawable.logo);
            mainActivity.foreGroundFragment = (this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
        Event.bus.register(this);
    }
    public void setTitleImage(int resource){
        if (mainActivity != null) {
            mainActivity.setImage(resource);
        }
    }
    public void backPress(){
        mainActivity.onBackPressed();
    }

}
