package com.prirovik.obnoren.newly.activity.dzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.WebPartScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.AddressApi;

/** Adding a favourite address: search the place, pick it, add a contact, save. */
public class AddressAddActivityTest extends WebPartScreenTest {

    /**
     * Returns a screen whose address was picked from a suggestion, not only typed; an empty
     * suggestion list fails the test here.
     */
    private AddressAddActivity pickStation() {
        login("13800000300");
        AddressAddActivity a = start(AddressAddActivity.class);
        ((EditText) a.findViewById(R.id.etAddress)).setText("临沂站");
        settle();
        RecyclerView suggestions = a.findViewById(R.id.recyclerView);
        assertTrue(suggestions.getAdapter().getItemCount() > 0);
        click(withText(suggestions, "临沂站"));
        return a;
    }

    @Test
    public void savesThePickedPlaceWithItsContact() {
        AddressAddActivity a = pickStation();
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000001");

        click(a.findViewById(R.id.tvSubmit));

        assertEquals(1, AddressApi.book(server.state).favourites(user).size());
        JsonObject saved = AddressApi.book(server.state).favourites(user).get(0);
        assertEquals("临沂站", saved.get("locationName").getAsString());
        assertEquals("临沂市", saved.get("locationCity").getAsString());
        // The coordinates are stored as one string with longitude first: 118.3182, then 35.0521.
        assertEquals("118.3182,35.0521", saved.get("locationLola").getAsString());
        assertEquals("张三", saved.get("personName").getAsString());
        // A successful save also closes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusesAWrongPhoneAndSavesNothing() {
        AddressAddActivity a = pickStation();
        ((EditText) a.findViewById(R.id.et_phone)).setText("1390000");

        // Seven digits fail the contact phone check, so nothing is saved.
        click(a.findViewById(R.id.tvSubmit));

        assertEquals("联系人电话格式不正确", toast());
        assertTrue(AddressApi.book(server.state).favourites(user).isEmpty());
    }

    @Test
    public void refusesToSaveWithoutAPlace() {
        login("13800000301");
        AddressAddActivity a = start(AddressAddActivity.class);

        click(a.findViewById(R.id.tvSubmit));

        assertEquals("请选择地址", toast());
        assertTrue(AddressApi.book(server.state).favourites(user).isEmpty());
    }

    @Test
    public void retypingTheAddressAfterAPickNeedsANewPick() {
        AddressAddActivity a = pickStation();
        ((EditText) a.findViewById(R.id.etAddress)).setText("北京站");
        settle();

        click(a.findViewById(R.id.tvSubmit));

        assertEquals("请选择地址", toast());
        assertTrue(AddressApi.book(server.state).favourites(user).isEmpty());
    }

    @Test
    public void refusesANameTheWordCheckRejects() {
        AddressAddActivity a = pickStation();
        ((EditText) a.findViewById(R.id.et_name)).setText("赌博王");

        click(a.findViewById(R.id.tvSubmit));

        assertNotNull(toast());
        // The toast names the flagged term found inside the contact name.
        assertEquals("含有敏感词汇[赌博]", toast());
        assertTrue(AddressApi.book(server.state).favourites(user).isEmpty());
    }

    @Test
    public void theNearbyMapListsThePlacesAtThePhonesPositionAndFillsThePickedOne() {
        login("13800000302");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        AddressAddActivity a = start(AddressAddActivity.class);
        click(a.findViewById(R.id.llMapSelect));
        Intent open = next(a);
        System.setProperty("obnoren.location", "39.9087,116.3975");
        try {
            MapNearbyActivity map = Robolectric.buildActivity(MapNearbyActivity.class, open).setup().get();
            settle();
            RecyclerView places = map.findViewById(R.id.rcvBottom);
            click(withText(places, "天安门"));
            click(map.findViewById(R.id.tvConfirm));
            // Activities built separately don't pass results to each other under Robolectric, so
            // the map's result is handed to the add screen manually.
            shadowOf(a).receiveResult(open, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        } finally {
            System.clearProperty("obnoren.location");
        }

        assertEquals("天安门", ((EditText) a.findViewById(R.id.etAddress)).getText().toString());
    }
}
