package com.prirovik.obnoren.activity.inviteNewUser;

import java.io.Serializable;

/** The "registered" tab of a user-invite activity: the invitees who registered (orderStatus 0). */
public class InviteNewRegistListFragment extends InviteNewFinishListFragment {

    public static InviteNewRegistListFragment newInstance(Serializable activeId, String color) {
        return withArguments(new InviteNewRegistListFragment(), activeId, color);
    }

    @Override
    String orderStatus() {
        return "0";
    }
}
