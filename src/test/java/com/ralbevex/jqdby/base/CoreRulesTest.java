/*
 * Exercises the shared layers beneath every screen job by calling them directly instead of through
 * activities. It covers a LoginPresenter reporting to a recording Screen, BaseObServer routing
 * success and failure to that screen, and Gson serialisation of a result bean. It also covers MD5
 * signing of request maps, the Retrofit API factory, and the first-page behaviour of two list
 * adapters. Only the login helper touches the backend: it seeds it, attaches a Screen to a fresh
 * presenter, sends a signed map and blocks until a callback has filled the screen.
 */
package com.ralbevex.jqdby.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ralbevex.jqdby.Harness;
import com.ralbevex.jqdby.https.GsonUtils;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.https.RetrofitUtils;
import com.ralbevex.jqdby.model.AllOrderBean;
import com.ralbevex.jqdby.model.LoginBean;
import com.ralbevex.jqdby.model.ProductItemBean;
import com.ralbevex.jqdby.model.SalesRetrueBean;
import com.ralbevex.jqdby.presenter.LoginPresenter;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.HomeOnShelvesAdapter;
import com.ralbevex.jqdby.view.adapter.HomeOrderCardAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The layers every job rests on: signing, the request through HttpUtils/RetrofitUtils, the result digit, a list's first page. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /** What a screen gets back through BaseObServer. */
    static class Screen implements IMvpView<Object> {
        /**
         * Holds whatever the latest callback passed, a success bean or an error object; tag and
         * flag start at zero, so an assertion can tell an untouched field from a set one.
         */
        Object bean;
        int tag;
        int flag;

        @Override
        public void callBackSuccess(Object bean, int tag, int flag) {
            this.bean = bean;
            this.tag = tag;
            this.flag = flag;
        }

        /**
         * Leaves tag as it was and ignores o1, so after an error only bean and flag change.
         */
        @Override
        public void callBackError(Object o, Object o1, int type) {
            this.bean = o;
            this.flag = type;
        }
    }

    /**
     * The password is sent already digested with md5Sign, and postStringMap wraps the map before
     * getLoginData sends it with flag 1; the helper returns once bean is non-null, whichever
     * callback set it.
     */
    private static Screen login(String phone, String password) {
        Harness.backend("/seeds/shop.json");
        LoginPresenter presenter = new LoginPresenter();
        Screen screen = new Screen();
        ((BasePresenter<IMvpView>) presenter).attachView(screen);
        Map<String, String> map = new HashMap<>();
        map.put("RegisterPhone", phone);
        map.put("Password", MD5Utils.md5Sign(password));
        presenter.getLoginData(MD5Utils.postStringMap(map), 1);
        Harness.waitFor(() -> screen.bean != null);
        return screen;
    }

    @Test
    public void loginPresenterHandsTheScreenTheBeanWithItsResultDigit() {
        Screen ok = login("13800000000", "123456");
        // Tag 1 is the Result digit of a successful login, while flag 1 is simply the flag handed
        // to getLoginData.
        assertEquals(1, ok.tag);
        assertEquals(1, ok.flag);
        assertEquals(10001, ((LoginBean) ok.bean).getData().getBusAccountId());

        Screen wrong = login("13800000000", "654321");
        // A wrong password still arrives through callBackSuccess, with the bean's Result "2"
        // turned into tag 2.
        assertEquals(2, wrong.tag);
        assertEquals("2", ((LoginBean) wrong.bean).getResult());
    }

    @Test
    public void aFailedRequestReachesCallBackErrorWithItsFlag() {
        Screen screen = new Screen();
        IOException failure = new IOException("Failed to connect");
        // onError is called directly with no network involved; the exception object itself and the
        // observer's flag 3 must reach callBackError.
        new BaseObServer<Object>(screen, 3).onError(failure);
        assertSame(failure, screen.bean);
        assertEquals(3, screen.flag);
    }

    @Test
    public void resultDigitComesFromKeysInNameOrderWhateverTheDeclarationOrder() {
        SalesRetrueBean bean = new SalesRetrueBean();
        bean.setResult("2");
        bean.setMessage("暂无数据");
        String json = GsonUtils.GsonString(bean);
        // GsonString must emit keys sorted by name rather than in field order, so with Message and
        // Result set the JSON ends with Result.
        assertTrue(json, json.endsWith("\"Result\":\"2\"}"));
        assertTrue(json, json.indexOf("\"Message\"") < json.indexOf("\"Result\""));
        Screen screen = new Screen();
        // onNext reads the Result string "2" as tag 2, and the flag is the observer's own 7, not
        // anything taken from the bean.
        new BaseObServer<Object>(screen, 7).onNext(bean);
        assertEquals(2, screen.tag);
        assertEquals(7, screen.flag);
    }

    @Test
    public void signingDigestsThePasswordAndSignsTheGivenMapInPlace() {
        // Pins the lowercase hex digest that md5Sign returns for "123456".
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.md5Sign("123456"));
        Map<String, Object> map = new HashMap<>();
        map.put("PageNo", 1);
        map.put("BusAccountId", 10001);
        // getObjectMap adds the Sign entry to the very map it receives and returns that same
        // instance.
        assertSame(map, MD5Utils.getObjectMap(map));
        String sign = (String) map.get("Sign");
        // The signed text joins key=value pairs in name order with "&" (BusAccountId before
        // PageNo) and leaves out Sign itself.
        assertEquals(MD5Utils.md5Sign("BusAccountId=10001&PageNo=1"), sign);
        // Changing a value and signing again replaces Sign, so a map has to be re-signed after
        // every edit.
        map.put("PageNo", 2);
        MD5Utils.getObjectMap(map);
        assertNotEquals(sign, map.get("Sign"));
    }

    @Test
    public void theMultipartRequestIsAcceptedByRetrofit() {
        // Retrofit parses the interface method's annotations when the call is created, so a bad
        // multipart declaration would throw here.
        assertNotNull(RetrofitUtils.getInstance().CreateApi().getBean("Upload/UploadFile", new HashMap<>()));
    }

    @Test
    public void aFirstPageWithNoRowsEmptiesTheProductAndOrderLists() {
        Context context = ApplicationProvider.getApplicationContext();
        HomeOnShelvesAdapter products = new HomeOnShelvesAdapter(context, 0);
        // Page 1 replaces the rows rather than appending to them, so an empty first page leaves
        // both adapters with zero rows.
        products.setData(Collections.singletonList(new ProductItemBean.DataBean.RecordsBean()), 1);
        products.setData(Collections.emptyList(), 1);
        assertEquals(0, products.getItemCount());
        HomeOrderCardAdapter orders = new HomeOrderCardAdapter(context, null);
        orders.setData(Collections.singletonList(new AllOrderBean.DataBean.RecordsBean()), 1);
        orders.setData(Collections.emptyList(), 1);
        assertEquals(0, orders.getItemCount());
    }
}
