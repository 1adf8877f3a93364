package com.kwad.components.ad.reward;

import android.content.Context;
import android.util.Log;

/** Stand-in for the bundled ad SDK: the reward presenter that a card's clicks go to. It logs them. */
public class a_2 {

    public void a(Context context, int itemClickType, int area) {
        Log.d("RewardPresenter", "click " + itemClickType + " " + area);
    }
}
