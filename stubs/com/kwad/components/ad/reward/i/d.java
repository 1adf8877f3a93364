package com.kwad.components.ad.reward.i;

import android.view.ViewGroup;

/** Stand-in for the bundled ad SDK: the base of a reward card, with its root and the data it shows. */
public abstract class d {

    public abstract ViewGroup a();

    public void a(w data) {
    }
}
