/*
 * Tests mailing addresses through the list and create screens, using helpers from
 * WebPartScreenTest for logging in, starting screens, clicking, finding text and reading toasts.
 * fillForm() logs in, goes from the address list to the create screen and fills only the name and
 * phone. Tests then pick a region, leave it out, shorten the phone, stop the server mid-pick or
 * cut a contacts permission request short. Saved addresses are read back from AddressApi for the
 * user.
 */
package com.prirovik.obnoren.newly.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.WebPartScreenTest;
import com.prirovik.obnoren.newly.activity.address.create.CreateAddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.AddressApi;

/** Mailing addresses (settings): add one through the region picker, see it listed, the first one the default. */
public class MailingAddressTest extends WebPartScreenTest {

    /**
     * The create screen is built from the intent the list started, so the test follows the app's
     * own path to it.
     */
    private CreateAddressActivity fillForm() {
        login("13800000400");
        AddressListActivity list = start(AddressListActivity.class);
        click(list.findViewById(R.id.tvSubmit));
        Intent next = next(list);
        assertEquals(CreateAddressActivity.class.getName(), next.getComponent().getClassName());
        CreateAddressActivity a = start(CreateAddressActivity.class, next);
        ((EditText) a.findViewById(R.id.etName)).setText("李四");
        ((EditText) a.findViewById(R.id.etPhone)).setText("13900000002");
        return a;
    }

    /** Picks province, city, district and street in the region popup. */
    private void pickRegion(CreateAddressActivity a) {
        // Names are tapped in order because each level's list only appears after its parent level
        // is picked.
        click(a.findViewById(R.id.tvCity));
        View decor = a.getWindow().getDecorView();
        for (String name : new String[]{"山东省", "临沂市", "兰山区", "兰山街道"}) {
            View item = withText(decor, name);
            assertNotNull("region " + name, item);
            click(item);
        }
    }

    @Test
    public void addsAnAddressPickedInTheRegionPopup() {
        CreateAddressActivity a = fillForm();
        pickRegion(a);
        // Spaces are removed so that the check holds whatever separator the label puts between the
        // parts.
        assertEquals("山东省临沂市兰山区兰山街道", ((TextView) a.findViewById(R.id.tvCity)).getText().toString().replace(" ", ""));
        ((EditText) a.findViewById(R.id.etAddress)).setText("北京路1号");

        click(a.findViewById(R.id.tvSubmit));

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<JsonObject> saved = AddressApi.book(server.state).mailing(user);
        assertEquals(1, saved.size());
        // The stored district code must be the one the server's region data gives for the picked
        // district.
        assertEquals("371302", saved.get(0).get("districtCode").getAsString());
        // The user's first address is saved as the default.
        assertTrue(saved.get(0).get("defaultAddress").getAsBoolean());

        AddressListActivity list = start(AddressListActivity.class);
        // Reopening the list checks that the saved address is shown there.
        assertNotNull(withText(list.findViewById(R.id.recycler_view), "李四"));
    }

    @Test
    public void aProvinceTappedAgainAfterItsCitiesFailedToLoadStaysTheProvince() {
        CreateAddressActivity a = fillForm();
        click(a.findViewById(R.id.tvCity));
        View decor = a.getWindow().getDecorView();
        // The server stops after the popup opened, so the province list is shown but the city
        // request for the tapped province fails.
        server.stop();
        click(withText(decor, "山东省"));
        // Tapping another province after the failure must switch to it: tv1 shows that province
        // and tv2 returns to "请选择".
        click(withText(decor, "北京市"));

        assertEquals("北京市", ((TextView) decor.findViewById(R.id.tv1)).getText().toString());
        assertEquals("请选择", ((TextView) decor.findViewById(R.id.tv2)).getText().toString());
    }

    @Test
    public void asksForTheRegionBeforeSaving() {
        CreateAddressActivity a = fillForm();

        click(a.findViewById(R.id.tvSubmit));

        // Without a region the save is refused and nothing is stored.
        assertEquals("请选择收货地址", toast());
        assertTrue(AddressApi.book(server.state).mailing(user).isEmpty());
    }

    @Test
    public void refusesAShortPhone() {
        CreateAddressActivity a = fillForm();
        ((EditText) a.findViewById(R.id.etPhone)).setText("1390000");

        // A seven-digit number fails the eleven-digit check.
        click(a.findViewById(R.id.tvSubmit));

        assertEquals("请确认11位联系电话", toast());
    }

    @Test
    public void aContactsRequestCutShortOpensNoPicker() {
        // A resolver for the contacts pick intent is registered, so a missing picker can only come
        // from the refused permission.
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "contacts";
        picker.activityInfo.name = "Picker";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), picker);
        CreateAddressActivity a = fillForm();

        click(a.findViewById(R.id.llContact));
        // Clearing the started activities leaves next() with only what follows the permission
        // result.
        shadowOf(a).clearNextStartedActivities();
        // The system's dialog was cut short: it answers with no names and no results.
        a.getSupportFragmentManager().findFragmentByTag("MyXXPermissions").onRequestPermissionsResult(1024, new String[0], new int[0]);

        // Nothing is started once the empty permission answer is delivered.
        assertNull(next(a));
    }
}
