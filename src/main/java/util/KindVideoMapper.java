/*
 * Builds a new CommonVideoVo by copying the origin tag and the kind's URL and name into it; no
 * other field is set, and a null kindBean throws NullPointerException.
 */
package util;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.FindKindBean;

/**
 * 由发现分类生成请求用的影片对象：来源标记为 originTag，发现路径为分类地址，发现标记为分类名。
 */
public class KindVideoMapper {

    public static CommonVideoVo toVideoVo(String originTag, FindKindBean kindBean) {
        CommonVideoVo videoVo = new CommonVideoVo();
        videoVo.setOriginTag(originTag);
        videoVo.setFindPath(kindBean.getKindUrl());
        videoVo.setFindTag(kindBean.getKindName());
        return videoVo;
    }
}
