package com.calbedor.xkb.newsclient.main.custom;

import android.widget.SeekBar;

/**
 * SeekBar 监听的空实现，子类只重写需要的方法。
 * Written in Java so that Kotlin subclasses may override with either SeekBar or SeekBar?.
 */
public class SimpleSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * All three methods are no-ops, so a subclass overriding one still meets the interface.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
