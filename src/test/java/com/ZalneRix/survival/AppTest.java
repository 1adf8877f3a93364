/*
 * Drives the app through Robolectric from its manifest launcher: the first-run agreement screen,
 * agreeing, refusing, the privacy link, the loading screen that starts the vivo SDKs, and the
 * portrait screen it hands off to. Start.launch builds whichever activity the manifest launches,
 * agree() clicks its agree button, and next() takes the next started intent and checks its target
 * class. Robolectric gives each test fresh preferences and logs, so a test sees only the consent
 * it wrote itself. SDK effects are read from the VivoUnionSDK log tag and from the ad manager's
 * stored config.
 */
package com.ZalneRix.survival;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.util.Log;
import android.widget.LinearLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Messages logged under the tag during the current test, in order; ShadowLog is cleared
     * between tests, so earlier tests don't leak in.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * Takes and removes the next intent the activity started, failing if its target is not
     * expected; getNextStartedActivity gives null when nothing was started, so getComponent would
     * then throw.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Assumes the first screen is the agreement, which only holds while no consent is stored yet.
     */
    private static Activity agree() {
        Activity agreement = Start.launch();
        agreement.findViewById(R.id.agree).performClick();
        return agreement;
    }

    @Test
    public void startCreatesAppThenLaunchesAgreement() {
        // The Application Robolectric built from the manifest must be the one app.getInstance
        // hands out, and no consent may be stored before the first launch.
        assertSame(RuntimeEnvironment.getApplication(), app.getInstance());
        assertFalse(SpUtil.getInstance().getBoolean("privacyPass", false));
        assertTrue(Start.launch() instanceof useragreeActivity);
    }

    @Test
    public void firstRunShowsAgreementOnBlack() {
        LinearLayout root = Start.launch().findViewById(R.id.root);
        // Assumes the root background is a ColorDrawable; the cast fails if the layout uses
        // another drawable.
        assertEquals(Color.BLACK, ((ColorDrawable) root.getBackground()).getColor());
        String texts = Start.texts(root);
        // Each of the four strings must appear somewhere in the text tree; contains allows other
        // text around it.
        for (int text : new int[]{R.string.useragree_text, R.string.agree, R.string.disagree, R.string.yinsi}) {
            assertTrue(texts.contains(root.getContext().getString(text)));
        }
    }

    @Test
    public void agreeStoresBothFlagsAndLoads() {
        Activity agreement = agree();
        // Agreeing must write both stores: the shared_info flag and SpUtil's privacyPass key.
        assertTrue(SharedInfoService.getInstance(agreement).getIsAgreeProtocol());
        assertTrue(SpUtil.getInstance().getBoolean("privacyPass", false));
        next(agreement, loadingActivity.class);
        // The agreement screen finishes after starting loading, so back does not return to it.
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void consentGivenSkipsAgreement() {
        // agree() leaves consent stored for this test, so the second launch must go straight to
        // loading without inflating the agree button.
        agree();
        Activity again = Start.launch();
        assertNull(again.findViewById(R.id.agree));
        next(again, loadingActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void refuseStoresNothingKillsAndExitsWithZero() {
        Activity agreement = Start.launch();
        // Replaces the security manager so System.exit throws with its status instead of ending
        // the test JVM; checkPermission is overridden empty so that setting the manager back to
        // null is allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            agreement.findViewById(R.id.disagree).performClick();
            fail("no exit");
        } catch (SecurityException e) {
            // Refusing must exit with status 0, carried in the message built by checkExit.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so a failed assertion can't leave exit blocked for later tests.
            System.setSecurityManager(null);
        }
        // Refusing must also kill the process, as recorded by ShadowProcess, and leave both
        // consent stores unset.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SharedInfoService.getInstance(agreement).getIsAgreeProtocol());
        assertFalse(SpUtil.getInstance().getBoolean("privacyPass", false));
    }

    @Test
    public void privacyLinkOpensPolicyAboveAgreement() {
        Activity agreement = Start.launch();
        agreement.findViewById(R.id.yinsi).performClick();
        Intent intent = next(agreement, PrivacyActivity.class);
        assertFalse(agreement.isFinishing());
        // Built from the captured intent, as the system would start it.
        Activity policy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertTrue(Start.texts(policy.getWindow().getDecorView()).contains(policy.getString(R.string.privacy_policy)));
    }

    @Test
    public void loadingInitsSdksThenMovesOnAt3000ms() throws Exception {
        Intent intent = next(agree(), loadingActivity.class);
        // Only onCreate runs here, so the SDK calls checked below must happen during creation.
        Activity loading = Robolectric.buildActivity(loadingActivity.class, intent).create().get();
        assertTrue(Start.texts(loading.getWindow().getDecorView()).contains(loading.getString(R.string.loading)));
        // The union SDK must be initialised with the app id, test mode off and privacy passed,
        // then told consent was given, in exactly that order with nothing else logged.
        assertEquals(List.of("initSdk appId=" + Constans.APPID + " test=false passPrivacy=true", "onPrivacyAgreed"),
                logs("VivoUnionSDK"));

        // The ad manager keeps its config in a private field, read here by reflection; renaming
        // that field breaks this test.
        Field field = VivoAdManager.class.getDeclaredField("config");
        field.setAccessible(true);
        VAdConfig config = (VAdConfig) field.get(VivoAdManager.getInstance());
        assertEquals(Constans.MediaID, config.mediaId);
        assertFalse(config.debug);
        VCustomController controller = config.customController;
        // Compared as two lists so a mismatch shows all five flags at once, in Constans order.
        assertEquals(List.of(Constans.IS_CAN_USE_LOCATION, Constans.IS_CAN_USE_PHONE_STATE, Constans.IS_CAN_USE_WIFI_STATE,
                        Constans.IS_CAN_USE_WRITE_EXTERNAL, Constans.IS_CAN_PERSONAL_RECOMMEND),
                List.of(controller.isCanUseLocation(), controller.isCanUsePhoneState(), controller.isCanUseWifiState(),
                        controller.isCanUseWriteExternal(), controller.isCanPersonalRecommend()));
        // The loading screen must log suceess under this tag once ad init answers.
        assertTrue(logs("zzzzzzzzzzzzzzzzz").contains("suceess"));

        // Advancing 2999 ms must start nothing; one more millisecond reaches 3000 ms, when the
        // portrait screen must open and loading finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(loading).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        next(loading, SplashDetailsPortraitActivity.class);
        assertTrue(loading.isFinishing());
    }

    @Test
    public void nextScreenIsPortraitWithItsLayout() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
        // Orientation is read from the manifest's activity entry, not from code.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                screen.getPackageManager().getActivityInfo(screen.getComponentName(), 0).screenOrientation);
        assertTrue(Start.texts(screen.findViewById(android.R.id.content)).contains(screen.getString(R.string.app_name)));
    }
}
