package com.prirovik.obnoren.activity.inviteNewUser;

import java.io.Serializable;

/** The "ordered" tab of a user-invite activity: every order the invitees placed. */
public class InviteNewSendListFragment extends InviteNewFinishListFragment {

    public static InviteNewSendListFragment newInstance(Serializable activeId, String color) {
        return withArguments(new InviteNewSendListFragment(), activeId, color);
    }

    @Override
    String orderStatus() {
        return null;
    }
}
