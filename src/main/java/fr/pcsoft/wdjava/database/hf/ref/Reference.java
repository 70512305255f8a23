/*
 * Contract shared by FieldRef, LinkRef and ChainRef for naming, resolving and reading a referenced
 * database item, and for resetting it.
 */
package fr.pcsoft.wdjava.database.hf.ref;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.HFItemAccessor;

public interface Reference {

	public void setName(String nomAbrege);

	public void setEnabled(boolean enabled);

	public boolean isChained();

	public WDObjet getValue();

	public boolean matchesFile(String nomFichier);

	public HFItemAccessor getField();

	public String getFileName();

	public String getFullName();

	public HFItemAccessor lookupField();

	public void reset();
}
