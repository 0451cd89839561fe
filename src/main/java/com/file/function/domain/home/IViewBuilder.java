/*
 * Pairs a type test on a model item with creating its view.
 */
package com.file.function.domain.home;

import android.content.Context;

public interface IViewBuilder {
    boolean canBuild(Object item);

    IHolderView build(Context context);
}
