/*
 * Callback for subject data: a video list, the subject detail, further videos, or failure.
 */
package app.route;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.dto.SubjectDetailDto;

import java.util.List;

public interface SubjectListener {
    void onVideoList(List<CommonVideoVo> vosList);

    void onSubjectDetail(SubjectDetailDto mSubjectDetailDto);

    void onMoreVideoList(List<CommonVideoVo> vosList);

    void onSubjectFail();
}
