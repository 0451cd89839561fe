/*
 * Exposes a single native express ad view read-only; callers must handle a null view.
 */
package com.file.function.domain.vo;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 列表里的广告占位项，可带一个已加载的原生模板广告。
 */
public class AdVo {
    private NativeExpressADView expressADView;

    public NativeExpressADView getExpressADView() {
        return expressADView;
    }
}
