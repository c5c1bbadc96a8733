package com.huawei.haf.common.exception;

/**
 * The checked exception.
 *
 */
public class HafException extends Exception {
    /**
     * Keep this value fixed; changing it breaks deserializing instances written earlier.
     */
    public static final long serialVersionUID = 532712113716456762L;

    /**
     * Implements the interface for HAF exception with message.
     *
     * @param message Message for the exception.
     */
    public HafException(String message) {
        super(message);
    }

    /**
     * Implements the interface for haf exception with message and cause.
     *
     * @param message Message for the exception.
     * @param cause Exception for cause.
     */
    public HafException(String message, Throwable cause) {
        // Keeps the cause so the original stack trace stays chained.
        super(message, cause);
    }
}
