/*
 * Runs the city picker through the WebPartScreenTest base, whose start, settle, withText and click
 * helpers open the screen and find and tap views by text. search types a keyword, presses enter
 * and settles. The tests then check which cities remain, the result the picker finishes with, and
 * the empty view for a keyword that matches nothing.
 */
package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.WebPartScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Picking a city: all cities are listed, a keyword narrows them, a tap returns the city. */
public class CityListActivityTest extends WebPartScreenTest {

    private void search(CityListActivity a, String keyword) {
        EditText query = a.findViewById(R.id.edit_query);
        query.setText(keyword);
        // The search runs on the enter key, so both a down and an up event are sent after the text
        // is set.
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
    }

    @Test
    public void aTappedCityGoesBackToTheCaller() {
        CityListActivity a = start(CityListActivity.class);
        View list = a.findViewById(R.id.recycler_view);
        assertNotNull(withText(list, "北京市"));

        search(a, "临沂");
        // The keyword must narrow the list, so 北京市 drops out.
        assertNull(withText(list, "北京市"));
        click(withText(list, "临沂市"));

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("临沂市", shadowOf(a).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void theLargeBoardPickerAlsoReturnsTheProvince() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityListActivity.class);
        // With isFromDaban set to 1, the picker also puts the province into its result.
        intent.putExtra("isFromDaban", 1);
        CityListActivity a = start(CityListActivity.class, intent);

        search(a, "济南");
        click(withText(a.findViewById(R.id.recycler_view), "济南市"));

        assertEquals("济南市", shadowOf(a).getResultIntent().getStringExtra("city"));
        assertEquals("山东省", shadowOf(a).getResultIntent().getStringExtra("province"));
    }

    @Test
    public void anUnknownCityShowsTheEmptyView() {
        CityListActivity a = start(CityListActivity.class);

        search(a, "火星");

        // A keyword with no match swaps the list for the empty view instead of showing an empty
        // list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.base_empty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.recycler_view).getVisibility());
    }
}
