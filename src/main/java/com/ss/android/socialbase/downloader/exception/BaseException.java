package com.ss.android.socialbase.downloader.exception;

/**
 * A download error with its code, such as 1008 for a failed remote call.
 */
public class BaseException extends Exception {
    /**
     * Final, so the code given at construction never changes.
     */
    public final int errorCode;

    public BaseException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
