/*
 * Robolectric test for importing used addresses into favourites. It seeds two used addresses,
 * checks that confirm starts disabled, ticks one row, and confirms. It then checks the saved
 * favourite and its link back to the used address.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.WebPartScreenTest;

import org.junit.Test;

import stub.server.AddressApi;

/** Importing used addresses into the favourites: tick rows, confirm; collected ones are marked. */
public class ImportAddressActivityTest extends WebPartScreenTest {

    @Test
    public void importsTheTickedAddresses() {
        login("13800000800");
        AddressApi.Book book = AddressApi.book(server.state);
        JsonObject park = book.used(server.state, user, "临沂市人民公园", "山东省", "临沂市", "兰山区", "解放路", "118.3437,35.063", "", "");
        book.used(server.state, user, "临沂站", "山东省", "临沂市", "兰山区", "站前路", "118.3182,35.0521", "张三", "13900000001");
        ImportAddressActivity a = start(ImportAddressActivity.class);
        View confirm = a.findViewById(R.id.tvConfirmDr);
        assertFalse(confirm.isEnabled());

        RecyclerView rows = a.findViewById(R.id.recycler_view);
        // The second row on screen holds the park, the address seeded first, as the imported name
        // below shows.
        click(rows.getChildAt(1).findViewById(R.id.ivSelect));
        assertTrue(confirm.isEnabled());
        click(confirm);

        assertEquals(1, book.favourites(user).size());
        assertEquals("临沂市人民公园", book.favourites(user).get(0).get("locationName").getAsString());
        // park is read after the import and carries collectedId, the new favourite's id, so
        // book.used returned the live server record.
        assertEquals(book.favourites(user).get(0).get("id").getAsString(), park.get("collectedId").getAsString());
        assertTrue(a.isFinishing());
    }
}
