package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Messages du framework. Aucune table de messages n'est connue : un message est sa clé, dont
 * %1, %2 et %3 sont remplacés par les arguments.
 */
public final class MessageResources
{
	private MessageResources()
	{
	}

	public static String getMessage(String cle)
	{
		return cle;
	}

	public static String getText(String cle)
	{
		return cle;
	}

	public static String formatMessage(String cle, String... arguments)
	{
		// Without a message table the key itself is the text.
		String message = getMessage(cle);
		for (int i = 0; i < arguments.length; i++)
		{
			// Example: "Paramètre %1 : objet %2 attendu" with "2" and "X" gives "Paramètre 2 :
			// objet X attendu".
			message = message.replace("%" + (i + 1), arguments[i]);
		}
		return message;
	}

	public static String getMessageWithArgs(String cle, String arg1, String arg2)
	{
		return formatMessage(cle, arg1, arg2);
	}

	public static String getMessageWithThreeArgs(String cle, String arg1, String arg2, String arg3)
	{
		return formatMessage(cle, arg1, arg2, arg3);
	}
}
