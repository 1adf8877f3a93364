package com.vivo.unionsdk.open;

import java.util.List;

/** Stand-in for vivo's union SDK: answered by queryMissOrderResult with the keys of unfinished orders. */
public interface MissOrderEventHandler {

    void onQueryMissOrder(List<String> orderKeys);
}
