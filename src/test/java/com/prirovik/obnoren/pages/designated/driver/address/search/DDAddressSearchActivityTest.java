/*
 * Opens the search page for a designated-driver pick-up address, types a place name and waits for
 * results. It then taps the first result and checks that the page closed and that the name was
 * written to the MMKV search history.
 */
package com.prirovik.obnoren.pages.designated.driver.address.search;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.enums.EAddressType;
import com.dalriza.common.enums.EDDType;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching the pick-up address of a designated-driver order: a place found by name is picked, remembered, the page closes. */
@RunWith(RobolectricTestRunner.class)
public class DDAddressSearchActivityTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000027", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void aPlaceFoundByNameIsPicked() throws Exception {
        // "open" is passed as an empty string; the other extras select designated-driver mode, the
        // start address and a test-only event key.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DDAddressSearchActivity.class)
                .putExtra("type", EDDType.DD).putExtra("data", EAddressType.START)
                .putExtra("event", "dd_search_test").putExtra("open", "");
        DDAddressSearchActivity a = Robolectric.buildActivity(DDAddressSearchActivity.class, i).setup().get();
        LoggedInCustomer.settle(300);

        ((EditText) a.findViewById(R.id.et)).setText("天安门");
        LoggedInCustomer.settle(800);
        assertTrue(LoggedInCustomer.withText(a, "天安门") != null);

        RecyclerView rv = a.findViewById(R.id.rvSearch);
        // findViewHolderForAdapterPosition returns null if row 0 has not been laid out, so the
        // click would then throw instead of failing an assertion.
        LoggedInCustomer.click(rv.findViewHolderForAdapterPosition(0).itemView);

        // Checked with no settle after the click, so the page must finish synchronously on tap.
        assertTrue(a.isFinishing());
        String history = com.dalriza.common.utils.MMKVUtils.INSTANCE.getMmkv()
                .decodeString(com.dalriza.common.constant.ConstantKey.DD_ADDRESS_SEARCH_HISTORY);
        // The history string is also the failure message, which shows what was stored when the
        // check fails.
        assertTrue(history, history.contains("天安门"));
    }
}
