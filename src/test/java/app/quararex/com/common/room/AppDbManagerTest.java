package app.quararex.com.common.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.quararex.com.common.room.data.HistoryInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDbManagerTest {

    private static HistoryInfo history(String md5, String addTime, int playIndex) {
        HistoryInfo info = new HistoryInfo();
        info.setUrlMd5(md5);
        info.setAddTime(addTime);
        info.setPlayIndex(playIndex);
        info.setMovieData("{\"vod_name\":\"" + md5 + "\"}");
        return info;
    }

    @Test
    public void watchHistoryIsStoredAndReadNewestFirst() {
        // The database instance outlives a test; rows of earlier tests are cleared.
        AppDbManager.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM T_HISTORY");
        HistoryDao dao = AppDbManager.getInstance(RuntimeEnvironment.getApplication()).historyDao();
        dao.insert(history("a", "1000", 1));
        dao.insert(history("b", "2000", 3));
        dao.insert(history("a", "3000", 2));

        List<HistoryInfo> page = dao.getAll(0);
        assertEquals(2, page.size());
        assertEquals(2, dao.getByGroupId("a").size());
        assertEquals(2, dao.getByGroupId("a").get(0).getPlayIndex());
        assertTrue(dao.getAll(1).isEmpty());
    }
}
