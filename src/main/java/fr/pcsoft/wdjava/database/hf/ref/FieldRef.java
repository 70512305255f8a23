/*
 * Base reference to one item of a database file, named by a file and a field. resolveFile finds
 * the file in the context by name, then by alias. lookupField and getValue build on it, and
 * getValue falls back to the shared emptyValue. LinkRef and ChainRef extend this class and
 * override getFile, getField, getValue and buildKey. getFullName returns the alias if one was set,
 * otherwise buildKey.
 */
package fr.pcsoft.wdjava.database.hf.ref;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringJoiner;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.HFFileBase;
import fr.pcsoft.wdjava.database.hf.HFFile;
import fr.pcsoft.wdjava.database.hf.HFItemAccessor;

public class FieldRef implements Reference {
	protected String fileName = null;
	protected String fieldName = null;
	/**
	 * Set by setEnabled, and by setName from whether the file resolves.
	 */
	private boolean enabled = true;

	protected String alias;

	/**
	 * Returned by getValue here and in subclasses when no value can be found, so callers get a
	 * string rather than null.
	 */
	protected static final WDChaine emptyValue;

	private static final String separator;
	static {
		// Décodage du séparateur entre nom de fichier et nom de champ
		char[] chars = "".toCharArray();

		if(chars.length == 1)chars[0] ^= 114;

		int length = chars.length;
		for (int i = 0; length > i; i += 1)  {
			char key = getKey(i % 5);
			chars[i] = (char) (chars[i] ^ key);
		}
		separator = new String(chars).intern();




		emptyValue = new WDChaine(decode(toChars("")));
	}

	// Clé de décodage des chaînes
	private static final char getKey(int x) {
		switch (x) {
			case 0: return 46;
			case 1: return 69;
			case 2: return 21;
			case 3: return 31;
			default: return 114;
		}
	}




	private static String decode(char[] s) {
		int ls = s.length;
		for (int i = 0; ls > i; ++i)
			s[i] ^= getKey(i % 5);
		return new String(s).intern();
	}

	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if(chars.length == 1) chars[0] ^= 0x72;
		return chars;
	}


	/**
	 * Constructeur.
	 */
	public FieldRef() {
	}

	public FieldRef(String name) {
		super();
		if( name != null ) {
			// Needs at least two parts and ignores any extra parts; both names are lowercased,
			// then normalized.
			String[] noms = name.split(separator);
			if( noms.length > 1) {
				fileName = StringJoiner.normalize(noms[0].toLowerCase());
				fieldName = StringJoiner.normalize(noms[1].toLowerCase());
			}
		}
	}

	public FieldRef(String nomFichier, String nomChamp) {
		super();

		// Unlike the one-argument form, these names are kept exactly as given.
		fileName = nomFichier;
		fieldName = nomChamp;
	}


	public final void setName(String nomAbrege) {
		// Only the file name changes and the field name stays. Any alias is dropped so that
		// getFullName rebuilds the key.
		fileName = StringJoiner.normalize(nomAbrege.toLowerCase());
		enabled = (resolveFile() != null);
		alias = null;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isChained() {
		return false;
	}

	public WDObjet getValue() {
		HFItemAccessor champ;
		return (champ = lookupField()) != null ? ((WDObjet) champ).getValeur() : emptyValue;
	}

	public final boolean matchesFile(String nomFichier) {
		// A null or empty name never matches.
		if( nomFichier != null && !nomFichier.equals( "" ) ) {
			HFFile fichier = WDHF_Contexte.getInstance().findFile(nomFichier, false);
			// Matches when the found file's short name compares equal to the stored file name.
			return fichier != null && StringJoiner.compare(fichier.getShortName(),fileName,20) == 0;
		}
		return false;
	}

	public HFItemAccessor getField() {
		return lookupField();
	}


	public final void setAlias(String cheAlias) {
		alias = cheAlias;
	}


	/**
	 * Retourne le nom de abrégé de la fiche contenant le champ réf.
	 */
	public final String getFileName() {
		return fileName;
	}

	public final String getFullName() {
		return alias != null ? alias : buildKey();
	}


	public final HFItemAccessor lookupField() {
		HFFile fichier;
		if( ( fichier = (HFFile) resolveFile() ) != null ) {
			return fichier.getItem(fieldName);
		}
		return null;
	}

	public final HFFileBase resolveFile() {

		WDHF_Contexte context = WDHF_Contexte.getInstance();
		// The name lookup takes priority; the alias lookup is tried only when it finds nothing.
		HFFileBase file = context.getFileByName(fileName);
		if( file == null ) {
			file = context.getFileByAlias(fileName);
		}
		return file;
	}

	/**
	 * Réinitialise la référence.
	 */
	public void reset() {
		// The enabled flag is left as it is.
		fileName = null;
		fieldName = null;
		alias = null;

	}

	public HFFileBase getFile() {
		return resolveFile();
	}

	protected String buildKey() {
		return new StringBuffer(fileName ).append( "" ).append( fieldName ).toString();
	}
}
