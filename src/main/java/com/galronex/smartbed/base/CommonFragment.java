/*
 * Adapts LazyFragment so its lazyInit hook calls the subclass's initFragment. It also keeps the
 * savedInstanceState passed to onViewCreated for that initialization.
 */
package com.galronex.smartbed.base;

import android.os.Bundle;
import android.view.View;

public abstract class CommonFragment extends LazyFragment{

    protected Bundle savedInstanceState;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored so initFragment can read restored state when lazyInit runs.
        this.savedInstanceState = savedInstanceState;
    }

    public abstract void initFragment();

    @Override
    public void lazyInit() {
        initFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
