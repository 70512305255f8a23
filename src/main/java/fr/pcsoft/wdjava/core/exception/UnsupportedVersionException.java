package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.version.AndroidVersion;

/**
 * La fonctionnalité demande une version d'Android plus récente.
 */
@SuppressWarnings("serial")
public class UnsupportedVersionException extends WdException
{
	public UnsupportedVersionException(AndroidVersion version)
	{
		// The message is the enum constant name, such as JELLY_BEAN.
		super(version.name());
	}
}
