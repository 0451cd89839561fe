/*
 * Callback that receives a list of MvInfo items through one method.
 */
package app.route;

import com.file.function.domain.dto.MvInfo;

import java.util.ArrayList;

public interface MvInfoListener {
    void onMvList(ArrayList<MvInfo> datas);

}
