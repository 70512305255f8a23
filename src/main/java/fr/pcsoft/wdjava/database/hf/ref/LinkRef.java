/*
 * Reference whose value comes from a second file. The referenced field's value is sought in
 * linkField of linkFile, and linkKey of the found record is returned. getFile, getField, getValue,
 * reset and buildKey are overridden so that the link file and its key replace the base file and
 * field. ChainRef extends this class again with a third file.
 */
package fr.pcsoft.wdjava.database.hf.ref;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringJoiner;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.HFFileBase;
import fr.pcsoft.wdjava.database.hf.HFFile;
import fr.pcsoft.wdjava.database.hf.HFItem;
import fr.pcsoft.wdjava.database.hf.HFItemAccessor;

/**
 * Référence sur une liaison.
 */
public class LinkRef extends FieldRef {

	protected String linkFile = null;
	protected String linkField = null;
	protected String linkKey = null;

	private static final String separator;
	static {
		char[] chars = ( "" ).toCharArray();

		if(chars.length == 1)chars[0] ^= 8;

		int length = chars.length;
		for (int i = 0; length > i; i += 1)  {
			char key = getKey(i % 5);
			chars[i] = (char) (chars[i] ^ key);
		}
		separator = new String(chars).intern();
	}

	private static final char getKey(int x) {
		switch (x) {
			case 0: return 114;
			case 1: return 63;
			case 2: return 87;
			case 3: return 59;
			default: return 8;
		}
	}

	/**
	 * Constructeur.
	 */
	public LinkRef() {
	}

	/**
	 * Constructeur sérializé.
	 */
	public LinkRef(String name, String linkName) {
		super();
		if( name != null ) {

			// The name needs two parts and the link name three. When either is short, the
			// remaining fields stay null and getValue returns emptyValue.
			String[] noms = name.split(separator);
			if( noms.length > 1) {
				fileName = StringJoiner.normalize(noms[0].toLowerCase());
				fieldName = StringJoiner.normalize(noms[1].toLowerCase());
				if( linkName != null ) {
					noms = linkName.split(separator);
					if( noms.length > 2) {
						linkFile = StringJoiner.normalize(noms[0].toLowerCase());
						linkField = StringJoiner.normalize(noms[1].toLowerCase());
						linkKey = StringJoiner.normalize(noms[2].toLowerCase());
					}
				}
			}
		}
	}

	@Override
	public boolean isChained() {
		return true;
	}

	@Override
	public WDObjet getValue() {
		WDObjet vResult = null;
		HFFile fichier;
		HFItem champ;
		if( ( fichier = (HFFile) resolveFile() ) != null && ( champ = (HFItem) fichier.getItem(fieldName) ) != null) {

			// The source field was taken from the base file; fichier now switches to the link file
			// through getFile.
			fichier = (HFFile) getFile();
			if( fichier != null) {
				HFItem champLiaison = (HFItem) fichier.getItem(linkField);
				if( champLiaison != null ) {
					HFItem champCle = (HFItem) fichier.getItem(linkKey);
					if( champCle != null ) {
						// Recherche dans le fichier lié puis restauration de sa position
						int rang = fichier.saveContext(champLiaison);
						if( fichier.seek(champLiaison,champ.getValeur(),true,0) && fichier.isFound() ) {
							vResult = champCle.getValeur();
						}
						if( rang >= 0 ) {
							WDHF_Manager.restoreContext(rang, 0);
						}
						// A null value from the key item also falls through to emptyValue.
						if( vResult != null ) {
							return vResult;
						}
					}
				}
			}
		}
		return emptyValue;
	}

	@Override
	public HFItemAccessor getField() {
		HFFile fichier = (HFFile) getFile();
		return fichier != null ? fichier.getItem(linkKey) : null;
	}

	@Override
	public void reset() {
		super.reset();
		// Cleared after super.reset, so all six names end up null.
		linkFile = null;
		linkField = null;
		linkKey = null;
	}

	@Override
	public HFFileBase getFile() {

		WDHF_Contexte context = WDHF_Contexte.getInstance();
		HFFileBase file = context.getFileByName(linkFile);
		if( file == null ) {
			file = context.getFileByAlias(linkFile);
		}
		return file;
	}

	@Override
	protected String buildKey() {
		// The base key is extended by a tab and the three link names.
		final StringBuffer buff = new StringBuffer(super.buildKey());

		buff.append("\t")//
			.append(linkFile)//
			.append("")//
			.append(linkField)//
			.append("")//
			.append(linkKey);

		return buff.toString();
	}
}
