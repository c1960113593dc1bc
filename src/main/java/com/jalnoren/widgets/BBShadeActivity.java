/*
 * Base for screens drawn over a dimmed window; subclasses supply the content view and may load
 * data first.
 */
package com.jalnoren.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

/**
 * 遮罩Activity: shows its content over a dimmed, see-through window.
 */
public abstract class BBShadeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An ARGB color: alpha 0x99 makes it about 60% opaque black.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        // Runs before the view is built, so initContentView can use what initData set.
        initData();
        setContentView(initContentView());
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 初始化布局
     */
    protected abstract View initContentView();
}
