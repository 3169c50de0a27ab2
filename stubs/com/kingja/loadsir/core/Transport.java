// Stand-in for LoadSir 1.3.x com.kingja.loadsir.core.Transport: gets a state's view to set it up (e.g. a click).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
