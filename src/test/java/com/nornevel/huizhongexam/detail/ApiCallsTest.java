/*
 * Exercises Api and ApiV2 requests that no screen issues, against the test server. It also checks
 * that a presenter reports a failed request through its fail callback. The first test registers a
 * new phone and logs in. It then reports progress and adds favourites, and reads these back
 * through the chart, collection and search endpoints, so the later reads depend on the earlier
 * writes in the same method. The second test sets the huizhong.api.url system property to a local
 * port that nothing listens on before it builds the presenter.
 */
package com.nornevel.huizhongexam.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContextWrapper;

import com.nornevel.huizhongexam.AppTestBase;
import com.nornevel.huizhongexam.contact.SubjectDetailContact;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.SmallSearchResultModel;
import com.nornevel.huizhongexam.model.SubjectDetailModel;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.network.ApiImpV2;
import com.nornevel.huizhongexam.presenter.SubjectDetailPresenter;
import com.nornevel.huizhongexam.utils.LoginUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** The Api and ApiV2 calls that no screen uses, and a request that fails. */
public class ApiCallsTest extends AppTestBase {

    @Test
    public void callsNoScreenUsesReachTheStandInAndParse() {
        ApiImp api = ApiImp.get();
        ApiImpV2 v2 = ApiImpV2.get();
        assertNotNull(api.getToken("hz_tv_app", "hz_tv_secret").toBlocking().first().getToken());

        // Empty strings fill the optional registration fields and only the message is checked; the
        // login on the next line reuses this phone and password, so it depends on this
        // registration succeeding.
        BaseModel<?> reg = api.getRegPhoneLogin("13900000009", "654321", "", 1, "", "", "", "新同学", 1).toBlocking().first();
        assertEquals("注册成功", reg.getMsg());
        assertEquals(1, api.getLogin("13900000009", "654321").toBlocking().first().getSuccess());

        // The token read next belongs to OTHER_PHONE, and every write and read below uses that one
        // token.
        login(OTHER_PHONE);
        String token = LoginUtil.getToken(RuntimeEnvironment.getApplication());
        api.getReportInfo(token, "10012", "3000").toBlocking().first();
        v2.getTrainReport(token, "20011", "2000").toBlocking().first();
        // Two favourite calls; the ApiV2 getMyCollect check below expects 2003 as the first entry.
        api.getKeCollected(token, "1002").toBlocking().first();
        api.getKeCollected(token, "2003").toBlocking().first();

        // The position 3000 reported above reads back as the first chart entry's time; each
        // getVideoChart call repeats the request, so the topic and time come from two separate
        // responses.
        assertEquals("正数和负数 3000", api.getVideoChart(token).toBlocking().first().getData().getList().get(0).getTopic()
                + " " + api.getVideoChart(token).toBlocking().first().getData().getList().get(0).getTime());
        assertEquals("天地人 2000", v2.getVideoRecordChart(token).toBlocking().first().getData().getList().get(0).getTopic()
                + " " + v2.getVideoRecordChart(token).toBlocking().first().getData().getList().get(0).getTime());
        assertEquals(2001, v2.getVideoChart(token).toBlocking().first().getData().getList().get(0).getId());
        assertEquals("有理数", api.getMyCollect(token, "2").toBlocking().first().getData().getList().get(0).getTopic());
        assertEquals(2003, v2.getMyCollect(token, "").toBlocking().first().getData().getList().get(0).getId());
        // getCount is the number of matches for YW, here 14, and the first listed match is checked
        // separately.
        SmallSearchResultModel found = v2.getSearchIndex(token, "YW").toBlocking().first().getData();
        assertEquals(14, found.getCount());
        assertEquals("天地人", found.getList().get(0).getTopic());
    }

    /** Records the callbacks of the detail presenter. */
    static class DetailView extends ContextWrapper implements SubjectDetailContact.View {
        /**
         * Callback names in arrival order; the failure test waits for the first entry and then
         * expects exactly one, a fail.
         */
        final List<String> calls = new ArrayList<>();

        /**
         * Backed by the Robolectric application, so the view is also a Context.
         */
        DetailView() {
            super(RuntimeEnvironment.getApplication());
        }

        public void onLoadSubjectDetailComplete(BaseModel<SubjectDetailModel> bean) { calls.add("detail"); }

        public void onLoadSubjectSmallDetailComplete(BaseModel<SubjectDetailModel> bean) { calls.add("small"); }

        public void onLoadKeCollectedComplete(BaseModel bean) { calls.add("fav"); }

        public void onLoadFailComplete() { calls.add("fail"); }
    }

    @Test
    public void failedRequestEndsInOnLoadFailComplete() throws Exception {
        int deadPort;
        // Port 0 lets the system pick a free loopback port; try-with-resources closes the socket
        // at once, so nothing listens on that port afterwards.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            deadPort = socket.getLocalPort();
        }
        // Set before the presenter exists, so its request is aimed at the closed port.
        System.setProperty("huizhong.api.url", "http://127.0.0.1:" + deadPort + "/");
        DetailView view = new DetailView();
        new SubjectDetailPresenter(view).loadSubjectDetailModel("1001", null);
        // The failure arrives asynchronously; waiting for any callback and then comparing the
        // whole list also catches a detail callback arriving instead of a fail.
        waitFor("the failure", () -> !view.calls.isEmpty());
        assertEquals(List.of("fail"), view.calls);
    }
}
