package download;

/**
 * The download service's api, created once by DownloadManager.getApiService.
 */
public interface ApiService {
}
