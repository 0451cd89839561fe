/*
 * refreshTasks does blocking database work, so it is called off the main thread. For each stored
 * running task it reads the engine's state by numeric task id, then either updates the stored row
 * or moves it to the finished table. It collects the rest into a list and publishes that list
 * through the LiveData that getTasks exposes. The completion broadcast goes out after the loop,
 * before the list is posted.
 */
package download;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quararex.downloadlib.room.AppDatabaseManager;
import com.quararex.downloadlib.room.DoneTaskDao;
import com.quararex.downloadlib.room.DowningTaskDao;
import com.quararex.downloadlib.room.data.DoneTaskInfo;
import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.XLTaskInfo;

import java.util.ArrayList;
import java.util.List;

import util3.BroadcastUtils;

/**
 * The download center's view model: the running torrent and link tasks. Each refresh copies the
 * Xunlei engine's progress into the stored tasks, moves finished ones to the finished table
 * (announced with the "TASK_COMMPLETE" broadcast) and publishes the rest.
 */
public class DisposableHolder extends ViewModel {

    /** Xunlei state of a finished task. */
    private static final int STATE_SUCCESS = 2;
    /**
     * Receivers must register this exact action string.
     */
    static final String ACTION_TASK_COMPLETE = "TASK_COMMPLETE";

    /**
     * Holds no value until the first refreshTasks call posts one.
     */
    private final MutableLiveData<List<DowningTaskInfo>> tasks = new MutableLiveData<>();

    public LiveData<List<DowningTaskInfo>> getTasks() {
        return tasks;
    }

    /**
     * Runs the database work on the calling thread (the caller's timer runs on an io thread) and
     * posts the list to the observers.
     */
    public void refreshTasks(Context context) {
        AppDatabaseManager db = AppDatabaseManager.getInstance(context);
        DowningTaskDao downingDao = db.donwingDao();
        DoneTaskDao doneDao = db.doneTaskDao();
        List<DowningTaskInfo> running = new ArrayList<>();
        boolean finished = false;
        for (DowningTaskInfo info : downingDao.getAll()) {
            String taskId = info.getTaskId();
            // Tasks with an empty or non-numeric id skip the engine lookup and are published as
            // stored.
            if (!TextUtils.isEmpty(taskId) && TextUtils.isDigitsOnly(taskId)) {
                XLTaskInfo live = XLTaskHelper.instance().getTaskInfo(Long.parseLong(taskId));
                // When the engine's info has mTaskId 0, the stored row is neither changed nor
                // saved, and it is still published.
                if (live.mTaskId != 0) {
                    // A zero size from the engine leaves the stored total in place.
                    if (live.mFileSize > 0) {
                        info.setTotalSize(String.valueOf(live.mFileSize));
                    }
                    info.setReceiveSize(String.valueOf(live.mDownloadSize));
                    info.setSpeed(String.valueOf(live.mDownloadSpeed));
                    info.setStatu(live.mTaskStatus);
                    if (live.mTaskStatus == STATE_SUCCESS) {
                        // The insert comes before the delete, so a stop between the two leaves the
                        // task in both tables rather than in neither.
                        doneDao.insert(toDone(info));
                        downingDao.delete(info);
                        finished = true;
                        // continue keeps the finished task out of the published list.
                        continue;
                    }
                    downingDao.update(info);
                }
            }
            running.add(info);
        }
        // One broadcast per refresh, however many tasks finished in it.
        if (finished) {
            BroadcastUtils.sendBroadcastWithAction(context, new Intent(), ACTION_TASK_COMPLETE);
        }
        // postValue may be called from any thread. If several posts happen before the main thread
        // runs, observers see only the latest.
        tasks.postValue(running);
    }

    /**
     * Copies the stored fields one by one and marks the finished record's status true.
     */
    private static DoneTaskInfo toDone(DowningTaskInfo info) {
        DoneTaskInfo done = new DoneTaskInfo();
        done.setTitle(info.getTitle());
        done.setUrlMd5(info.getUrlMd5());
        done.setTaskId(info.getTaskId());
        done.setTaskUrl(info.getTaskUrl());
        done.setTorrentInfo(info.getTorrentInfo());
        done.setTorrentPath(info.getTorrentPath());
        done.setTotalSize(info.getTotalSize());
        done.setReceiveSize(info.getReceiveSize());
        done.setLocalPath(info.getLocalPath());
        done.setTaskStatu(true);
        done.setPostImgUrl(info.getPostImgUrl());
        done.setFilePath(info.getFilePath());
        done.setSpeed(info.getSpeed());
        return done;
    }
}
