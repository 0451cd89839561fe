package download;

/**
 * The api object DownloadManager hands out; it carries no state of its own.
 */
class ApiServiceImpl implements ApiService {
}
