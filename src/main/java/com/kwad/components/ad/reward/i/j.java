/*
 * Binds product data from an ad to a product card and animates the card. The constructor looks up
 * the child views inside container and registers clicks on the root and the buy button. a(w) fills
 * the views and schedules two delayed animations, and onClick forwards taps to the presenter with
 * different arguments for the card and the button. Data flows from the ad info into a CardInfo
 * holder and from there onto the views. Three seconds after binding, the card grows to its full
 * height while the buy button fades in. At five seconds a light image sweeps across the button, up
 * to three runs in all.
 */
package com.kwad.components.ad.reward.i;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.widget.KsPriceView;
import com.kwad.components.core.widget.KSCornerImageView;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.components.core.widget.KsStyledTextButton;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.ac;

public final class j extends d implements View.OnClickListener {
    private com.kwad.components.ad.reward.a_2 presenter;
    private KsLogoView logoView;
    private ViewGroup container;
    private ViewGroup root;
    private KSCornerImageView icon;
    private TextView title;
    private TextView desc;
    private KsPriceView price;
    private TextView rightLabel;
    private KsStyledTextButton buyButton;
    private ImageView lightSweep;
    private View couponLayout;
    private TextView coupon;
    private TextView couponPrefix;

    public j(com.kwad.components.ad.reward.a_2 presenter, ViewGroup container, KsLogoView logoView) {
        this.presenter = presenter;
        this.logoView = logoView;
        this.container = container;
        // Children are looked up in container rather than in root, and a missing id leaves its
        // field null; the text-setting code in a(w) checks each text view before use.
        this.root = container.findViewById(R.id.ksad_reward_jinniu_root);
        this.icon = this.container.findViewById(R.id.ksad_reward_jinniu_icon);
        this.title = this.container.findViewById(R.id.ksad_reward_jinniu_title);
        this.desc = this.container.findViewById(R.id.ksad_reward_jinniu_desc);
        this.price = this.container.findViewById(R.id.ksad_reward_jinniu_price);
        this.rightLabel = this.container.findViewById(R.id.ksad_reward_jinniu_right_label);
        this.buyButton = this.container.findViewById(R.id.ksad_reward_jinniu_btn_buy);
        this.lightSweep = this.container.findViewById(R.id.ksad_reward_jinniu_light_sweep);
        this.couponLayout = this.container.findViewById(R.id.ksad_reward_jinniu_coupon_layout);
        this.coupon = this.container.findViewById(R.id.ksad_reward_jinniu_coupon);
        this.couponPrefix = this.container.findViewById(R.id.ksad_reward_jinniu_coupon_prefix);
        if (this.root != null) {
            this.root.setOnClickListener(this);
        }
        if (this.buyButton != null) {
            this.buyButton.setOnClickListener(this);
        }
        Context context = this.root.getContext();
        // Landscape layout uses a fixed card width
        if (!ac.e(context)) {
            // Only a FrameLayout.LayoutParams width is replaced, and only when ac.e(context) is
            // false. Other parent types keep the width from the layout.
            ViewGroup.LayoutParams layoutParams = this.root.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                params.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_reward_follow_card_width_horizontal);
                this.root.setLayoutParams(params);
            }
        }
    }

    // Sweeps the light image across the buy button, then holds it for a second
    private Animator createLightSweepAnimator(View view, float width) {
        // Returns null when the view is missing or not yet laid out (width 0), so callers must
        // null-check. With a single value, the animator runs to translationX = sweep-image width
        // dimension + width. For example, a 40 px dimension and a 300 px button give 340.
        if (view != null && view.getWidth() > 0) {
            ObjectAnimator sweep = ObjectAnimator.ofFloat(view, "translationX",
                    view.getResources().getDimension(R.dimen.ksad_jinniu_light_sweep_width) + width)
                    .setDuration(1000L);
            sweep.setInterpolator(PathInterpolatorCompat.create(0.42F, 0.0F, 1.0F, 1.0F));
            // Alpha from 1 to 1 changes nothing visible; it only adds a one-second pause, so each
            // run of the set lasts 2000 ms.
            ObjectAnimator hold = ObjectAnimator.ofFloat(view, "alpha", 1.0F, 1.0F).setDuration(1000L);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(sweep, hold);
            return animatorSet;
        }
        return null;
    }

    // Expands the card to full height while fading in the buy button
    private Animator createExpandAnimator(final View card, View button, final View logo) {
        final int height = card.getHeight();
        // Returns null until the card has a measured height and layout params. The target is the
        // full-card height dimension.
        if (height > 0 && card.getLayoutParams() != null) {
            Interpolator interpolator = PathInterpolatorCompat.create(0.51F, 0.0F, 0.67F, 1.0F);
            ValueAnimator heightAnimator = ValueAnimator.ofInt(height,
                    card.getResources().getDimensionPixelSize(R.dimen.ksad_reward_jinniu_card_height_full))
                    .setDuration(500L);
            heightAnimator.setInterpolator(interpolator);
            // When ac.e is true and the logo has margin params, each frame writes the card height
            // and shifts the logo's bottom margin by the same growth.
            if (ac.e(card.getContext()) && logo != null
                    && logo.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) logo.getLayoutParams();
                final int bottomMargin = layoutParams.bottomMargin;
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int value = (Integer) valueAnimator.getAnimatedValue();
                        // For example, a start height of 200, a frame value of 260 and an original
                        // margin of 16 give a margin of 16 + 60 = 76.
                        layoutParams.bottomMargin = bottomMargin + (value - height);
                        logo.setLayoutParams(layoutParams);
                        ViewGroup.LayoutParams cardParams = card.getLayoutParams();
                        cardParams.height = value;
                        card.setLayoutParams(cardParams);
                    }
                });
            }
            AnimatorSet fadeSet = new AnimatorSet();
            // Alpha 0 to 0 for 200 ms keeps the button hidden, then the 300 ms fade runs. The
            // button is fully visible at 500 ms, when the height animation also ends.
            ObjectAnimator hidden = ObjectAnimator.ofFloat(button, "alpha", 0.0F, 0.0F).setDuration(200L);
            Interpolator fadeInterpolator = PathInterpolatorCompat.create(0.86F, 0.0F, 0.83F, 1.0F);
            Animator fadeIn = ObjectAnimator.ofFloat(button, "alpha", 0.0F, 1.0F).setDuration(300L);
            fadeIn.setInterpolator(fadeInterpolator);
            fadeSet.playSequentially(hidden, fadeIn);
            AnimatorSet animatorSet = new AnimatorSet();
            // The height change and the fade start together, so the whole set lasts 500 ms.
            animatorSet.playTogether(heightAnimator, fadeSet);
            return animatorSet;
        }
        return null;
    }

    @Override
    public final ViewGroup a() {
        return this.root;
    }

    @Override
    public final void a(w data) {
        // super.a(data) runs even for null data; only the binding below is skipped.
        super.a(data);
        if (data == null) {
            return;
        }
        AdInfo adInfo = com.kwad.sdk.core.response.a.d.j(data.a());
        AdProductInfo productInfo = com.kwad.sdk.core.response.a.a_2.aC(adInfo);
        CardInfo cardInfo = new CardInfo();
        cardInfo.title = productInfo.getName();
        // The product name is the title; when it is empty, the title falls back to a value taken
        // from the ad info.
        if (TextUtils.isEmpty(cardInfo.title)) {
            cardInfo.title = com.kwad.sdk.core.response.a.a_2.v(adInfo);
        }
        cardInfo.buttonText = com.kwad.sdk.core.response.a.a_2.B(adInfo);
        cardInfo.icon = productInfo.getIcon();
        cardInfo.desc = com.kwad.sdk.core.response.a.a_2.t(adInfo);
        cardInfo.price = productInfo.getPrice();
        cardInfo.originPrice = productInfo.getOriginPrice();
        cardInfo.volume = productInfo.getVolume();
        cardInfo.rating = productInfo.getRating();
        // Only the first coupon is used. Without one, coupon and couponPrefix stay null and
        // the coupon views keep their layout text.
        if (!productInfo.isCouponListEmpty()) {
            CouponInfo firstCoupon = productInfo.getFirstCouponList();
            if (firstCoupon != null) {
                cardInfo.coupon = CouponInfo.jinniuFormatCoupon(firstCoupon);
                cardInfo.couponPrefix = firstCoupon.getFormattedJinniuPrefix();
            }
        }
        KSImageLoader.loadAppIcon(this.icon, cardInfo.icon, data.a(), 4);
        if (this.title != null) {
            this.title.setText(cardInfo.title);
        }
        if (this.desc != null) {
            this.desc.setText(cardInfo.desc);
        }
        if (this.price != null) {
            int dimensionPixelSize = this.price.getResources().getDimensionPixelSize(R.dimen.ksad_reward_jinniu_end_origin_text_size);
            int color = this.price.getResources().getColor(R.color.ksad_jinniu_end_origin_color);
            // The config built from the two resources is applied before price.a receives the
            // current and original price.
            this.price.getConfig().a(dimensionPixelSize).c(dimensionPixelSize).b(color);
            this.price.a(cardInfo.price, cardInfo.originPrice, true);
        }
        // visibility starts as GONE and becomes VISIBLE only when coupon text exists, so the
        // coupon block is hidden whenever there is no coupon.
        int visibility = View.GONE;
        // Prefer sales volume, fall back to rating, otherwise hide the label
        if (this.rightLabel != null) {
            // Volume takes precedence over rating. For example, volume "1k" is shown even when a
            // rating exists. Empty volume with rating "4.8" shows the rating, and both empty hides
            // the label.
            if (!TextUtils.isEmpty(cardInfo.getVolume())) {
                this.rightLabel.setText(cardInfo.getVolume());
            } else if (TextUtils.isEmpty(cardInfo.getRating())) {
                this.rightLabel.setVisibility(View.GONE);
            } else {
                this.rightLabel.setText(cardInfo.getRating());
            }
        }
        // Empty coupon, button or prefix text leaves the layout's own text in place rather than
        // blanking the view.
        if (this.coupon != null && !TextUtils.isEmpty(cardInfo.getCoupon())) {
            this.coupon.setText(cardInfo.getCoupon());
        }
        if (this.buyButton != null && !TextUtils.isEmpty(cardInfo.getButtonText())) {
            this.buyButton.setText(cardInfo.getButtonText());
        }
        if (!TextUtils.isEmpty(cardInfo.getCoupon())) {
            visibility = View.VISIBLE;
        }
        if (this.couponLayout != null) {
            this.couponLayout.setVisibility(visibility);
        }
        if (this.couponPrefix != null && !TextUtils.isEmpty(cardInfo.getCouponPrefix())) {
            this.couponPrefix.setText(cardInfo.getCouponPrefix());
        }
        if (this.root != null) {
            // Both animations are posted to root's queue and run on the UI thread. They check
            // sizes again when they fire, because both animator factories return null for an
            // unmeasured view.
            this.root.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    Animator animator = createExpandAnimator(j.this.root, j.this.buyButton, j.this.logoView);
                    if (animator != null) {
                        animator.start();
                    }
                }
            }, 3000L);
            this.root.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // A zero button width skips the sweep entirely, because the travel distance is
                    // built from that width.
                    if (j.this.buyButton != null && j.this.buyButton.getWidth() != 0) {
                        final Animator sweep = createLightSweepAnimator(j.this.lightSweep, j.this.buyButton.getWidth());
                        if (sweep != null) {
                            // Play the light sweep three times in total
                            sweep.addListener(new AnimatorListenerAdapter() {
                                // count starts at 1 for the run started below. The first end
                                // restarts the sweep and sets count to 2, and the second restarts
                                // it and sets count to 3. The third end sees 3 and stops.
                                private int count = 1;

                                @Override
                                public final void onAnimationEnd(Animator animator) {
                                    super.onAnimationEnd(animator);
                                    if (count >= 3) {
                                        return;
                                    }
                                    sweep.start();
                                    count++;
                                }
                            });
                            sweep.start();
                        }
                    }
                }
            }, 5000L);
        }
    }

    @Override
    public final void onClick(View view) {
        // root is checked first, so a card tap never reaches the button branch. Taps on any other
        // view do nothing.
        if (view.equals(this.root)) {
            this.presenter.a(view.getContext(), 118, 2);
            return;
        }
        if (view.equals(this.buyButton)) {
            this.presenter.a(view.getContext(), 1, 1);
        }
    }

    /**
     * Plain holder for card text. Every field may be null.
     */
    static final class CardInfo {
        /**
         * a(w) assigns these fields directly. Only five of them have getters; icon, title, desc,
         * price and originPrice are read as fields.
         */
        String icon;
        String title;
        String desc;
        String price;
        String originPrice;
        String coupon;
        String buttonText;
        String volume;
        String rating;
        String couponPrefix;

        public final String getCoupon() {
            return this.coupon;
        }

        public final String getButtonText() {
            return this.buttonText;
        }

        public final String getVolume() {
            return this.volume;
        }

        public final String getRating() {
            return this.rating;
        }

        public final String getCouponPrefix() {
            return this.couponPrefix;
        }
    }
}
