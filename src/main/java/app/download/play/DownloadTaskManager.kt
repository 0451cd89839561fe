/*
 * Drives video downloads through XLDownloadManager and a P2P client, and hands back a URL the
 * player can open. The two start methods stop and release the task recorded in
 * AppConstants.XunLeiTid, create and start a new one, and after 2 seconds check it on the calling
 * thread's Looper. That check reports either a local URL or an empty string to a ReadyListener.
 * parsePlayUrl instead moves the P2P service from the URL in AppConstants.burl to the new one and
 * returns an address on the local P2P port. The companion functions tear down whatever task, URL
 * and paths AppConstants records at the time they are called.
 */
package app.download.play

import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import app.crypto.AppConstants
import com.quararex.playerlib.util.PlayerUtils2
import app.core.PlayerManager
import com.hwangjr.rxbus.RxBus
import com.p2p.P2PClass
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent
import com.xunlei.downloadlib.XLDownloadManager
import com.xunlei.downloadlib.parameter.EmuleTaskParam
import com.xunlei.downloadlib.parameter.GetFileName
import com.xunlei.downloadlib.parameter.GetTaskId
import com.xunlei.downloadlib.parameter.P2spTaskParam
import com.xunlei.downloadlib.parameter.XLTaskInfo
import com.xunlei.downloadlib.parameter.XLTaskLocalUrl
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicInteger

/**
 * Manager responsible for coordinating download-related tasks:
 * - Parsing playback URLs.
 * - Starting and monitoring download tasks (Xunlei SDK).
 * - Managing local cache paths and cleanup operations.
 */
class DownloadTaskManager {

    /**
     * Returns the current task status from Xunlei SDK. Returns error code if unavailable.
     * 根据任务id返回任务状态
     *
     * @param taskId 任务id
     * @return 状态值
     */
    private fun taskStatus(taskId: Long): Int {
        // A return of 9000 from getTaskInfo is the only one treated as success; any other code, or
        // a null manager, yields ERROR_CODE_TASK_DISAPPEAR (9403) instead of the status.
        val taskInfo = XLTaskInfo()
        return if (XLDownloadManager.getInstance()?.getTaskInfo(taskId, 1, taskInfo) == 9000) {
            taskInfo.mTaskStatus
        } else ERROR_CODE_TASK_DISAPPEAR
    }

    /**
     * Returns the error code for the task. Returns 9403 when the task info cannot be read.
     * 根据任务id返回任务错误码
     */
    private fun taskErrorCode(taskId: Long): Int {
        val taskInfo = XLTaskInfo()
        // Same read as taskStatus, but it reports mErrorCode; because 9403 is nonzero, an
        // unreadable task counts as failed in the delayed checks.
        return if (XLDownloadManager.getInstance()?.getTaskInfo(taskId, 1, taskInfo) == 9000) {
            taskInfo.mErrorCode
        } else ERROR_CODE_TASK_DISAPPEAR
    }

    /**
     * Shared by both start methods: each task creation takes the next value, so the first task
     * gets seqId 1, and the atomic increment keeps ids distinct across threads.
     */
    private val seqCounter = AtomicInteger(0)

    /**
     * Create and start a Xunlei download task for emule-like URL.
     * 开始创建下载任务
     *
     * @param url 下载地址
     */
    fun startDownloadTask(url: String?, readyListener: ReadyListener?) {
        // Only one download is tracked at a time: the previous task id in AppConstants is stopped
        // and released, and its local file deleted, before a new task is created.
        if (!TextUtils.isEmpty(AppConstants.XunLeiTid)) {
            XLDownloadManager.getInstance()?.stopTask(AppConstants.XunLeiTid.toLong())
            XLDownloadManager.getInstance()?.releaseTask(AppConstants.XunLeiTid.toLong())
            if (!TextUtils.isEmpty(AppConstants.localFilePath)) {
                val file = File(AppConstants.localFilePath)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        val id = GetTaskId()
        val name = GetFileName()
        // The SDK writes the derived name into the GetFileName holder; that name is used both for
        // the task and for the local file path.
        XLDownloadManager.getInstance()?.getFileNameFromUrl(url, name)
        val sFileName = name.fileName
        val emuleTaskParam = EmuleTaskParam()
        emuleTaskParam.createMode = 1 // 下载模式
        emuleTaskParam.filePath = AppConstants.downloadDir // 保存路径
        emuleTaskParam.fileName = sFileName
        emuleTaskParam.url = url // 下载地址
        emuleTaskParam.seqId = seqCounter.incrementAndGet() // 序列id，创建任务需要
        // A null manager leaves ret null, which also differs from 9000 and takes the failure path.
        val ret =
            XLDownloadManager.getInstance()?.createEmuleTask(emuleTaskParam, id)
        // An empty URL tells the listener that this step failed, and the task goes no further.
        if (ret != 9000) {
            readyListener?.onUrlReady("")
            return
        }
        // Recorded before startTask, so a later call or cleanupTask can still stop this task even
        // if starting fails.
        AppConstants.XunLeiTid = id.taskId.toString() + ""
        AppConstants.localFilePath = File(AppConstants.downloadDir, sFileName).absolutePath
        val startRet = XLDownloadManager.getInstance()?.startTask(id.taskId, false)
        if (startRet != 9000) {
            readyListener?.onUrlReady("")
            return
        }
        // Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one, and the delayed check runs on that thread.
        val handler = Handler()
        handler.postDelayed(Runnable { // 2秒后检查任务状态
            // Checked first: an unreadable task yields 9403 here, so it is handled as a failure
            // and never reaches the status check below.
            val errorCode = taskErrorCode(id.taskId)
            if (errorCode != 0) {
                // 打开失败
                XLDownloadManager.getInstance()
                    ?.stopTaskWithReason(id.taskId, 193)
                XLDownloadManager.getInstance()?.releaseTask(id.taskId)
                if (!TextUtils.isEmpty(AppConstants.localFilePath)) {
                    val file = File(AppConstants.downloadDir, sFileName)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                if (readyListener != null) {
                    readyListener.onUrlReady("")
                }
                return@Runnable
            }
            // Status 3 and an unreadable status both end in cleanup and an empty URL; any other
            // status is taken as ready to play.
            val status = taskStatus(id.taskId)
            // Cleanup acts on this check's own task id and file, not on whichever task is
            // current when the check fires.
            if (status == 3 || status == ERROR_CODE_TASK_DISAPPEAR) { // 状态为3或任务信息不可用时清理任务
                if (!TextUtils.isEmpty(AppConstants.XunLeiTid)) {
                    XLDownloadManager.getInstance()
                        ?.stopTask(id.taskId)
                    XLDownloadManager.getInstance()
                        ?.releaseTask(id.taskId)
                    if (!TextUtils.isEmpty(AppConstants.localFilePath)) {
                        val file = File(AppConstants.downloadDir, sFileName)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
                if (readyListener != null) {
                    readyListener.onUrlReady("")
                }
            } else {
                //--------------------创建本地URL----------------
                val xtl = XLTaskLocalUrl()
                // Asks the SDK for a URL serving the file at localFilePath; if the call does not
                // return 9000, the listener is not called at all.
                val nRet = XLDownloadManager.getInstance()
                    ?.getLocalUrl(AppConstants.localFilePath, xtl)
                if (nRet != null && nRet == 9000) {
                    if (readyListener != null) {
                        readyListener.onUrlReady(xtl.mStrUrl)
                    }
                }
            }
        }, 2000)
    }

    /**
     * P2SP模式下载
     * 开始创建下载任务 P2SP模式
     *
     * @param url 下载地址
     */
    fun startP2spTask(url: String?, readyListener: ReadyListener) {
        if (!TextUtils.isEmpty(AppConstants.XunLeiTid)) {
            XLDownloadManager.getInstance()?.stopTask(AppConstants.XunLeiTid.toLong())
            XLDownloadManager.getInstance()?.releaseTask(AppConstants.XunLeiTid.toLong())
            if (!TextUtils.isEmpty(AppConstants.localFilePath)) {
                val file = File(AppConstants.localFilePath)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        val id = GetTaskId()
        val name = GetFileName()
        XLDownloadManager.getInstance()?.getFileNameFromUrl(url, name)
        val sFileName = name.fileName
        val p2spTaskParam = P2spTaskParam()
        p2spTaskParam.createMode = 1
        p2spTaskParam.filePath = AppConstants.downloadDir
        p2spTaskParam.fileName = sFileName
        p2spTaskParam.url = url
        p2spTaskParam.seqId = seqCounter.incrementAndGet()
        // Cookie, referrer and credentials are sent empty.
        p2spTaskParam.cookie = ""
        p2spTaskParam.refUrl = ""
        p2spTaskParam.user = ""
        p2spTaskParam.pass = ""
        val ret = XLDownloadManager.getInstance()?.createP2spTask(p2spTaskParam, id)
        if (ret != 9000) {
            readyListener.onUrlReady("")
            return
        }
        AppConstants.XunLeiTid = id.taskId.toString() + ""
        // The origin tag and user agent are set on the created task before it is started.
        XLDownloadManager.getInstance()
            ?.setDownloadTaskOrigin(id.taskId, "out_app/out_app_paste")
        XLDownloadManager.getInstance()?.setOriginUserAgent(
            id.taskId,
            "AndroidDownloadManager/4.4.4 (Linux; U; Android 4.4.4; Build/KTU84Q)"
        )
        val startRet = XLDownloadManager.getInstance()?.startTask(id.taskId, false)
        if (startRet != 9000) {
            readyListener.onUrlReady("")
            return
        }
        val handler = Handler()
        handler.postDelayed(Runnable {
            // A failed task is stopped and released, but on this path no local file is deleted.
            if (taskErrorCode(id.taskId) != 0) {
                // 打开失败，停止任务
                XLDownloadManager.getInstance()
                    ?.stopTaskWithReason(id.taskId, 193)
                XLDownloadManager.getInstance()?.releaseTask(id.taskId)
                readyListener.onUrlReady("")
                return@Runnable
            }
            // localFilePath is set only after the 2-second check passes; until then it still holds
            // the previous task's path.
            AppConstants.localFilePath = File(AppConstants.downloadDir, sFileName).absolutePath
            //--------------------创建本地URL----------------
            val xtl = XLTaskLocalUrl()
            val nRet = XLDownloadManager.getInstance()
                ?.getLocalUrl(AppConstants.localFilePath, xtl)
            if (nRet != null && nRet == 9000) {
                readyListener.onUrlReady(xtl.mStrUrl)
            }
        }, 2000)
    }

    /**
     * An empty string means the task could not be created, started or opened; otherwise the
     * argument is the SDK's local URL for the file.
     */
    interface ReadyListener {
        // Callback triggered when the download URL is ready, where passing the URL string.
        // URL准备就绪
        fun onUrlReady(url: String?)
    }

    companion object {
        /**
         * Returned when getTaskInfo cannot read a task, so callers see the same value both as a
         * status and as an error code.
         */
        private const val ERROR_CODE_TASK_DISAPPEAR = 9403

        /**
         * Clear cached file pointed to by AppConstants.extraHeader.
         */
        @JvmStatic
        fun clearCacheFile() {
            // extraHeader is reset only when the file existed and was deleted; a path to a missing
            // file is left as it is.
            if (!TextUtils.isEmpty(AppConstants.extraHeader)) {
                val cacheFile = File(AppConstants.extraHeader)
                if (cacheFile.exists()) {
                    cacheFile.delete()
                    AppConstants.extraHeader = ""
                }
            }
        }

        /**
         * Cleanup task data: cancel downloads, stop P2P and remove leftover files.
         * 释放任务：1、终止下载；2、停止P2P；3、删除任务残留文件
         */
        @JvmStatic
        fun cleanupTask() {
            // 取消下载
            if (!TextUtils.isEmpty(AppConstants.XunLeiTid)) {
                PlayerManager.cancelDownload()
            }
            // 停止P2P任务
            if (!TextUtils.isEmpty(AppConstants.burl)) {
                // The URL is encoded as GBK, as in parsePlayUrl when it was started; it is paused,
                // then deleted, then all P2P tasks are deleted, and only then is burl cleared.
                try {
                    PlayerManager.getP2PClient().P2Pdoxpause(
                        AppConstants.burl.toByteArray(
                            Charset.forName("GBK")
                        )
                    )
                    PlayerManager.getP2PClient().P2Pdoxdel(
                        AppConstants.burl.toByteArray(
                            Charset.forName("GBK")
                        )
                    )
                    PlayerManager.getP2PClient().P2PdoxdelAll()
                    AppConstants.burl = ""
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            //删除在tvbox-xg.cfg文件
            if (!TextUtils.isEmpty(AppConstants.localFilePath + ".cfg")) {
                // Removes the .cfg file that sits next to the recorded local download file.
                val xgcfgFile = File(
                    AppConstants.localFilePath + ".cfg"
                )
                if (xgcfgFile.exists()) {
                    xgcfgFile.delete()
                }
            }
        }

        /**
         * Stop P2P tasks for the configured URL.
         */
        @JvmStatic
        fun stopP2pTask() {
            // Same teardown as in cleanupTask, but AppConstants.burl is kept, so a later
            // parsePlayUrl pauses and deletes that URL again before starting a new one.
            if (!TextUtils.isEmpty(AppConstants.burl)) {
                try {
                    PlayerManager.getP2PClient().P2Pdoxpause(
                        AppConstants.burl.toByteArray(
                            Charset.forName("GBK")
                        )
                    )
                    PlayerManager.getP2PClient().P2Pdoxdel(
                        AppConstants.burl.toByteArray(
                            Charset.forName("GBK")
                        )
                    )
                    PlayerManager.getP2PClient().P2PdoxdelAll()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Parse playback URL to a local or direct streaming URL depending on SDK availability.
     *
     * @param url raw url string
     * @return playback URL (local server or fallback)
     */
    fun parsePlayUrl(url: String?): String? {
        try {
            // Without a P2P client the fixed fallback address is returned, and any exception below
            // returns the same address.
            return if (PlayerManager.getP2PClient() == null) {
                "https://203.0.113.10:9092/c/m3u8_301/38744e728af777743ba6cf5442a39c6f.m3u8?vkey=YOUR_VKEY"
            } else {
                // Port 8087 is used when no port has been set yet.
                if (P2PClass.port == 0) P2PClass.port = 8087
                var decodedUrl = URLDecoder.decode(url, "UTF-8")
                val playUrlArray = decodedUrl.split("\\|".toRegex()).toTypedArray()
                var playUrl = playUrlArray[0].replace("xg://", "ftp://")
                if (playUrl.contains("xgplay://")) {
                    playUrl = playUrlArray[0].replace("xgplay://", "ftp://")
                }
                if (playUrl.contains("tvbox-xg:ftp://")) {
                    playUrl = playUrl.replace("tvbox-xg:", "")
                }
                // 停止上一次的内置服务
                if (!TextUtils.isEmpty(AppConstants.burl)) {
                    // P2S停止
                    PlayerManager.getP2PClient()
                        .P2Pdoxpause(
                            AppConstants.burl.toByteArray(
                                Charset.forName("GBK")
                            )
                        )
                    PlayerManager.getP2PClient()
                        .P2Pdoxdel(
                            AppConstants.burl.toByteArray(
                                Charset.forName("GBK")
                            )
                        )
                }
                // 开启现在的内置服务
                AppConstants.burl = playUrl
                // The new URL is recorded in burl before it is started, so stopP2pTask and
                // cleanupTask can tear it down; the start result is stored as both playerType and
                // selectedIndex.
                val startResult = PlayerManager.getP2PClient()
                    .P2Pdoxstart(playUrl.toByteArray(Charset.forName("GBK"))) // P2S开启
                PlayerManager.playerType = startResult
                AppConstants.selectedIndex = startResult
                PlayerManager.getP2PClient()
                    .P2Pdoxadd(playUrl.toByteArray(Charset.forName("GBK")))
                AppConstants.playUrl = ("http://" + PlayerUtils2.getLocalIp() + ":" + P2PClass.port
                        + "/" + URLEncoder.encode(Uri.parse(playUrl).lastPathSegment, "GBK"))
                // The same address is posted on the bus under the "parse_result" tag and is also
                // returned below.
                RxBus.get().post(
                    "parse_result", ParseResultEvent(
                        ("http://" + PlayerUtils2.getLocalIp() + ":" + P2PClass.port
                                + "/" + URLEncoder.encode(Uri.parse(playUrl).lastPathSegment, "GBK")),
                        "默认片源",
                        null
                    )
                )
                "http://" + PlayerUtils2.getLocalIp() + ":" + P2PClass.port + "/" +
                            URLEncoder.encode(Uri.parse(playUrl).lastPathSegment, "GBK")
            }
        } catch (e: Exception) {
            // Any failure, such as a malformed escape for URLDecoder or a URL with no path segment
            // to encode, falls back to the fixed address.
            return "https://203.0.113.10:9092/c/m3u8_301/38744e728af777743ba6cf5442a39c6f.m3u8?vkey=YOUR_VKEY"
        }
    }
}
