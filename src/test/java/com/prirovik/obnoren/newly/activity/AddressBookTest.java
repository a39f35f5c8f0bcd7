/*
 * Tests the Address screen's two fragments, used addresses and favourites, against the address
 * book that the stub server keeps through AddressApi. seed logs in, records 临沂站 twice and the park
 * once as used, and adds one favourite copied from the station entry. The tests read the texts of
 * each fragment's view, delete the favourite through its confirm dialog, and narrow the favourites
 * by keyword.
 */
package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.WebPartScreenTest;
import com.prirovik.obnoren.newly.fragment.dzb.AddressDzb2Fragment;
import com.prirovik.obnoren.newly.fragment.dzb.AddressDzbFragment;

import org.junit.Test;

import java.util.List;

import stub.server.AddressApi;

/** The address book: used addresses most used first, favourites, deleting a favourite. */
public class AddressBookTest extends WebPartScreenTest {

    /**
     * Recording the station twice and the park once gives the station the higher use count; the
     * favourite copies the station's fields and gets its own id and name.
     */
    private AddressApi.Book seed() {
        login("13800000200");
        AddressApi.Book book = AddressApi.book(server.state);
        JsonObject station = book.used(server.state, user, "临沂站", "山东省", "临沂市", "兰山区", "站前路", "118.3182,35.0521", "张三", "13900000001");
        book.used(server.state, user, "临沂市人民公园", "山东省", "临沂市", "兰山区", "解放路", "118.3437,35.063", "", "");
        book.used(server.state, user, "临沂站", "山东省", "临沂市", "兰山区", "站前路", "118.3182,35.0521", "张三", "13900000001");
        JsonObject fav = station.deepCopy();
        fav.addProperty("id", 9001);
        fav.addProperty("locationName", "临沂启阳国际机场");
        book.favourites(user).add(fav);
        return book;
    }

    /**
     * Returns the first attached fragment of the given class, and fails the test if there is none.
     */
    private <T extends Fragment> T fragment(Address a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void listsUsedAddressesMostUsedFirstAndFavourites() {
        seed();
        Address a = start(Address.class);

        List<String> used = texts(fragment(a, AddressDzbFragment.class).getView());
        // The order of the collected texts stands for the order of the list on screen.
        assertTrue(used.indexOf("临沂站") < used.indexOf("临沂市人民公园"));
        assertTrue(texts(fragment(a, AddressDzb2Fragment.class).getView()).contains("临沂启阳国际机场"));
    }

    @Test
    public void deletingAFavouriteAsksFirstThenRemovesIt() {
        AddressApi.Book book = seed();
        Address a = start(Address.class);
        View favourites = fragment(a, AddressDzb2Fragment.class).getView();

        // Switches to the favourites tab before tapping its delete button.
        click(withText(a.getWindow().getDecorView(), "收藏地址"));
        click(withText(favourites, "删除"));
        View decor = a.getWindow().getDecorView();
        // Deleting asks for confirmation first; only after 确定 is the favourite gone from the
        // stub's book and from the list.
        assertNotNull(withText(decor, "确定删除地址吗？"));
        click(withText(decor, "确定"));

        assertTrue(book.favourites(user).isEmpty());
        assertNull(withText(favourites, "临沂启阳国际机场"));
    }

    @Test
    public void searchingNarrowsTheFavourites() {
        AddressApi.Book book = seed();
        JsonObject other = book.favourites(user).get(0).deepCopy();
        other.addProperty("id", 9002);
        other.addProperty("locationName", "北京南站");
        other.addProperty("locationCity", "北京市");
        book.favourites(user).add(other);
        Address a = start(Address.class);
        AddressDzb2Fragment f = fragment(a, AddressDzb2Fragment.class);
        assertNotNull(withText(f.getView(), "北京南站"));

        EditText keyword = f.getView().findViewById(R.id.et_keyword);
        keyword.setText("北京");
        // The search runs on the enter key, so both its down and up events are sent.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();

        assertNotNull(withText(f.getView(), "北京南站"));
        assertNull(withText(f.getView(), "临沂启阳国际机场"));
        // The search only filters the list on screen; the stub still holds both favourites.
        assertEquals(2, book.favourites(user).size());
    }
}
