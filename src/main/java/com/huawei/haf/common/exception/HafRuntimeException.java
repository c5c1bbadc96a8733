package com.huawei.haf.common.exception;

/**
 * The unchecked runtime exception.
 *
 */
public class HafRuntimeException extends RuntimeException {
    /**
     * Unchecked, so callers need no throws clause. Keep serialVersionUID fixed for serialized
     * compatibility.
     */
    public static final long serialVersionUID = 1517649262032042140L;

    /**
     * Implements the interface for HAF runtime exception.
     *
     * @param message  Message for the exception.
     */
    public HafRuntimeException(String message) {
        super(message);
    }
}
