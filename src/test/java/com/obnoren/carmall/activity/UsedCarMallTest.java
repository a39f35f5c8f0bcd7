package com.obnoren.carmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obnoren.carmall.R;
import com.prirovik.obnoren.WebPartScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stub.server.WebApi;

/** The vehicle mall: used cars on sale, a car's detail, publishing and managing one's own listing. */
public class UsedCarMallTest extends WebPartScreenTest {

    @Test
    public void listsUsedCarsOnSaleAndOpensTheDetail() {
        CarErShouListActivity list = start(CarErShouListActivity.class);
        View cars = list.findViewById(R.id.recycler_view);
        assertNotNull(withText(cars, "东风多利卡 清障车"));
        assertNull(withText(cars, "解放J6L 单桥平板拖车"));

        click(withText(cars, "东风多利卡 清障车"));

        // next(list) gives the intent the tap started, and the detail is started with that intent
        // so it receives the same extras the list put there.
        Intent next = next(list);
        assertEquals(CarErShouDetailActivity.class.getName(), next.getComponent().getClassName());
        CarErShouDetailActivity detail = start(CarErShouDetailActivity.class, next);
        assertEquals("9.80万", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("东风", ((TextView) detail.findViewById(R.id.tv_dppp)).getText().toString());
    }

    @Test
    public void publishingNeedsRealNameVerification() {
        // This user keeps the authStatus given at registration, so the publish tap is refused with
        // a toast and opens no screen.
        login("13800000500");
        CarErShouListActivity list = start(CarErShouListActivity.class);

        click(list.findViewById(R.id.tv_publish));

        assertEquals("您还未进行实名认证，请先完成实名认证", toast());
        assertNull(next(list));
    }

    @Test
    public void aVerifiedUserPublishesThenTakesTheCarOffSale() {
        // The status is set on the server's user before login, so the logged-in user is the
        // verified one that publishing needs.
        server.state.register("13800000501").authStatus = 2;
        login("13800000501");
        CarErShouListActivity list = start(CarErShouListActivity.class);
        click(list.findViewById(R.id.tv_publish));
        CarErShouEditActivity edit = start(CarErShouEditActivity.class, next(list));
        ((EditText) edit.findViewById(R.id.et_cxmc)).setText("重汽豪沃 清障车");
        ((EditText) edit.findViewById(R.id.et_xsjg)).setText("12.00万");
        ((EditText) edit.findViewById(R.id.et_lxdh)).setText("13800000501");

        click(edit.findViewById(R.id.tv_commit));

        assertTrue(edit.isFinishing());
        // The newest listing is the last of the server's cars, and mine is that live object, so
        // the status checked after the take-off tap is read from it too.
        JsonObject mine = WebApi.book(server.state).cars.get(WebApi.book(server.state).cars.size() - 1);
        assertEquals("重汽豪沃 清障车", mine.get("modelName").getAsString());
        assertEquals(user.userid, mine.get("owner").getAsString());
        // A new list screen is started because the earlier one loaded its rows before the car was
        // published.
        assertNotNull(withText(start(CarErShouListActivity.class).findViewById(R.id.recycler_view), "重汽豪沃 清障车"));

        CarErShouGLActivity manage = start(CarErShouGLActivity.class);
        View rows = manage.findViewById(R.id.recycler_view);
        assertNotNull(withText(rows, "在售"));
        click(withText(rows, "下架"));

        // Taking a car off sale stores status 1 on the server's listing.
        assertEquals(1, mine.get("status").getAsInt());
        assertNotNull(withText(rows, "已下架"));
        assertNull(withText(start(CarErShouListActivity.class).findViewById(R.id.recycler_view), "重汽豪沃 清障车"));
    }

    @Test
    public void aListingNeedsItsModelPriceAndPhone() {
        server.state.register("13800000502").authStatus = 2;
        login("13800000502");
        // Only the model is filled in, so the commit stops at the missing price.
        CarErShouEditActivity edit = start(CarErShouEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_cxmc)).setText("重汽豪沃 清障车");

        click(edit.findViewById(R.id.tv_commit));

        assertEquals("请输入销售价格", toast());
        // The book still holds 4 cars, so the refused commit added nothing.
        assertEquals(4, WebApi.book(server.state).cars.size());
    }

    @Test
    public void theDetailOfAnUnknownCarIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarErShouDetailActivity.class);
        // 424242 is an id the server holds no car for.
        intent.putExtra("id", 424242);
        start(CarErShouDetailActivity.class, intent);

        assertEquals("车辆信息不存在", toast());
    }

    @Test
    public void callOnARefusedDetailDialsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarErShouDetailActivity.class);
        intent.putExtra("id", 424242);
        CarErShouDetailActivity detail = start(CarErShouDetailActivity.class, intent);

        // The detail was refused, so tapping call must start no activity.
        click(detail.findViewById(R.id.tv_call));

        assertNull(next(detail));
    }
}
