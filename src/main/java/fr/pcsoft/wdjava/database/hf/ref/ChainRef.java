/*
 * Resolves a value across three database files. The referenced field's value is sought in
 * linkField of the link file, and the link key found there is sought in chainField of the chain
 * file. The chain key of that record is returned. The constructor splits the three names into
 * file, field and key parts. getValue brackets each seek with saveContext and
 * WDHF_Manager.restoreContext, while getFile and getField point at the chain file and its key.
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

public final class ChainRef extends LinkRef {
	protected String chainFile = null;
	protected String chainField = null;
	protected String chainKey = null;

	private static final String separator;
	static {
		char[] chars = ( "" ).toCharArray();

		if(chars.length == 1)chars[0] ^= 0x19;

		int length = chars.length;
		for (int i = 0; length > i; i += 1)  {
			char key = getKey(i % 5);
			chars[i] = (char) (chars[i] ^ key);
		}
		separator = new String(chars).intern();
	}

	private static final char getKey(int x) {
		switch (x) {
			case 0: return 16;
			case 1: return 119;
			case 2: return 114;
			case 3: return 116;
			default: return 25;
		}
	}

	/**
	 * Constructeur sérializé.
	 */
	public ChainRef( String name, String linkName, String chainName) {
		super();
		if( name != null ) {
			// String.split takes the separator as a regular expression. Each later name is parsed
			// only when the earlier one had enough parts (two for name, three for the link and
			// chain names); otherwise the remaining fields stay null.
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

						if( chainName != null ) {
							noms = chainName.split(separator);
							if( noms.length > 2) {
								chainFile = StringJoiner.normalize(noms[0].toLowerCase());
								chainField = StringJoiner.normalize(noms[1].toLowerCase());
								chainKey = StringJoiner.normalize(noms[2].toLowerCase());
							}
						}
					}
				}
			}
		}
	}

	@Override
	public final boolean isChained() {
		return true;
	}

	/**
	 * Any missing file, field or record along the chain yields emptyValue, never null.
	 */
	@Override
	public final WDObjet getValue() {
		WDObjet vResult = null;
		HFFile fichier;
		HFItem champ;
		if( ( fichier = (HFFile) resolveFile() ) != null && ( champ = (HFItem) fichier.getItem(fieldName) ) != null) {

			WDHF_Contexte context = WDHF_Contexte.getInstance();
			// The link file is resolved here directly, by name then by alias, because getFile in
			// this class returns the chain file instead.
			HFFile fichierLiaison = context.getFileByName(linkFile);
			if( fichierLiaison == null ) {
				fichierLiaison = context.getFileByAlias(linkFile);
			}
			if( fichierLiaison != null ) {
				HFItem champLiaison = (HFItem) fichierLiaison.getItem(linkField);
				if( champLiaison != null ) {
					HFItem champCleLiaison = (HFItem) fichierLiaison.getItem(linkKey);
					if( champCleLiaison != null ) {
						HFFile chaineFichier = (HFFile) getFile();
						if( chaineFichier != null) {
							HFItem champChaine = (HFItem) chaineFichier.getItem(chainField);
							if( champChaine != null ) {
								HFItem champCleChaine = (HFItem) chaineFichier.getItem(chainKey);
								if( champCleChaine != null ) {
									// Recherche en cascade dans le fichier lié puis dans le fichier chaîné
									int rang = fichierLiaison.saveContext(champLiaison);
									// The referenced field's value is sought in the link field;
									// only on a hit is the link key's value used to seek the chain
									// file.
									if( fichierLiaison.seek(champLiaison,champ.getValeur(),true,0) && fichierLiaison.isFound() ) {
										int rangChaine = chaineFichier.saveContext(champChaine);
										if( chaineFichier.seek(champChaine,champCleLiaison.getValeur(),true,0) && chaineFichier.isFound() ) {
											vResult = champCleChaine.getValeur();
										}
										// The chain file's context is restored before the link
										// file's, the reverse of the order they were saved in;
										// restoring is skipped for a negative rank.
										if( rangChaine >= 0 ) {
											WDHF_Manager.restoreContext(rangChaine, 0);
										}
									}
									if( rang >= 0 ) {
										WDHF_Manager.restoreContext(rang, 0);
									}
									if( vResult != null ) {
										return vResult;
									}
								}
							}
						}
					}
				}
			}
		}
		return emptyValue;
	}

	@Override
	public final HFItemAccessor getField() {
		HFFile fichier = (HFFile) getFile();
		// The chain key item, not the source field, is what this reference exposes.
		return fichier != null ? fichier.getItem(chainKey) : null;
	}

	@Override
	public final void reset() {
		// The parent clears the field and link names; the chain names are cleared here.
		super.reset();
		chainFile = null;
		chainField = null;
		chainKey = null;
	}

	@Override
	public final HFFileBase getFile() {

		final WDHF_Contexte context = WDHF_Contexte.getInstance();
		HFFileBase file = context.getFileByName(chainFile);
		if( file == null ) {
			file = context.getFileByAlias(chainFile);
		}
		return file;
	}

	@Override
	protected final String buildKey() {
		final StringBuffer buff = new StringBuffer(fileName );
		buff.append( "" );
		buff.append( fieldName );
		buff.append("\t")
			.append(linkFile)//
			.append("")//
			.append(linkField)//
			.append("")//
			.append(linkKey);
		buff.append("\t")
			.append(chainFile)//
			.append("")//
			.append(chainField)//
			.append("")//
			.append(chainKey);
		return buff.toString();
	}
}
