package com.ss.android.socialbase.downloader.model;

/**
 * A download task's record, handed between the processes as it is.
 */
public class DownloadInfo {
}
