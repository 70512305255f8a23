package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.exception.WdException;

/**
 * Erreur d'une fonction multimédia (partage), avec son code éventuel.
 */
@SuppressWarnings("serial")
public class MediaMessage extends WdException
{
	private final int code;

	public MediaMessage(String message)
	{
		// Code 0 when none is given.
		this(message, 0);
	}

	public MediaMessage(String message, int code)
	{
		super(message);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}
}
