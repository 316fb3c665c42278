/*
 * Defines a checked-or-unchecked business exception type for trail-detail failures, adding no
 * state of its own. Each constructor forwards its arguments unchanged to the matching
 * BusinessException constructor.
 */
package com.brilarix.dpap.module.cps.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

import java.io.Serializable;

public class TrailDetailException extends BusinessException implements Serializable
{

	private static final long serialVersionUID = 6349797799317250658L;
	public TrailDetailException()
	{
	}

	public TrailDetailException(String code, Object... args)
	{
		super(code, args);
	}

	public TrailDetailException(String code, String msg, Object... args)
	{
		super(code, msg, args);
	}

	public TrailDetailException(String code, String msg, String natvieMsg,
			Throwable cause)
	{
		super(code, msg, natvieMsg, cause);
	}

	public TrailDetailException(String code, String msg, String natvieMsg)
	{
		super(code, msg, natvieMsg);
	}

	public TrailDetailException(String code, String msg, Throwable cause)
	{
		super(code, msg, cause);
	}

	/**
	 * A call with exactly two strings binds here rather than to the varargs code-and-args forms,
	 * because Java picks non-varargs overloads first.
	 */
	public TrailDetailException(String code, String msg)
	{
		super(code, msg);
	}

	/**
	 * Likewise, a string plus a Throwable resolves here, not to the code-and-args varargs
	 * constructor.
	 */
	public TrailDetailException(String msg, Throwable cause)
	{
		super(msg, cause);
	}

	public TrailDetailException(String msg)
	{
		super(msg);
	}

}
