package com.prirovik.obnoren.activity.inviteNewDriver;

import android.os.Bundle;

/** The "taken orders" tab of a driver-invite activity: every order of the invited drivers, 10 a page. */
public class InviteNewDriverSendListFragment extends InviteNewDriverRegistListFragment {

    public static InviteNewDriverSendListFragment newInstance(String activeId, String color) {
        InviteNewDriverSendListFragment fragment = new InviteNewDriverSendListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activeId", activeId);
        bundle.putString("color", color);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    String orderStatus() {
        return null;
    }
}
