package fr.pcsoft.wdjava.ui.properties;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.session.SessionHandle;

/**
 * Description minimale qu'un conteneur de propriétés doit exposer.
 * <ul>
 * <li>Lecture des propriétés (getters) et écriture (setOption/assignValue).
 * <li>Indiquer si telle propriété est prise en charge, définie, requise ou active.
 * </ul>
 */
public interface PropertyHost
	extends
		SessionHandle
	{
	String getName();

	String getCaption();

	String getHint();

	String getDescription();

	String getTitle();

	int getCount2();

	void setOption(int __nIdOption, boolean __bSetDefined);

	boolean isSupported(String __sNomPropriete);

	boolean isDefined(String __sNomPropriete);

	boolean isRequired(String __sNomPropriete);

	boolean isEnabled(String __sNomPropriete);

  /**
   * Applique une valeur typée.
   *
   * @param __wdValeurPropriete valeur déjà convertie en WDObjet
   * @param __bOption option d'assignation
   * @return {@code true} si l'assignation a réussi
   */
	boolean assignValue(WDObjet __wdValeurPropriete, boolean __bOption);
}
