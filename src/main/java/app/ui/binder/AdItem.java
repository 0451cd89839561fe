/*
 * Wraps an AdVo so the list can bind it as an ad row.
 */
package app.ui.binder;

import com.file.function.domain.vo.AdVo;

public class AdItem {

    public AdVo ad;

    public AdItem(AdVo ad) {
        this.ad = ad;
    }
}
