/*
 * Inflates the ksad_reward_jinniu_card layout, passes it with its logo and a click-recording a_2
 * to j, then binds a w wrapping a built AdTemplate. The tests check the filled texts, the
 * fallbacks when product fields are missing, the landscape width, the change at 3000 ms, the light
 * sweep from 5000 ms and where clicks go. Timing is driven by idling the main looper, so each
 * delay is measured from the end of show.
 */
package com.kwad.components.ad.reward.i;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.components.ad.reward.a_2;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardCardTest {

    private final List<String> clicks = new ArrayList<>();
    private FrameLayout container;
    private KsLogoView logo;

    /** The README's example, with a product named name, its volume, rating and coupon value. */
    private j show(String name, String volume, String rating, String couponValue) {
        AdTemplate template = new AdTemplate();
        template.adInfo.appName = "Shop";
        template.adInfo.description = "Warm boots";
        template.adInfo.actionText = "Buy now";
        // The chained assignment puts the product on the ad and keeps a local handle to fill it.
        AdProductInfo product = template.adInfo.productInfo = new AdProductInfo();
        product.name = name;
        product.price = "99";
        product.originPrice = "199";
        product.volume = volume;
        product.rating = rating;
        CouponInfo coupon = new CouponInfo();
        coupon.displayValue = couponValue;
        coupon.displayUnit = "元";
        coupon.displayTitle = "满100可用";
        // The coupon is added even with a null value; the tests expect the coupon layout to be
        // hidden then.
        product.couponList.add(coupon);

        // Each call builds a new activity and container, replacing the fields, so later lookups
        // see only the latest card.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        LayoutInflater.from(activity).inflate(R.layout.ksad_reward_jinniu_card, container);
        activity.setContentView(container);
        logo = container.findViewById(R.id.ksad_logo);
        // Records each click as itemClickType,area for clicksReachPresenter.
        j card = new j(new a_2() {
            @Override
            public void a(Context context, int itemClickType, int area) {
                clicks.add(itemClickType + "," + area);
            }
        }, container, logo);
        card.a(new w(template));
        return card;
    }

    /**
     * Throws ClassCastException if the view is not a TextView and NullPointerException if the id
     * is not in the layout.
     */
    private String text(int id) {
        return ((TextView) container.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return container.findViewById(id).getVisibility();
    }

    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void fillsCard() {
        show("Boots", "1万+人购买", "4.9", "10");
        // The price view joins price and original price with a space, giving 99 199; the coupon
        // joins value and unit, 10 and 元 giving 10元.
        assertEquals(List.of("Boots", "Warm boots", "99 199", "1万+人购买", "10元", "满100可用", "Buy now"),
                List.of(text(R.id.ksad_reward_jinniu_title), text(R.id.ksad_reward_jinniu_desc),
                        text(R.id.ksad_reward_jinniu_price), text(R.id.ksad_reward_jinniu_right_label),
                        text(R.id.ksad_reward_jinniu_coupon), text(R.id.ksad_reward_jinniu_coupon_prefix),
                        text(R.id.ksad_reward_jinniu_btn_buy)));
        assertEquals(View.VISIBLE, visibility(R.id.ksad_reward_jinniu_coupon_layout));
    }

    @Test
    public void fallsBackWhenProductLacksNameVolumeRatingOrCoupon() {
        // With no name the title must fall back to the app name, Shop; with no volume the right
        // label must show the rating, 4.9; with no coupon value the coupon block must be GONE.
        show(null, null, "4.9", null);
        assertEquals("Shop", text(R.id.ksad_reward_jinniu_title));
        assertEquals("4.9", text(R.id.ksad_reward_jinniu_right_label));
        assertEquals(View.GONE, visibility(R.id.ksad_reward_jinniu_coupon_layout));
        // With neither volume nor rating the right label must be hidden entirely.
        show("Boots", null, null, null);
        assertEquals(View.GONE, visibility(R.id.ksad_reward_jinniu_right_label));
    }

    @Test
    public void landscapeFixesCardWidth() {
        // Switches the configuration to landscape before show, so the card is built in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        j card = show("Boots", null, null, null);
        assertEquals(container.getResources().getDimensionPixelSize(R.dimen.ksad_reward_follow_card_width_horizontal),
                card.a().getLayoutParams().width);
    }

    @Test
    public void expandsAt3000msAndFadesInButton() {
        j card = show("Boots", null, null, null);
        View button = container.findViewById(R.id.ksad_reward_jinniu_btn_buy);
        // Just before 3000 ms, the card height and the logo's bottom margin are taken as the
        // baseline.
        idle(2999);
        int height = card.a().getHeight();
        int margin = ((ViewGroup.MarginLayoutParams) logo.getLayoutParams()).bottomMargin;
        // Lowered to 0.5 so the check below proves the fade-in ran to 1.
        button.setAlpha(0.5f);
        idle(1);
        int full = container.getResources().getDimensionPixelSize(R.dimen.ksad_reward_jinniu_card_height_full);
        assertEquals(full, card.a().getLayoutParams().height);
        // The logo margin must grow by exactly the height the card gained: a 40 px margin with a
        // card going from 100 px to 300 px gives 240.
        assertEquals(margin + full - height, ((ViewGroup.MarginLayoutParams) logo.getLayoutParams()).bottomMargin);
        assertEquals(1f, button.getAlpha(), 0f);
    }

    @Test
    public void lightSweepsButtonThreeTimesFrom5000ms() {
        show("Boots", null, null, null);
        View button = container.findViewById(R.id.ksad_reward_jinniu_btn_buy);
        View light = container.findViewById(R.id.ksad_reward_jinniu_light_sweep);
        long start = SystemClock.uptimeMillis();
        idle(4999);
        // Before 5000 ms the light has not moved.
        assertEquals(0f, light.getTranslationX(), 0f);
        // Robolectric runs a started animation to its end at once, moving the clock 2000 ms a sweep.
        idle(1);
        // Three 2000 ms sweeps leave 6000 to 7999 ms past the 5000 ms start, which integer
        // division turns into 3; a fourth sweep would give 4.
        assertEquals(3, (SystemClock.uptimeMillis() - start - 5000) / 2000);
        float sweepWidth = light.getResources().getDimension(R.dimen.ksad_jinniu_light_sweep_width);
        // After the last sweep the light must sit one sweep width plus the button width right of
        // where it started.
        assertEquals(sweepWidth + button.getWidth(), light.getTranslationX(), 0f);
    }

    @Test
    public void clicksReachPresenter() {
        j card = show("Boots", null, null, null);
        // The card root must reach a_2 with type 118 and area 2, then the buy button with 1 and 1,
        // in click order.
        card.a().performClick();
        container.findViewById(R.id.ksad_reward_jinniu_btn_buy).performClick();
        assertEquals(List.of("118,2", "1,1"), clicks);
    }
}
