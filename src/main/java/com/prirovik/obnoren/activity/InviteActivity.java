package com.prirovik.obnoren.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prirovik.obnoren.activity.inviteNewDriver.InviteNewDriverActivity;
import com.prirovik.obnoren.activity.inviteNewUser.InviteNewUserActivity;

/**
 * "Invite with rewards": opens the invite page of the activity named by the extras, the driver-invite page
 * when "isInviteDriver" is set, else the user-invite page (the current activity when no "activeId" is given).
 */
public class InviteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, getIntent().getBooleanExtra("isInviteDriver", false)
                ? InviteNewDriverActivity.class : InviteNewUserActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
