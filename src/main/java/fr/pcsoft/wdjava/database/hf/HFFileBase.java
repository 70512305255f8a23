package fr.pcsoft.wdjava.database.hf;

/**
 * Base d'un fichier de données : son nom abrégé et son alias.
 */
public abstract class HFFileBase
{
	private final String nomAbrege;
	private final String alias;

	/**
	 * Lookups compare both names ignoring case; alias lookup skips a null alias, while name lookup
	 * compares the short name directly.
	 */
	protected HFFileBase(String nomAbrege, String alias)
	{
		this.nomAbrege = nomAbrege;
		this.alias = alias;
	}

	public final String getShortName()
	{
		return nomAbrege;
	}

	final String getAlias()
	{
		return alias;
	}
}
