/*
 * Calls VivoUnionHelper's static entry points with a bare Activity and checks what reaches the
 * union SDK, through its log lines under VivoUnionSDK or the callbacks it answers. Payments must
 * answer unpaid, and a miss-order query must hand the registered handler an empty key list.
 * reportOrderComplete must send a single key with its flag as given, send a key list as complete,
 * and drop null or empty keys and lists before the SDK.
 */
package com.ZalneRix.survival;

import static com.ZalneRix.survival.AppTest.logs;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VivoUnionHelperTest {

    /**
     * Only constructed, never created; that is enough to serve as the context for these calls.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Test
    public void loginReachesSdk() {
        VivoUnionHelper.login(activity);
        assertEquals(List.of("login"), logs("VivoUnionSDK"));
    }

    @Test
    public void payAnswersUnpaid() {
        List<Boolean> paid = new ArrayList<>();
        // Both pay forms must call back once each with isPaid false, kept in call order.
        VivoUnionHelper.payV2(activity, new VivoPayInfo(), (isPaid, payInfo) -> paid.add(isPaid));
        VivoUnionHelper.payNowV2(activity, new VivoPayInfo(), (isPaid, payInfo) -> paid.add(isPaid), 1);
        assertEquals(List.of(false, false), paid);
    }

    @Test
    public void missOrderQueryAnswersHandlerWithNoOrders() {
        List<List<String>> answers = new ArrayList<>();
        VivoUnionHelper.registerMissOrderEventHandler(activity, answers::add);
        // Querying with the app id must answer the handler registered above exactly once, with no
        // orders.
        VivoUnionHelper.queryMissOrderResult(Constans.APPID);
        assertEquals(List.of(List.of()), answers);
    }

    @Test
    public void reportRoleInfoReachesSdk() {
        VivoUnionHelper.reportRoleInfo(new VivoRoleInfo());
        assertEquals(List.of("reportRoleInfo"), logs("VivoUnionSDK"));
    }

    @Test
    public void reportOrderCompleteSkipsNothingToReport() {
        // Of these six calls only two may reach the SDK: order1 with its false flag kept, and the
        // two-key list sent as complete.
        VivoUnionHelper.reportOrderComplete("order1", false);
        // The casts pick the String or List overload, since a bare null would be ambiguous.
        VivoUnionHelper.reportOrderComplete((String) null, true);
        VivoUnionHelper.reportOrderComplete("", true);
        VivoUnionHelper.reportOrderComplete((List<String>) null);
        VivoUnionHelper.reportOrderComplete(new ArrayList<>());
        VivoUnionHelper.reportOrderComplete(List.of("order2", "order3"));
        assertEquals(List.of("reportOrderComplete orderKeys=[order1] isComplete=false",
                "reportOrderComplete orderKeys=[order2, order3] isComplete=true"), logs("VivoUnionSDK"));
    }
}
