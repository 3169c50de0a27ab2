// Stand-in for LoadSir 1.3.x com.kingja.loadsir.callback.SuccessCallback: the state that shows the registered view
// itself.
package com.kingja.loadsir.callback;

import android.view.View;

public class SuccessCallback extends Callback {
    public SuccessCallback(View view) {
        setRootView(view);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
