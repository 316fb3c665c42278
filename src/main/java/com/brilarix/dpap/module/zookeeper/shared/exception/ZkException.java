package com.brilarix.dpap.module.zookeeper.shared.exception;

import java.io.Serializable;

/**
 * Exception for Zookeeper.
 *
 * <p>
 * Base class of zkException.
 * </p>
 *
 */
public class ZkException extends Exception implements Serializable {

	/**
     * 序列化ID
     */
    private static final long serialVersionUID = -2497595607311200716L;
    
    /**错误码.*/
    protected String errCode;
    
    /**本地提示信息.*/
    private String natvieMsg;

    /**异常参数.*/
    private Object[] arguments;
    
    /**
     * 默认构造函数.
     */
    public ZkException() {
    }

    /**
     * 构造函数.
     *
     * @param msg 信息
     */
    public ZkException(final String msg) {
        super(msg);
    }

    /**
     * 构造函数.
     *
     * @param msg 信息
     * @param cause 异常原因
     */
    public ZkException(final String msg, final Throwable cause) {
        super(msg, cause);
    }

    /**
     * 构造函数.
     *
     * @param code 异常原因code
     * @param msg 信息
     */
    public ZkException(final String code, final String msg) {
        // A call with exactly two Strings resolves to this overload, not to (code, Object...), so
        // the second String becomes the message.
        super(msg);
        this.errCode = code;
    }

    /**
     * 构造函数.
     *
     * @param code 异常原因code
     * @param msg 信息
     * @param cause 异常原因
     */
    public ZkException(final String code, final String msg, final Throwable cause) {
        super(msg, cause);
        this.errCode = code;
    }

    /**
     * 构造函数.
     *
     * @param code 异常原因code
     * @param msg 信息
     * @param natvieMsg 本地错误提示信息
     */
    public ZkException(final String code, final String msg, final String natvieMsg) {
        // A call with three Strings resolves here, so the third String becomes natvieMsg rather
        // than an argument for the varargs overload.
        super(msg);
        this.errCode = code;
        this.natvieMsg = natvieMsg;
    }

    /**
     * 构造函数.
     *
     * @param code 异常原因code
     * @param msg 信息
     * @param natvieMsg 本地错误提示信息
     * @param cause 异常原因
     */
    public ZkException(final String code, final String msg, final String natvieMsg, final Throwable cause) {
        super(msg, cause);
        this.errCode = code;
        this.natvieMsg = natvieMsg;
    }

    /**
     * 构造函数.
     *
     * @param code 异常原因code
     * @param args 异常参数
     */
    public ZkException(final String code, final Object... args) {
        // No message is passed on, so getMessage() returns null. Only the code and arguments are
        // kept.
        this.errCode = code;
        this.arguments = args;
    }

    /**
     * 构造函数.
     *
     * @param code 异常原因code
     * @param msg 信息
     * @param args 异常参数
     */
    public ZkException(final String code, final String msg, final Object... args) {
        // The message is set and the arguments are stored separately. Nothing shown here merges
        // them into the message.
        super(msg);
        this.errCode = code;
        this.arguments = args;
    }

}
