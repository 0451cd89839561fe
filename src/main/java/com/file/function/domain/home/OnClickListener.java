/*
 * Callback that receives the clicked View together with an int position.
 */
package com.file.function.domain.home;

import android.view.View;

public interface OnClickListener {
    public void onClick(View view, int position);
}
