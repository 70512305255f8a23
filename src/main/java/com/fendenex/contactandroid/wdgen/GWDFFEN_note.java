package com.fendenex.contactandroid.wdgen;

/**
 * Each window class keeps its WDFenetre behaviour and only sets the window name before finishing
 * initialisation.
 */
public class GWDFFEN_note extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
  /**
   * Initialisation de la fenêtre.
   */
  public void initialiserObjet()
  {
    setNom("FEN_note");
    terminerInitialisation();
  }


  /**
   * -- Classe de l'activité
   */
  public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
  {
    /**
     * Retourne la fenêtre associée à l'activité.
     */
    protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
    {
      // Returns the window instance held by the project object, so every start of this activity
      // shows that same instance.
      return GWDPcontactandroid.ms_Project.mWD_FEN_note;
    }
  }
}
