package fr.pcsoft.wdjava.core.utils;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Opérations sur les chaînes du framework.
 */
public final class StringJoiner
{
	// Option de comparaison et de conversion : sans tenir compte de la casse
	public static final int SANS_CASSE = 4;

	private StringJoiner()
	{
	}

	public static String join(String[] elements, String separateur)
	{
		// A null array gives the empty string; null elements become "null".
		return elements == null ? "" : String.join(separateur, elements);
	}

	public static String convert(String chaine, int options)
	{
		// Locale.ROOT keeps case folding independent of the device language.
		return (options & SANS_CASSE) != 0 ? chaine.toLowerCase(Locale.ROOT) : chaine;
	}

	public static String normalize(String chaine)
	{
		// Trims before NFC normalisation, so composed and decomposed accents give the same text.
		return Normalizer.normalize(chaine.trim(), Normalizer.Form.NFC);
	}

	public static int compare(String chaine1, String chaine2, int options)
	{
		return convert(chaine1, options).compareTo(convert(chaine2, options));
	}
}
